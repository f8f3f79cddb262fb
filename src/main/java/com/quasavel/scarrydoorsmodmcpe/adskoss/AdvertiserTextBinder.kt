/*
 * A function object that, when invoked, copies the native ad's advertiser text into the advertiser
 * view of the small ad layout.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding

internal class AdvertiserTextBinder(
    private val binding: SmallUnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        binding.advertiserView.text = nativeAd.advertiser
    }
}
