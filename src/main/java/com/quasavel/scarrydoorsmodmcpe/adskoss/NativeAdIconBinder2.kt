/*
 * Sets the full layout's appIconView from the ad's icon drawable. When the ad has no icon, null is
 * passed and the view is left blank.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativeAdIconBinder2(
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        val icon: NativeAd.Image? = nativeAd.icon
        binding.appIconView.setImageDrawable(icon?.drawable)
    }
}
