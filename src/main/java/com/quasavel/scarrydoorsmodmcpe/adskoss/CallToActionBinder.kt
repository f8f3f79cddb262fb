/*
 * A function object that, when invoked, copies the native ad's call-to-action text into the button
 * view of the small ad layout.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding

internal class CallToActionBinder(
    private val binding: SmallUnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        binding.callToActionView.text = nativeAd.callToAction
    }
}
