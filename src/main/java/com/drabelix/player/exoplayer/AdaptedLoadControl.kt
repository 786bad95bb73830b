/*
 * Wraps another LoadControl and forwards the allocator, the back buffer and most lifecycle
 * callbacks to it. While playback has not been requested and the preload mode is METADATA, it
 * overrides the base decisions about loading and starting. In that state loading goes on only
 * until half a second is buffered, and playback start is reported once at least that much is
 * buffered. onPlay sets the flag that lifts this override and onEmptied clears it again.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.Allocator
import com.drabelix.player.base.PerformanceTweaks
import com.drabelix.player.base.PreloadMode

class AdaptedLoadControl(private val base: LoadControl) : BaseLoadControl {

    override var performanceTweaks: PerformanceTweaks = PerformanceTweaks.DEFAULT
    override var preloadMode: PreloadMode = PreloadMode.AUTO

    /**
     * Starts false, is set true by onPlay and false by onEmptied; while it is false, METADATA
     * preload replaces the base answers.
     */
    private var shouldPlay = false

    override fun getAllocator(): Allocator = base.allocator
    override fun getBackBufferDurationUs(): Long = base.backBufferDurationUs

    override fun onEmptied() {
        shouldPlay = false
    }

    override fun onPlay() {
        shouldPlay = true
    }

    override fun onPrepared() = base.onPrepared()
    override fun onReleased() = base.onReleased()
    override fun onStopped() = base.onStopped()
    override fun onTracksSelected(renderers: Array<out Renderer>, trackGroups: TrackGroupArray, trackSelections: Array<out ExoTrackSelection>) =
        base.onTracksSelected(renderers, trackGroups, trackSelections)

    override fun retainBackBufferFromKeyframe() = base.retainBackBufferFromKeyframe()

    override fun shouldContinueLoading(playbackPositionUs: Long, bufferedDurationUs: Long, playbackSpeed: Float): Boolean {
        val shouldContinueLoading = base.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed)
        // Example: with 300_000 µs buffered this returns true; at 500_000 µs it returns false,
        // whatever the base decided.
        if (!shouldPlay && preloadMode == PreloadMode.METADATA) {
            return bufferedDurationUs < METADATA_ONLY_DURATION
        }
        return shouldContinueLoading
    }

    override fun shouldStartPlayback(bufferedDurationUs: Long, playbackSpeed: Float, rebuffering: Boolean, targetLiveOffsetUs: Long): Boolean {
        val shouldStartPlayback = base.shouldStartPlayback(bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs)
        // This uses the same threshold as shouldContinueLoading, so start is reported at the same
        // buffered amount at which loading stops.
        if (!shouldPlay && preloadMode == PreloadMode.METADATA) {
            return bufferedDurationUs >= METADATA_ONLY_DURATION
        }
        return shouldStartPlayback
    }

    companion object {
        /**
         * This is in microseconds because it is compared with bufferedDurationUs, so 500_000 is
         * half a second.
         */
        const val METADATA_ONLY_DURATION = 500_000L
    }
}
