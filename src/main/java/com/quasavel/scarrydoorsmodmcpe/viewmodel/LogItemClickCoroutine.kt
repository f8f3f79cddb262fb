package com.quasavel.scarrydoorsmodmcpe.viewmodel

import android.util.Log
import com.google.android.material.shape.e_2

/**
 * Counts one click and commits it at once so the count survives process death.
 */
suspend fun ResourceViewModel.logItemClickCoroutine() {
    val click = appPreference.getClickCount().plus(1)
    appPreference.editor.putInt(
        "CLICK_COUNT",
        click
    ).commit()
    Log.d(e_2.N(appPreference), "click count: $click")
}
