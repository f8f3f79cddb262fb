package com.quasavel.scarrydoorsmodmcpe.util

import android.view.View
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.model.ResourceType

/**
 * Helpers that the screens share.
 */
object ScreenHelpers {
    /** Categories whose file the game opens itself: they download to the app's cache. */
    val gameCategories = setOf(ResourceType.Maps.name, ResourceType.AddOns.name, ResourceType.Textures.name)

    /** Categories opened as a folder that still download to the app's cache; skins go to Pictures. */
    val cachedFolderCategories = emptySet<String>()

    /** The key by which a resource is looked up in the categories above: its category. */
    fun categoryKey(resource: Resource) = resource.category

    /** The log tag for an object: its class name. */
    fun logTag(owner: Any) = owner.javaClass.simpleName

    /** VISIBLE when shown, else GONE. */
    fun visibleOrGone(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    /** A view with content is shown and bound; one without is hidden, keeping its place. */
    fun bindOrHide(view: View, hasContent: Boolean, bind: () -> Unit) {
        if (hasContent) {
            view.visibility = View.VISIBLE
            // bind runs only when content is present, so it may assume the asset is non-null.
            bind()
        } else {
            // bind is skipped, so a reused view keeps its old content while hidden.
            view.visibility = View.INVISIBLE
        }
    }
}
