/*
 * Positive-button handler of the locked-item dialog: it asks the ad manager to load and show a
 * rewarded ad, and the outcome goes to UnlockResultHandler with the tapped item.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.content.DialogInterface
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto

class UnlockDialogClickListener(
    private val activity: SearchActivitykoss,
    private val resource: RawResourceDto
) : DialogInterface.OnClickListener {
    /**
     * The button in which is ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.adManagerLazy.value.loadAndShowRewardedAd(
            activity,
            activity.supportFragmentManager,
            UnlockResultHandler(activity, resource)
        )
    }
}
