// Stands for R8's companion of ExoPlayer 2.19.1's TrackSelector.InvalidationListener, which holds
// the body of its default method onRendererCapabilitiesChanged. That default does nothing, and so
// does this.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Renderer;

public final class z {
    private z() {
    }

    public static void a(TrackSelector.InvalidationListener listener, Renderer renderer) {
    }
}
