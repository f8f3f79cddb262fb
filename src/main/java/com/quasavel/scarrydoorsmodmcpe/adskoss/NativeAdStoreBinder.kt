/*
 * Function object that, when invoked, copies the native ad's store text into the full layout's
 * storeView.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativeAdStoreBinder(
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        binding.storeView.text = nativeAd.store

    }
}
