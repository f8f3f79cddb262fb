/*
 * Adds one to the stored click count, saves it synchronously with commit, and logs the new value.
 */
package com.quasavel.scarrydoorsmodmcpe.viewmodel

import android.util.Log
import com.quasavel.scarrydoorsmodmcpe.util.ScreenHelpers

suspend fun ResourceViewModel.logItemClickCoroutine() {
    val click = appPreference.getClickCount().plus(1)
    appPreference.editor.putInt(
        "CLICK_COUNT",
        click
    ).commit()
    Log.d(ScreenHelpers.logTag(appPreference), "click count: $click")
}
