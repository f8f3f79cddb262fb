/*
 * Video lifecycle callbacks for Google Mobile Ads whose only override, onVideoEnd, just defers to
 * the base class.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.VideoController

@Suppress("SpellCheckingInspection", "NON_EXHAUSTIVE_WHEN_STATEMENT")
internal class VideoLifecycleAdapter : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
