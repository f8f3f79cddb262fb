/*
 * Handles the user closing the consent form: it ignores any form error and starts a new User
 * Messaging Platform form load for the main activity, with results sent to ConsentFormLoadListener
 * and failures to a shared ConsentFormLoadFailureListener.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormDismissListener(private val activity: MainActivity) : ConsentForm.OnConsentFormDismissedListener {
    // Loads the consent form again once it has been dismissed
    override fun onConsentFormDismissed(formError: FormError?) {
        UserMessagingPlatform.loadConsentForm(activity, ConsentFormLoadListener(activity), ConsentFormLoadFailureListener.instance)
    }
}
