/*
 * A function object that, when invoked, copies the native ad's body text into the body view of the
 * small ad layout.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.SmallUnifiedAdBinding

internal class BodyTextUpdater(
    private val binding: SmallUnifiedAdBinding,
    private val nativeAd: NativeAd
) : () -> Unit {
    override fun invoke() {
        binding.bodyView.text = nativeAd.body
    }
}
