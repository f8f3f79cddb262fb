/* Stand-in for the IronSource SDK (not served): see stubs/ads/StandInAds. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final IronSourceError NO_FILL = new IronSourceError(509, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
