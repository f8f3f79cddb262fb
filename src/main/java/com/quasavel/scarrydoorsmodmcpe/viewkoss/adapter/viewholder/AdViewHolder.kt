package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager
import com.quasavel.scarrydoorsmodmcpe.databinding.NativeAdLayoutBinding

/**
 * The row view is itemBinding.adCard.
 */
class AdViewHolder(
    val fragment: FragmentActivity,
    val adsManager: AdManager,
    val context: Context,
    val itemBinding: NativeAdLayoutBinding,
) : RecyclerView.ViewHolder(itemBinding.adCard)
