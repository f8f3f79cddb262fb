/*
 * Builds the main tab pager from a TabConfig, adding a prebuilt fragment and its title for each
 * active flag. Tabs are added in the fixed order Maps, Addons, Textures, Skins, which differs from
 * the order of the tabs list. fragments and pageTitles are filled in step, so index i in each
 * belongs to the same tab, and getItem, getCount and getPageTitle read those lists.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quasavel.scarrydoorsmodmcpe.model.TabConfig
import com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs.AddOnsTabFragment
import com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs.BaseTabFragment
import com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs.MapsTabFragment
import com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs.SkinsTabFragment
import com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs.TexturesTabFragment

class TabsPagerAdapter(
    fragmentManager: FragmentManager,
    config: TabConfig?
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * All four fragments are created even when their tab is inactive, and tabs and tabTitles share
     * indexes.
     */
    val tabs: List<BaseTabFragment> = listOf(
        MapsTabFragment(),
        SkinsTabFragment(),
        AddOnsTabFragment(),
        TexturesTabFragment()
    )
    val tabTitles = listOf(
        "Maps",
        "Skins",
        "Addons",
        "Texture"
    )
    val fragments = mutableListOf<Fragment>()
    val pageTitles = mutableListOf<String>()

    init {
        // With a null config both lists stay empty and getCount is 0. With only maps and skins
        // active, fragments is [Maps, Skins] and the titles are "Maps" then "Skins".
        config?.also {
            if (config.isActiveMaps) fragments.add(tabs[0])
            if (config.isActiveMaps) pageTitles.add(tabTitles[0])

            if (config.isActiveAddOns) fragments.add(tabs[2])
            if (config.isActiveAddOns) pageTitles.add(tabTitles[2])

            if (config.isActiveTextures) fragments.add(tabs[3])
            if (config.isActiveTextures) pageTitles.add(tabTitles[3])

            if (config.isActiveSkins) fragments.add(tabs[1])
            if (config.isActiveSkins) pageTitles.add(tabTitles[1])
        }
        notifyDataSetChanged()
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int = fragments.size
    override fun getPageTitle(position: Int): CharSequence = pageTitles[position]
}
