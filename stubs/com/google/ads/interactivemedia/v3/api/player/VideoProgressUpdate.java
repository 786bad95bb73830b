// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3), which is not served: only
// the members the player calls. The SDK is absent, so a stream request fails with an AdErrorEvent.
package com.google.ads.interactivemedia.v3.api.player;

public class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L);

    /**
     * Drops both times, which the SDK's update keeps.
     */
    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
    }
}
