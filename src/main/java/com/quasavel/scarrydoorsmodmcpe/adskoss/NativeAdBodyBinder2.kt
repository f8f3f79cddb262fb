/*
 * Function object that, when invoked, copies the native ad's body text into the full
 * UnifiedAdBinding's bodyView.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativeAdBodyBinder2(
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        binding.bodyView.text = nativeAd.body
    }
}
