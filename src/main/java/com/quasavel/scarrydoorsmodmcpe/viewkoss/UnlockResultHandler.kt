/*
 * Acts on the result of an unlock attempt for one item on the search screen. On a match it shows
 * the formatted unlocked toast, marks the item unlocked, refreshes the list and opens its detail
 * screen. A miss with watchSkipped shows a generic toast; any other miss does nothing.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import com.quasavel.scarrydoorsmodmcpe.model.toResource
import com.quasavel.scarrydoorsmodmcpe.util.showShortToast
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto

class UnlockResultHandler(
    private val activity: SearchActivitykoss,
    private val item: RawResourceDto
) : (Boolean, Boolean) -> Unit {
    override fun invoke(matches: Boolean, watchSkipped: Boolean) {
        if (matches) {
            val s =
                String.format(activity.getString(R.string.item_is_unlocked), item.name)
            activity.showShortToast(s)
            activity.viewModel.setItemUnlocked(item)
            // Refreshing reloads the paged data so the row's changed unlocked flag reaches the
            // adapter's diff.
            activity.adapter.refresh()
            activity.startActivity(DetailActivitykoss.createIntent(activity, item.toResource()))
        } else if (watchSkipped) {
            activity.showShortToast(activity.getString(R.string.something_happened))
        }
    }
}
