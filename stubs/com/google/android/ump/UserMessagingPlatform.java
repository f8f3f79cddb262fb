/* Stand-in for Google's User Messaging Platform (not served): no consent form is ever required. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import stubs.ads.StandInAds;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** The update always succeeds, on the main looper. */
    public static ConsentInformation getConsentInformation(Context context) {
        return (activity, params, onSuccess, onFailure) -> StandInAds.post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** No form is required, so it is dismissed at once without an error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        StandInAds.post(() -> listener.onConsentFormDismissed(null));
    }

    /** There is no form to load. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        StandInAds.post(() -> onFailure.onConsentFormLoadFailure(new FormError("No form required.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
