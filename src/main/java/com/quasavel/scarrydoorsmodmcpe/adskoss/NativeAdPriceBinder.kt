/*
 * Function object that, when invoked, copies the native ad's price text into the full layout's
 * priceView.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativeAdPriceBinder(
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        binding.priceView.text = nativeAd.price

    }
}
