/*
 * Handles a tap on a search result. The item is logged and cached in the view model first. A
 * rewarded item that is not yet unlocked gets a dialog that offers an ad to unlock it. Any other
 * item shows an interstitial ad, and its outcome goes to SearchFailureLambda.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.appcompat.app.AlertDialog
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.model.toResource
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel

class SearchItemClickLambda(private val activity: SearchActivitykoss) :
    (RawResourceDto) -> Unit {
    override fun invoke(dto: RawResourceDto) {
        val viewModel = activity.viewModel
        viewModel.logItemClick()
        // This happens before the lock check, so locked items are cached as well.
        activity.viewModel.postEvent(
            ResourceViewModel.ViewEvent.CacheResourceEvent(
                dto.toResource()
            )
        )
        // Locked items need a watched ad before they open
        if (dto.rewarded && !dto.unlocked) {
            val builder = AlertDialog.Builder(activity)
            builder.setCancelable(true)
            val string = activity.getString(R.string.item_is_locked)
            // The item_is_locked text needs a format placeholder for the item name.
            val s = String.format(string, dto.name)
            builder.setTitle(s)
            val string2 = activity.getString(R.string.please_watch)
            builder.setMessage(string2)
            builder.setPositiveButton(activity.getString(R.string.watch), UnlockDialogClickListener(activity, dto))
            builder.create().show()
            // Returning here means a locked item never triggers the interstitial ad.
            return
        }
        val value = activity.adManagerLazy.value
        val supportFragmentManager = activity.supportFragmentManager
        value.showInterstitialAd(activity, supportFragmentManager, SearchFailureLambda(activity))
    }
}
