// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3), which is not served: only
// the members the player calls. The SDK is absent, so a stream request fails with an AdErrorEvent.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
    /**
     * Keeps nothing, unlike the SDK's.
     */
    public void setDebugMode(boolean debugMode) {
    }
}
