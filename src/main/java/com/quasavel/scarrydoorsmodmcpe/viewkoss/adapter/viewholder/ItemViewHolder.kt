/*
 * Holds a chip card row, with binding.root as its view, plus an ApiClient.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quasavel.scarrydoorsmodmcpe.apikoss.ApiClient
import com.quasavel.scarrydoorsmodmcpe.databinding.ChipCardBaseBinding

class ItemViewHolder(
    val binding: ChipCardBaseBinding,
    val baseUrlWrapper: ApiClient
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Fixed at 0.
         */
        const val INITIAL_INDEX = 0
    }
}
