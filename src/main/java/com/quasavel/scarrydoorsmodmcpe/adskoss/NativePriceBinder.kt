/*
 * As a no-argument function object, copies the native ad's price text into the price view when
 * invoked.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativePriceBinder (
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
): () -> Unit{
    override fun invoke() {
        binding.priceView.text = nativeAd.price
    }

}
