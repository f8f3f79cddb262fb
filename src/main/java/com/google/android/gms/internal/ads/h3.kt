package com.google.android.gms.internal.ads

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Binding of fragment_item_tab: a is its root, b the append spinner, c the list and d its pull to
 * refresh.
 */
class h3(
    @JvmField val a: LinearLayout,
    @JvmField val b: ProgressBar,
    @JvmField val c: RecyclerView,
    @JvmField val d: SwipeRefreshLayout,
)
