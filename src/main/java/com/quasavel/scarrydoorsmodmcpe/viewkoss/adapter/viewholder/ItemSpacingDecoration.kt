/*
 * Gives each list item 24-pixel left, right and bottom offsets, and the item at adapter position 0
 * a 24-pixel top offset too.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        // Reset so that top stays 0 for every item except the first.
        outRect.set(0, 0, 0, 0)
        // Top margin only for the first item
        if (parent.getChildAdapterPosition(view) == 0) {
            // Removed items report NO_POSITION, -1, so they never get this top offset.
            outRect.top = 24
        }
        outRect.right = 24
        outRect.left = 24
        outRect.bottom = 24
    }
}
