/*
 * Binds a RawResourceDto to a card layout. The description goes to the title, the name goes to the
 * subtitle, and the container's visibility follows whether the item is rewarded but not yet
 * unlocked. A bit mask in mDirtyFlags records what changed. setChipItem sets a bit and requests a
 * rebind, and executeBindings later takes and clears that mask under the object's lock before
 * pushing values to the views. Views without expressions are found through sViewsWithIds.
 */
package com.quasavel.scarrydoorsmodmcpe.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.chip.Chip
import com.quasavel.scarrydoorsmodmcpe.R
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.util.ScreenHelpers

class ItemCardBinding : ChipCardBaseBinding {
    /**
     * Every bit is set until the constructor narrows it to the full-rebind bit.
     */
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds)
    )


    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root
        , bindings[5] as Chip
        , bindings[0] as CardView
        , bindings[2] as TextView
        , bindings[4] as ImageView
        , bindings[1] as TextView
        , bindings[3] as FrameLayout
    ) {
        cardView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        container.setTag(null)
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this)
        // Starting with 0x2 makes the first binding pass bind every view even before any
        // chipItem is set.
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and zeroing the mask in one locked step means a setChipItem during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var chipItemRewarded = false
        var chipItemDesc: String? = null
        var chipItemName: String? = null
        var chipItemUnlocked = false
        var chipItemUnlockBondOnDropAndRewardedAndChipItemUnlockedJavaLangObjectNullChipItemRewardedAndChipItemUnl = false
        var chipItemRewardedAndChipItemUnl = false
        val chipItem = this.chipItem
        // Either 0x1 (new chipItem) or 0x2 (first pass) updates all views. With a null chipItem
        // the texts become null and the container flag stays false.
        if (dirtyFlags and 0x3L != 0L) {
            if (chipItem != null) {
                // read chipItem.rewarded
                chipItemRewarded = chipItem.rewarded
                // read chipItem.desc
                chipItemDesc = chipItem.desc
                // read chipItem.name
                chipItemName = chipItem.name
            }
            if (dirtyFlags and 0x3L != 0L) {
                // 0x8 and 0x4 exist only in this local copy and mark which branch needs the
                // unlocked read.
                if (chipItemRewarded) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
        }
        if (dirtyFlags and 0x8L != 0L) {
            // read chipItem.unlocked
            chipItemUnlocked = chipItem != null && chipItem.unlocked
            chipItemUnlockBondOnDropAndRewardedAndChipItemUnlockedJavaLangObjectNullChipItemRewardedAndChipItemUnl = !chipItemUnlocked
        }
        // Example: rewarded true and unlocked false gives true for the container, while rewarded
        // false skips the read and gives false.
        if (dirtyFlags and 0x3L != 0L) {
            if (chipItemRewarded) {
                chipItemRewardedAndChipItemUnl =
                    chipItemUnlockBondOnDropAndRewardedAndChipItemUnlockedJavaLangObjectNullChipItemRewardedAndChipItemUnl
            }
            TextViewBindingAdapter.setText(titleView, chipItemDesc)
            TextViewBindingAdapter.setText(subtitleView, chipItemName)
            container.setVisibility(
                ScreenHelpers.visibleOrGone(
                    chipItemRewardedAndChipItemUnl
                )
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returning false means edits inside the current chipItem do not trigger a rebind, so
     * setChipItem must be called again.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setChipItem(chipItem: RawResourceDto?) {
        this.chipItem = chipItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // The callbacks are read under the lock but notified outside it.
        val listener = synchronized(this) { mCallbacks }
        listener?.notifyChange(this, 1)
        requestRebind()
    }


    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.item_image, 4)
            sViewsWithIds.put(R.id.category_chip, 5)
        }
    }
}
