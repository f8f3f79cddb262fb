package com.quasavel.scarrydoorsmodmcpe.databinding

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Binding of activity_main: root and layout are its root, bannerAdContainer the banner container,
 * mainTb the toolbar, tabLayout the tabs and vp their pager.
 */
class ActivityMainBinding(
    @JvmField val root: LinearLayout,
    @JvmField val layout: LinearLayout,
    @JvmField val bannerAdContainer: FrameLayout,
    @JvmField val mainTb: Toolbar,
    @JvmField val tabLayout: TabLayout,
    @JvmField val vp: ViewPager,
)
