// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3), which is not served: only
// the members the player calls. The SDK is absent, so a stream request fails with an AdErrorEvent.
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
    /**
     * Only two of the SDK's many error codes.
     */
    public enum AdErrorCode {
        INTERNAL_ERROR,
        UNKNOWN_ERROR,
    }

    private final AdErrorCode errorCode;

    public AdError(AdErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AdErrorCode getErrorCode() {
        return errorCode;
    }
}
