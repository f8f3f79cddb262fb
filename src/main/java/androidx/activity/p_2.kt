/*
 * An r_2 that also exposes an OnBackPressedDispatcher.
 */
package androidx.activity

import androidx.lifecycle.r_2

interface p_2 : r_2 {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
