/*
 * As a no-argument function object, copies the native ad's call-to-action text into its view when
 * invoked.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativeCtaBinder (
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
): () -> Unit{
    override fun invoke() {
        binding.callToActionView.text = nativeAd.callToAction
    }

}
