/*
 * When invoked, shows the native ad's icon drawable in the app icon view; if the ad has no icon,
 * null is passed and the image is cleared.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding

internal class IconBinder(
    private val binding: SmallUnifiedAdBinding,
    private val nativeAd: NativeAd
) :  () -> Unit {
    override fun invoke() {
        val icon = nativeAd.icon
        binding.appIconView.setImageDrawable(icon?.drawable)
    }
}
