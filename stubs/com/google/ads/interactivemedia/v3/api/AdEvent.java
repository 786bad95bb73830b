// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3), which is not served: only
// the members the player calls. The SDK is absent, so a stream request fails with an AdErrorEvent.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    /**
     * Seven of the SDK's many event types.
     */
    enum AdEventType {
        LOADED,
        AD_BREAK_STARTED,
        AD_BREAK_ENDED,
        STARTED,
        COMPLETED,
        SKIPPED,
        CUEPOINTS_CHANGED,
    }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    AdEventType getType();

    Ad getAd();
}
