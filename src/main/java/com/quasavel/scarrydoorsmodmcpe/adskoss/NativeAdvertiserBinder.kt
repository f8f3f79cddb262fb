/*
 * As a no-argument function object, copies the native ad's advertiser name into the advertiser
 * text view when invoked.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativeAdvertiserBinder (
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
): () -> Unit{
    override fun invoke() {
        binding.advertiserView.text = nativeAd.advertiser
    }

}
