package com.quasavel.scarrydoorsmodmcpe.viewmodel

import android.content.Context
import com.google.android.material.shape.e_2
import com.quasavel.scarrydoorsmodmcpe.model.Resource

/**
 * Only resources in e_2.I are opened as a file; everything else is opened as a folder.
 */
internal suspend fun ResourceViewModel.openResourceCoroutine(
    resource: Resource,
    context: Context,
){
    when {
        e_2.U(resource) in e_2.I -> openResource(
            context,
            resource,
            false
        )
        e_2.U(resource) in e_2.J -> openResource(
            context,
            resource,
            true
        )
        else -> openResource(
            context,
            resource,
            true
        )
    }
}
