package com.google.android.gms.internal.ads

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Binding of activity_main: a and b are its root, c the banner container, d the toolbar, e the tabs
 * and f their pager.
 */
class mw(
    @JvmField val a: LinearLayout,
    @JvmField val b: LinearLayout,
    @JvmField val c: FrameLayout,
    @JvmField val d: Toolbar,
    @JvmField val e: TabLayout,
    @JvmField val f: ViewPager,
)
