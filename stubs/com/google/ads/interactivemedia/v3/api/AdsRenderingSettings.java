// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3), which is not served: only
// the members the player calls. The SDK is absent, so a stream request fails with an AdErrorEvent.
package com.google.ads.interactivemedia.v3.api;

import java.util.Collections;
import java.util.Set;

public class AdsRenderingSettings {
    private Set<UiElement> uiElements = Collections.emptySet();

    /**
     * These two setters keep nothing here, unlike the SDK's.
     */
    public void setFocusSkipButtonWhenAvailable(boolean focus) {
    }

    public void setDisableUi(boolean disableUi) {
    }

    public void setUiElements(Set<UiElement> uiElements) {
        this.uiElements = uiElements;
    }

    public Set<UiElement> getUiElements() {
        return uiElements;
    }
}
