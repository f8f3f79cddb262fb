/*
 * Sets the star rating view from the native ad's starRating when invoked. The !! throws if the ad
 * has no rating.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.nativead.NativeAd
import com.quasavel.scarrydoorsmodmcpe.databinding.UnifiedAdBinding

class NativeRatingBinder (
    private val binding: UnifiedAdBinding,
    private val nativeAd: NativeAd
): () -> Unit{
    override fun invoke() {
        binding.starsView.rating = nativeAd.starRating!!.toFloat()

    }

}
