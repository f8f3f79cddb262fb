/*
 * Function object that, when invoked, copies the native ad's body text into the small layout's
 * bodyView.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding

class NativeAdBodyBinder(
    private val binding: SmallUnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        binding.bodyView.text = nativeAd.body
    }
}
