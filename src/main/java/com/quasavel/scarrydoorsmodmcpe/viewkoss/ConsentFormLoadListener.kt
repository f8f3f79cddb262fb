package com.quasavel.scarrydoorsmodmcpe.viewkoss

import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

/**
 * A loaded consent form is shown at once; its dismissal loads it again.
 */
class ConsentFormLoadListener(private val activity: MainActivity) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        // Shown as soon as it loads; what happens after dismissal is left to
        // ConsentFormDismissListener.
        consentForm.show(activity, ConsentFormDismissListener(activity))
    }
}
