package com.google.android.material.shape

import android.view.View
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.model.ResourceType

/**
 * Helpers that the screens share.
 */
object e_2 {
    /** Categories whose file the game opens itself: they download to the app's cache. */
    val I = setOf(ResourceType.Maps.name, ResourceType.AddOns.name, ResourceType.Textures.name)

    /** Categories opened as a folder that still download to the app's cache; skins go to Pictures. */
    val J = emptySet<String>()

    /** The key by which a resource is looked up in I and J: its category. */
    fun U(resource: Resource) = resource.category

    /** The log tag for an object: its class name. */
    fun N(owner: Any) = owner.javaClass.simpleName

    /** VISIBLE when shown, else GONE. */
    fun o(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    /** A view with content is shown and bound; one without is hidden, keeping its place. */
    fun K0(view: View, hasContent: Boolean, bind: () -> Unit) {
        if (hasContent) {
            view.visibility = View.VISIBLE
            bind()
        } else {
            view.visibility = View.INVISIBLE
        }
    }
}
