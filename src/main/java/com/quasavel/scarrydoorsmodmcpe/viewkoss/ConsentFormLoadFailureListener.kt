/*
 * Logs a consent form that failed to load. One shared instance can serve every caller because the
 * listener holds no state.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import android.util.Log
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * A consent form that fails to load is only logged.
 */
class ConsentFormLoadFailureListener : UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(formError: FormError) {
        Log.d("Consent", "form not loaded: ${formError.message}")
    }

    companion object {
        /**
         * JvmField exposes instance as a static field for Java callers.
         */
        @JvmField
        val instance = ConsentFormLoadFailureListener()
    }
}
