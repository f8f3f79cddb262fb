package com.quasavel.scarrydoorsmodmcpe.databinding

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Binding of fragment_item_tab: root is its root, pbAppend the append spinner, rvItem the list and
 * swrItem its pull to refresh.
 */
class FragmentItemTabBinding(
    @JvmField val root: LinearLayout,
    @JvmField val pbAppend: ProgressBar,
    @JvmField val rvItem: RecyclerView,
    @JvmField val swrItem: SwipeRefreshLayout,
)
