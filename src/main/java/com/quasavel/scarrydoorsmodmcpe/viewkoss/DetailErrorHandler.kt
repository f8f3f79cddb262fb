/*
 * Reacts to a Boolean outcome on the detail screen: false posts a cache-clearing event to the
 * activity's view model, and true shows the something_happened text as a short toast.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import com.quasavel.scarrydoorsmodmcpe.util.showShortToast
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel

class DetailErrorHandler(private val activity: DetailActivitykoss) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            activity.viewModel.postEvent(ResourceViewModel.ViewEvent.ClearCacheEvent)
        } else {
            val string = activity.getString(R.string.something_happened)
            activity.showShortToast(string)
        }
    }
}
