/*
 * Extends the ExoPlayer BandwidthMeter with a read-write ABR strategy and an onLoad hook for each
 * new source.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.drabelix.player.base.AbrStrategy

/**
 * A bandwidth meter whose initial estimate follows the ABR strategy, started afresh per load.
 */
interface BaseBandwidthMeter : BandwidthMeter {
    var abrStrategy: AbrStrategy

    /** Called when a new source is loaded. */
    fun onLoad()
}
