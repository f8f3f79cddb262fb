/*
 * Puts the native ad's icon drawable into the app icon view when invoked. If the ad has no icon,
 * the image is set to null.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativeIconBinder (
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
): () -> Unit{
    override fun invoke() {
        binding.appIconView.setImageDrawable(nativeAd.icon?.drawable)
    }

}
