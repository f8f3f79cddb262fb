package com.quasavel.scarrydoorsmodmcpe.viewkoss

import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel

/**
 * Result callback for interstitial ads on the search screen: false posts a cache-clearing event,
 * and true does nothing.
 */
class SearchFailureLambda(private val activity: SearchActivitykoss) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            activity.viewModel.postEvent(ResourceViewModel.ViewEvent.ClearCacheEvent)
        }
    }
}
