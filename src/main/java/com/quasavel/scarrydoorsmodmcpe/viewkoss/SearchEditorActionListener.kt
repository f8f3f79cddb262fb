package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.view.KeyEvent
import android.widget.TextView

/**
 * Starts a search when the keyboard's search action is pressed.
 */
class SearchEditorActionListener(private val activity: SearchActivitykoss) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        // 3 is the IME "search" action
        if (i == 3) {
            activity.performSearch()
        }
        // Returns true for every action, so non-search actions are consumed too.
        return true
    }
}
