/*
 * Turns one-shot view model events into navigation: an unhandled open-cached-resource result
 * starts the detail screen for its resource.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs

import androidx.lifecycle.Observer
import com.quasavel.scarrydoorsmodmcpe.util.Event
import com.quasavel.scarrydoorsmodmcpe.viewkoss.DetailActivitykoss
import com.quasavel.scarrydoorsmodmcpe.viewmodel.ResourceViewModel

internal class NavigationObserver<T>(
    private val tab: BaseTabFragment
): Observer<T> {
    override fun onChanged(value: T) {
        // Values that are not an Event, or events already handled, give null and are ignored.
        when (val event = (value as? Event<*>)?.getContentIfNotHandled()) {
            is ResourceViewModel.ResourceResult.OpenCachedResourceResult -> {
                val intent = DetailActivitykoss.createIntent(tab.requireContext(), event.resource)
                tab.startActivity(intent)
            }
        }
    }
}
