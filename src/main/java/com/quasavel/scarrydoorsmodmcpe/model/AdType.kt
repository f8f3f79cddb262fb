/*
 * Names ad networks, spelled like the strings in AdModel and AdRule.
 */
package com.quasavel.scarrydoorsmodmcpe.model

import androidx.annotation.Keep

@Keep
enum class AdType {
    AdMob,
    StartApp,
    Fan,
    Unity,
    MoPub,
    ApplovinMax,
    IronSource
}
