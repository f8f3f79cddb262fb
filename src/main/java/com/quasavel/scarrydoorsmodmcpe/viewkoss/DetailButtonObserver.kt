/*
 * Sets up the detail screen's open button each time the observed value changes: it attaches a
 * click handler and picks the button label from the item's category.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import androidx.lifecycle.Observer
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.util.ScreenHelpers

class DetailButtonObserver(
    private val activity: DetailActivitykoss,
    private val resource: Resource
) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val button = activity.binding.btnOpen
        // The listener is built from the constructor's resource, not the observed value, and is
        // replaced on every change.
        button.setOnClickListener(TaggedClickListener(activity, resource, 0))
        // The cast fails on null or on any value that is not a Resource.
        val item = o as Resource
        // The button label depends on whether the item's category is one that the game opens.
        button.setText(if (ScreenHelpers.categoryKey(item) in ScreenHelpers.gameCategories) activity.getString(R.string.install) else activity.getString(
            R.string.open_download_dir
        ))
    }
}
