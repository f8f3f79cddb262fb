/* Stand-in for Google's User Messaging Platform (not served): no consent form is ever required. */
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * Ignored in this stub, unlike the platform, which sends the tag with the request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
