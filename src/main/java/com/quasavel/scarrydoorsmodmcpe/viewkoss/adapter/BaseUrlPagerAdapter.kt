package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c0
import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiClient

class BaseUrlPagerAdapter(
    val baseUrlWrapper: ApiClient,
    fragmentManager: FragmentManager
) : c0(fragmentManager) {

    /**
     * The page count is always the size of this list. Pages appear only after they are added here.
     */
    val pages = ArrayList<Fragment>()
    override fun getCount(): Int = pages.size
}
