// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3), which is not served: only
// the members the player calls. The SDK is absent, so a stream request fails with an AdErrorEvent.
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class AdsLoader {
    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    /**
     * Kept but never called here, as no AdsManagerLoadedEvent is ever sent.
     */
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();

    AdsLoader() {
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    /**
     * Without the SDK no stream can be requested: like the SDK, the listeners learn so later, on
     * the main thread.
     */
    public String requestStream(StreamRequest request) {
        AdErrorEvent event = new AdErrorEvent(new AdError(AdError.AdErrorCode.INTERNAL_ERROR, "IMA SDK not available"));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                listener.onAdError(event);
            }
        });
        // A fixed value, where the SDK returns the request's id.
        return "";
    }

    public void release() {
        loadedListeners.clear();
        errorListeners.clear();
    }
}
