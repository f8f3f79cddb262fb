/*
 * Function object that, when invoked, copies the native ad's call-to-action text into the full
 * UnifiedAdBinding's callToActionView.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativeAdCtaBinder2(
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        binding.callToActionView.text = nativeAd.callToAction
    }
}
