package com.quasavel.scarrydoorsmodmcpe.viewmodel

import android.content.Context
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.util.ScreenHelpers

/**
 * Only resources of the game's categories are opened as a file; everything else is opened as a
 * folder.
 */
internal suspend fun ResourceViewModel.openResourceCoroutine(
    resource: Resource,
    context: Context,
){
    when {
        ScreenHelpers.categoryKey(resource) in ScreenHelpers.gameCategories -> openResource(
            context,
            resource,
            false
        )
        ScreenHelpers.categoryKey(resource) in ScreenHelpers.cachedFolderCategories -> openResource(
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
