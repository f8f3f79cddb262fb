/*
 * Backs an image pager with one ResourceImageFragment per image path. Each fragment gets the full
 * URL built by the ApiClient under ARG_IMAGE. updateImages rebuilds the page list and notifies the
 * pager, and getCount and getItem read that same list.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiClient
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ResourceImageFragment

class BaseUrlPagerAdapter(
    val baseUrlWrapper: ApiClient,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    val pages = ArrayList<Fragment>()
    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]

    /** One page per image, each loading its image from the server. */
    fun updateImages(images: List<String>) {
        // Clearing first makes each call a full replacement: a pager showing 2 images that is
        // given 3 paths ends with exactly 3 pages, not 5.
        pages.clear()
        images.forEach { image ->
            val args = Bundle().apply { putString("ARG_IMAGE", baseUrlWrapper.buildUrl(image)) }
            pages.add(ResourceImageFragment().apply { arguments = args })
        }
        notifyDataSetChanged()
    }
}
