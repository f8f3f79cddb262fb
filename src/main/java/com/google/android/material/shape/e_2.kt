package com.google.android.material.shape

import android.view.View

/**
 * View helpers that the screens share.
 */
object e_2 {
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
