/*
 * Extends ExoPlayer's LoadControl with a settable performance tweaks object and preload mode, and
 * with two playback callbacks. from() lets callers treat any load control as one, wrapping a plain
 * LoadControl in AdaptedLoadControl.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.LoadControl
import com.drabelix.player.base.PerformanceTweaks
import com.drabelix.player.base.PreloadMode

/**
 * A load control that follows the performance tweaks and preload mode of the player, and learns
 * when playback is asked for and when the media is emptied.
 */
interface BaseLoadControl : LoadControl {
    var performanceTweaks: PerformanceTweaks
    var preloadMode: PreloadMode

    fun onPlay()

    fun onEmptied()

    companion object {
        /**
         * A BaseLoadControl is returned as is; any other load control is wrapped.
         */
        fun from(original: LoadControl): BaseLoadControl =
            original as? BaseLoadControl ?: AdaptedLoadControl(original)
    }
}
