/*
 * Switches the detail screen between its two states whenever resource properties change.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.lifecycle.Observer
import com.quasavel.scarrydoorsmodmcpe.model.ResourceProperties
import com.quasavel.scarrydoorsmodmcpe.util.ScreenHelpers

class DetailVisibilityObserver(private val activity: DetailActivitykoss) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val props = o as ResourceProperties
        // The two views never show together: a downloaded item shows btnOpen and hides copy, and
        // any other item shows copy and hides btnOpen.
        activity.binding.copy.visibility = ScreenHelpers.visibleOrGone(!props.downloaded)
        activity.binding.btnOpen.visibility = ScreenHelpers.visibleOrGone(props.downloaded)
    }
}
