package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quasavel.scarrydoorsmodmcpe.databinding.LayoutEmptyListBinding

/**
 * binding.root must be a LinearLayout, or the constructor's cast throws.
 */
class EmptyViewHolder(
    val context: Context,
    binding: LayoutEmptyListBinding
) : RecyclerView.ViewHolder(binding.root as LinearLayout)
