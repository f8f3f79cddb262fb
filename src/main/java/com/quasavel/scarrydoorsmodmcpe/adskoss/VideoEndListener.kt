/*
 * A video lifecycle callback whose end override only calls the base onVideoEnd.
 */
package com.quasavel.scarrydoorsmodmcpe.adskoss

import com.google.android.gms.ads.VideoController

class VideoEndListener:VideoController.VideoLifecycleCallbacks(){
    override fun onVideoEnd() {
        super.onVideoEnd()

    }
}
