/*
 * Declares the server-side ad contract: a manager reports whether it can handle a source, loads it
 * in a suspending call that may return a replacement source, then receives playback reports and
 * seek adjustments. The nested Callback gives the manager player state, an ad view group and
 * playback controls.
 */
package com.drabelix.player.base.impl

import android.view.ViewGroup
import com.drabelix.player.base.PlayerState
import com.drabelix.player.base.SeekOptions
import com.drabelix.player.base.SeekType
import com.drabelix.player.base.SeekedEvent
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceMetadata

interface ServerAdsManager {
    fun canLoad(source: Source): Boolean

    suspend fun load(source: Source): Source?

    fun setMetadata(metadata: SourceMetadata)

    fun unload()

    fun skipAd()

    fun clickAd()

    fun reportTimeUpdate()

    fun reportResume()

    fun reportPause()

    fun reportSeek(
        from: Double,
        to: Double,
    )

    fun reportEnded()

    /**
     * Receives the builder of the seek in progress and returns nothing, so any adjustment is made
     * on that builder in place.
     */
    fun adjustSeek(
        activeSeek: SeekedEvent.Builder,
        seekOptions: SeekOptions,
    )

    fun reportTimedMetadata(
        type: String,
        value: String,
    )

    interface Callback {
        val state: PlayerState

        val adGroupView: ViewGroup?

        val advertisementProperty: AdvertisementProperty

        fun play()

        fun pause()

        fun openUrl(url: String)

        fun seek(
            targetTime: Double,
            seekType: SeekType,
            seekOptions: SeekOptions,
        )
    }
}
