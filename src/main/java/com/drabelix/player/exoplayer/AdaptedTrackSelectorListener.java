/*
 * Receives track-selection invalidation callbacks and forwards each one. An invalidation goes to
 * the static `AdaptedTrackSelector.d` with the selector this listener holds. A renderer-capability
 * change goes to `z.a` with this listener and the renderer.
 */
package com.drabelix.player.exoplayer;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.trackselection.z;

public final class AdaptedTrackSelectorListener implements TrackSelector.InvalidationListener {
    public final AdaptedTrackSelector trackSelector;

    @Override public void onRendererCapabilitiesChanged(Renderer renderer) {
        z.a(this, renderer);
    }

    @Override public final void onTrackSelectionsInvalidated() {
        AdaptedTrackSelector.d(trackSelector);
    }

    public AdaptedTrackSelectorListener(AdaptedTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }
}
