/*
 * A video lifecycle callback whose end-of-video hook only calls the base class.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.VideoController

class VideoEndCallback : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()

    }
}
