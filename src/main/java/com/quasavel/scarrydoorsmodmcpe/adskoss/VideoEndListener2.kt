/*
 * A video lifecycle callback whose end-of-video handler only calls the base class.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.VideoController

class VideoEndListener2: VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
