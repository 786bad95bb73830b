/*
 * Decides when ExoPlayer keeps loading and when it starts playback, using durations that come from
 * performanceTweaks in milliseconds, where NaN means unset. The tweaks are read on every call, so
 * a new performanceTweaks value takes effect at once. onTracksSelected sets a byte cap by adding
 * up per-track-type buffer sizes, and it hands that cap to the allocator as its target. Lifecycle
 * callbacks return the cap to the default minimum and clear shouldPlay. Emptied, stopped and
 * released also reset the allocator. onPlay sets shouldPlay, and together with preloadMode this
 * controls whether loading goes beyond the minimum buffer before playback.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.util.Util
import com.drabelix.player.base.PerformanceTweaks
import com.drabelix.player.base.PreloadMode
import kotlin.math.min

/**
 * A load control that applies the ahead, backward and restart buffers of [PerformanceTweaks]
 * and sizes the allocator target from the types of the selected tracks.
 */

open class TweakableLoadControl(
    override var performanceTweaks: PerformanceTweaks,
) : BaseLoadControl {

    companion object {

        /** The minimum duration of media that is always loaded. */
        private const val MINIMUM_BUFFER_US = 500000L
    }

    /**
     * The true argument makes reset trim the memory the allocator has cached.
     */
    private val defaultAllocator: DefaultAllocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)

    /**
     * Set by onPlay and cleared by resetBufferState. Under PreloadMode.METADATA it stops loading
     * beyond the minimum buffer until play is requested.
     */
    private var shouldPlay = false

    /**
     * Renderers and selections are matched by index, so renderer i is paired with selection i, and
     * a renderer with a null selection adds 0 bytes.
     */
    protected open fun calculateTargetBufferSize(rendererArray: Array<out Renderer>, trackSelectionArray: Array<out ExoTrackSelection?>): Int {
        var targetBufferSize = 0
        for (i in rendererArray.indices) {
            val renderer = rendererArray[i]
            val trackSelection = trackSelectionArray[i]
            targetBufferSize += getBufferSizeForTrackType(trackSelection, renderer.trackType)
        }
        return targetBufferSize
    }

    /** Buffer size in bytes reserved for a selected track of the given type. */
    protected fun getBufferSizeForTrackType(trackSelection: ExoTrackSelection?, trackType: Int): Int {
        if (trackSelection == null) {
            return 0
        }

        // With one audio and one video selection, the cap is the audio default plus the video
        // default. Types not listed here add nothing.
        return when (trackType) {
            C.TRACK_TYPE_DEFAULT -> {
                DefaultLoadControl.DEFAULT_MUXED_BUFFER_SIZE
            }
            C.TRACK_TYPE_AUDIO -> {
                DefaultLoadControl.DEFAULT_AUDIO_BUFFER_SIZE
            }
            C.TRACK_TYPE_VIDEO -> {
                DefaultLoadControl.DEFAULT_VIDEO_BUFFER_SIZE
            }
            C.TRACK_TYPE_TEXT,
            C.TRACK_TYPE_METADATA,
            C.TRACK_TYPE_CAMERA_MOTION -> {
                DefaultLoadControl.DEFAULT_TEXT_BUFFER_SIZE
            }
            else -> {
                0
            }
        }
    }

    protected open fun resetBufferState(resetAllocator: Boolean) {
        shouldPlay = false
        // Restores the default minimum until onTracksSelected computes a new cap.
        maxBufferBytes = DefaultLoadControl.DEFAULT_MIN_BUFFER_SIZE
        if (resetAllocator) {
            defaultAllocator.reset()
        }
    }

    /** Converts a tweak value to a duration, NaN meaning unset. */
    protected fun millisecondsToUs(milliseconds: Double): Long {
        if (milliseconds.isNaN()) {
            return C.TIME_UNSET
        }
        // The fraction is dropped before scaling, so 1500.7 ms becomes 1,500,000 µs.
        return milliseconds.toLong() * 1000
    }

    override var preloadMode: PreloadMode = PreloadMode.AUTO
    private var maxBufferBytes = DefaultLoadControl.DEFAULT_MIN_BUFFER_SIZE

    override fun getAllocator(): Allocator {
        return defaultAllocator
    }

    override fun getBackBufferDurationUs(): Long {
        // An unset backwardBuffer (NaN) is returned as C.TIME_UNSET.
        return millisecondsToUs(performanceTweaks.backwardBuffer)
    }

    override fun onEmptied() {
        resetBufferState(true)
    }

    override fun onPlay() {
        shouldPlay = true
    }

    override fun onPrepared() {
        // Keeps the allocator's memory but still clears shouldPlay and the byte cap.
        resetBufferState(false)
    }

    override fun onReleased() {
        resetBufferState(true)
    }

    override fun onStopped() {
        resetBufferState(true)
    }

    override fun retainBackBufferFromKeyframe(): Boolean {
        return false;
    }

    override fun shouldContinueLoading(playbackPositionUs: Long, bufferedDurationUs: Long, playbackSpeed: Float): Boolean {
        // Compares the bytes already allocated with the cap set in onTracksSelected.
        val targetBufferBytesReached = defaultAllocator.totalBytesAllocated >= maxBufferBytes
        val aheadBufferUs = millisecondsToUs(performanceTweaks.aheadBuffer)
        // At speeds above 1 the playout target becomes more media: 30,000 ms ahead at 2x asks for
        // 60 s of buffered media. At speeds of 1 or less the target is used as is.
        val bufferUs = if (playbackSpeed > 1) {
            Util.getMediaDurationForPlayoutDuration(aheadBufferUs, playbackSpeed)
        } else {
            aheadBufferUs
        }

        val preloading = shouldPlay || preloadMode != PreloadMode.METADATA
        // Below 0.5 s of buffer, loading always continues whatever the byte cap or preload mode.
        // Above it, all three other conditions must hold.
        return bufferedDurationUs < MINIMUM_BUFFER_US || (!targetBufferBytesReached && preloading && bufferedDurationUs < bufferUs)
    }

    override fun shouldStartPlayback(bufferedDurationUs: Long, playbackSpeed: Float, rebuffering: Boolean, targetLiveOffsetUs: Long): Boolean {
        // Shadows the parameter to turn media time into playout time, so at 2x, 4 s of media
        // counts as 2 s.
        val bufferedDurationUs = Util.getPlayoutDurationForMediaDuration(bufferedDurationUs, playbackSpeed)
        var minBufferDurationUs = millisecondsToUs(performanceTweaks.restartBuffer)
        // Prevent not getting playback if the minBufferDurationUs is set to higher than the targetLiveOffsetUs
        if (targetLiveOffsetUs != C.TIME_UNSET) {
            // A 5,000 ms restart buffer with a 6 s live offset is lowered to 3 s.
            minBufferDurationUs = min(minBufferDurationUs, targetLiveOffsetUs / 2)
        }

        // A zero, negative or unset restart buffer (C.TIME_UNSET is negative) starts playback
        // immediately.
        return minBufferDurationUs <= 0 || bufferedDurationUs > minBufferDurationUs
    }

    override fun onTracksSelected(renderers: Array<out Renderer>, trackGroups: TrackGroupArray, trackSelections: Array<out ExoTrackSelection>) {
        // The cap is stored first, because shouldContinueLoading compares allocated bytes against
        // it.
        maxBufferBytes = calculateTargetBufferSize(renderers, trackSelections)
        defaultAllocator.setTargetBufferSize(maxBufferBytes)
    }
}
