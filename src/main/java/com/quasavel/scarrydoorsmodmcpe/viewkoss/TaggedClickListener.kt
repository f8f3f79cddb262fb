/*
 * One click listener serves two uses, chosen by kind. Kind 0 opens a Resource through a
 * DetailActivitykoss's view model. Any other kind passes a RawResourceDto to a callback.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.view.View
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.model.Resource

class TaggedClickListener(
    private val target: Any,
    private val item: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The caller must pair kind with matching target and item types, or the casts throw.
        when (kind) {
            0 -> {
                val activity = target as DetailActivitykoss
                val resource = item as Resource
                activity.viewModel.openResource(resource, activity)
            }
            else -> {
                val onItemClick = target as (RawResourceDto) -> Unit
                val rawResourceDto = item as RawResourceDto
                onItemClick.invoke(rawResourceDto)
            }
        }
    }
}
