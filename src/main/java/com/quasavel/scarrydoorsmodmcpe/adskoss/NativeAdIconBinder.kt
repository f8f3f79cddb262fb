/*
 * Sets the small layout's appIconView from the ad's icon drawable. When the ad has no icon, null
 * is passed and the view is left blank.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding

class NativeAdIconBinder(
    private val binding: SmallUnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        val icon: NativeAd.Image? = nativeAd.icon
        binding.appIconView.setImageDrawable(icon?.drawable)
    }
}
