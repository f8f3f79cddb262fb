/*
 * Function object that, when invoked, copies the native ad's advertiser text into the small
 * layout's advertiserView.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding

class NativeAdAdvertiserBinder(
    private val binding: SmallUnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        binding.advertiserView.text = nativeAd.advertiser
    }
}
