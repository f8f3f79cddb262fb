/*
 * Holds a Context together with an ad configuration that starts as null and can be replaced.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import android.content.Context
import com.quasavel.scarrydoorsmodmcpe.model.AdModel

class AdConfigHolder(val context: Context) {
    var config: AdModel? = null
}
