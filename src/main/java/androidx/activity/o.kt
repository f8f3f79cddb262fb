/*
 * Adapts a Kotlin function to OnBackInvokedCallback and calls it on each back invocation.
 */
package androidx.activity

import android.window.OnBackInvokedCallback

class o(
    @JvmField val a: () -> Unit,
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        a()
    }
}
