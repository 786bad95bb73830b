/*
 * Adapts a plain ExoPlayer TrackSelector to BaseTrackSelector by forwarding selection, activation
 * and release to it. The wrapped selector is initialized only when selection first runs, with the
 * wrapper's bandwidth meter. Its invalidations go through the wrapper's invalidate, so the player
 * hears them as coming from the wrapper.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectorResult

/**
 * Wraps a track selector that knows no overrides or restrictions: they are kept but not applied,
 * and every call goes to the original.
 */
class FixedTrackSelector(private val original: TrackSelector) : BaseTrackSelector() {
    private var initialized = false

    override fun selectTracks(
        rendererCapabilities: Array<out RendererCapabilities>,
        trackGroups: TrackGroupArray,
        periodId: MediaSource.MediaPeriodId,
        timeline: Timeline
    ): TrackSelectorResult {
        // The original is initialized on the first selection, with invalidate() as its listener.
        if (!initialized) {
            initialized = true
            // bandwidthMeter is the wrapper's inherited meter, so both selectors use the same one.
            original.init({ invalidate() }, bandwidthMeter)
        }
        return original.selectTracks(rendererCapabilities, trackGroups, periodId, timeline)
    }

    override fun onSelectionActivated(info: Any?) {
        original.onSelectionActivated(info)
    }

    override fun release() {
        // The wrapped selector is released before the wrapper's own state.
        original.release()
        super.release()
    }

    companion object {
        /**
         * Invalidates [trackSelector] on behalf of its invalidation listener.
         */
        @JvmStatic
        fun d(trackSelector: FixedTrackSelector) {
            trackSelector.invalidate()
        }
    }
}
