package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.appcompat.app.h_2
import com.google.android.material.shape.e_2
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.viewmodel.LogItemClickCoroutine
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel
import kotlinx.coroutines.launch

class SearchItemClickLambda(private val activity: SearchActivitykoss) :
    (RawResourceDto) -> Unit {
    override fun invoke(dto: RawResourceDto) {
        val viewModel = activity.viewModel
        // Logs the click in the view model's scope before any ad or dialog is shown.
        e_2.Z(viewModel).launch(block = LogItemClickCoroutine(viewModel))
        // Caches the item first so the screen it leads to can read it.
        activity.viewModel.postEvent(
            ResourceViewModel.ViewEvent.CacheResourceEvent(
                e_2.P0(
                    dto
                )
            )
        )
        // Locked items need a watched ad before they open
        if (dto.rewarded && !dto.unlocked) {
            val builder = h_2.a_2(activity)
            // Lets the lock dialog be cancelled, in which case no ad is requested.
            builder.a.l = true
            val string = activity.getString(R.string.item_is_locked)
            // Fills the item name into the lock message.
            val s = String.format(string, dto.name)
            builder.a.e = s
            val string2 = activity.getString(R.string.please_watch)
            builder.a.g = string2
            builder.d(activity.getString(R.string.watch), UnlockDialogClickListener(activity, dto))
            builder.a().show()
            return
        }
        // Unlocked items go straight to the interstitial ad path.
        val value = activity.adManagerLazy.value
        val supportFragmentManager = activity.supportFragmentManager
        value.showAd(activity, supportFragmentManager, SearchFailureLambda(activity))
    }
}
