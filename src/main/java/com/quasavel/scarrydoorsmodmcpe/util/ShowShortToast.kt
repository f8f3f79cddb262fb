/*
 * Shows text as a short toast from any Context.
 */
package com.quasavel.scarrydoorsmodmcpe.util

import android.content.Context
import android.widget.Toast

fun Context.showShortToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
