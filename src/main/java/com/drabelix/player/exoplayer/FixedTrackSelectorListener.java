/*
 * Receives track-selection invalidation callbacks and forwards each one. An invalidation goes to
 * the static `FixedTrackSelector.d` with the selector held here. A renderer-capability change goes
 * to `z.a` with this listener and the renderer.
 */
package com.drabelix.player.exoplayer;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.trackselection.z;

public final class FixedTrackSelectorListener implements TrackSelector.InvalidationListener {
    public final FixedTrackSelector trackSelector;

    @Override public void onRendererCapabilitiesChanged(Renderer renderer) {
        z.a(this, renderer);
    }

    @Override public final void onTrackSelectionsInvalidated() {
        FixedTrackSelector.d(trackSelector);
    }

    public FixedTrackSelectorListener(FixedTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }
}
