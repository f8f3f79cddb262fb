package androidx.core.view.inputmethod

import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import com.quasavel.scarrydoorsmodmcpe.viewkoss.ConsentFormDismissListener
import com.quasavel.scarrydoorsmodmcpe.viewkoss.MainActivity

/**
 * A loaded consent form is shown at once; its dismissal loads it again.
 */
class b_2(private val activity: MainActivity) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        consentForm.show(activity, ConsentFormDismissListener(activity))
    }
}
