package com.quasavel.scarrydoorsmodmcpe.viewkoss

import com.google.android.material.shape.e_2
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto

/**
 * Acts as the callback for an unlock attempt. The first flag says whether the unlock succeeded,
 * and the second reports a skipped watch.
 */
class UnlockResultHandler(
    private val activity: SearchActivitykoss,
    private val item: RawResourceDto
) : (Boolean, Boolean) -> Unit {
    override fun invoke(matches: Boolean, watchSkipped: Boolean) {
        // On success the item is marked unlocked before the list refreshes, so rebound rows
        // already see the new state.
        if (matches) {
            val s =
                String.format(activity.getString(R.string.item_is_unlocked), item.name)
            e_2.L0(activity, s)
            activity.viewModel.setItemUnlocked(item)
            activity.adapter.refresh()
            activity.startActivity(DetailActivitykoss.getIntent(activity, e_2.P0(item)))
        } else if (watchSkipped) {
            e_2.L0(activity, activity.getString(R.string.something_happened))
        }
    }
}
