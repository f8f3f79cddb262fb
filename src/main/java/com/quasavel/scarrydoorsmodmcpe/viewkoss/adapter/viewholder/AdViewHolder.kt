package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.model.i_2
import androidx.fragment.app.FragmentActivity
import com.quasavel.scarrydoorsmodmcpe.adskoss.AdManager

/**
 * itemBinding.b must be a CardView, or the constructor's cast throws.
 */
class AdViewHolder(
    val fragment: FragmentActivity,
    val adsManager: AdManager,
    val context: Context,
    val itemBinding: i_2,
) : RecyclerView.ViewHolder(itemBinding.b as CardView)
