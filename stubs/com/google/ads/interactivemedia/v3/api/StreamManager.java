// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3), which is not served: only
// the members the player calls. The SDK is absent, so a stream request fails with an AdErrorEvent.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface StreamManager {
    Ad getCurrentAd();

    List<CuePoint> getCuePoints();

    void addAdEventListener(AdEvent.AdEventListener listener);

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void init(AdsRenderingSettings settings);

    void destroy();
}
