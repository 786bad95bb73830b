/*
 * Implements ExoPlayer's ads loader for simple ads entirely on the device. The ad playback state
 * is built from the source's breaks at the first start, with every URI and duration known up
 * front, so nothing is fetched. The loader watches the player to mark ads played, records skips
 * and load errors, and sends every state through update. It keeps the state across stop and start,
 * so a restarted source remembers which ads were played or skipped.
 */
package com.drabelix.player.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import com.drabelix.player.base.Ad
import com.drabelix.player.base.AdBreak
import com.drabelix.player.base.SourceSimpleAdBreak
import com.drabelix.player.base.SourceSimpleAdPosition
import com.drabelix.player.base.SourceSimpleAds
import com.drabelix.player.base.SourceTimelineEventType
import com.drabelix.player.base.TimelineEvent
import com.drabelix.player.base.impl.AdvertisementProperty
import java.io.IOException

/**
 * Plays the ad breaks of [SourceSimpleAds] (pre-roll, mid-rolls at a content time in
 * milliseconds, post-roll) as ExoPlayer ad groups. An ad is marked played when playback moves on
 * from it. With [playAdsBeforeStart] false, mid-rolls before the start position are skipped,
 * which ExoPlayer does by itself.
 */
class SimpleClientAdsLoader(
    private val ads: SourceSimpleAds,
    private val playAdsBeforeStart: Boolean,
) : BaseClientAdsLoader, Player.Listener {

    private val listeners = mutableListOf<BaseClientAdsLoader.AdsLoaderListener>()
    /**
     * setPlayer can come at any time, but the player only takes effect at the next start, which
     * copies nextPlayer into player.
     */
    private var nextPlayer: Player? = null
    private var player: Player? = null
    private var eventListener: AdsLoader.EventListener? = null
    /**
     * Null until the first start. stop keeps it, so a later start resumes from it.
     */
    private var adPlaybackState: AdPlaybackState? = null

    /** The breaks in playback order: pre-roll, mid-rolls by time, post-roll. */
    private val breaks: List<SourceSimpleAdBreak> = ads.adBreaks.sortedBy { timeUs(it.position) }

    /**
     * Times are in microseconds: a mid-roll at 30000 gives 30,000,000. Post-rolls get
     * Long.MAX_VALUE so sorting puts them last.
     */
    private fun timeUs(position: SourceSimpleAdPosition): Long = when (position) {
        is SourceSimpleAdPosition.PreRoll -> 0L
        is SourceSimpleAdPosition.MidRoll -> (position.position * 1000).toLong()
        is SourceSimpleAdPosition.PostRoll -> Long.MAX_VALUE
    }

    private fun buildAdPlaybackState(adsId: Any): AdPlaybackState {
        // The post-roll marker becomes C.TIME_END_OF_SOURCE, the time AdPlaybackState expects for
        // a post-roll. Group indexes then match indexes into breaks.
        val times = breaks.map { timeUs(it.position).let { t -> if (t == Long.MAX_VALUE) C.TIME_END_OF_SOURCE else t } }
        var state = AdPlaybackState(adsId, *times.toLongArray())
        breaks.forEachIndexed { group, adBreak ->
            state = state.withAdCount(group, adBreak.ads.size)
            adBreak.ads.forEachIndexed { index, ad ->
                state = state.withAvailableAdUri(group, index, Uri.parse(ad.url.toString()))
            }
            // A duration of 15000 becomes 15,000,000 microseconds, and 0 or less becomes
            // C.TIME_UNSET.
            state = state.withAdDurationsUs(group, *adBreak.ads.map { if (it.duration > 0) (it.duration * 1000).toLong() else C.TIME_UNSET }.toLongArray())
        }
        return state
    }

    /**
     * The same breaks in the source's own time units, for listeners through onAdDetails. A
     * post-roll starts at positive infinity, and each event is a point whose end equals its start.
     */
    private fun buildAdBreakInfos(): List<AdvertisementProperty.AdBreakInfo> =
        breaks.mapIndexed { group, adBreak ->
            val start = when (val position = adBreak.position) {
                is SourceSimpleAdPosition.PreRoll -> 0.0
                is SourceSimpleAdPosition.MidRoll -> position.position
                is SourceSimpleAdPosition.PostRoll -> Double.POSITIVE_INFINITY
            }
            AdvertisementProperty.AdBreakInfo(
                TimelineEvent {
                    type = SourceTimelineEventType.ADVERTISEMENT
                    this.start = start
                    end = start
                },
                start,
                AdBreak.Builder().setAdBreakIndex(group).setAdBreakOffset(start).setTotalAds(adBreak.ads.size).build(),
                adBreak.ads.mapIndexed { index, ad ->
                    Ad.Builder().setAdBreakIndex(group).setAdPosition(index).setDuration(ad.duration).build()
                },
                false,
            )
        }

    /**
     * Every change goes through here, so the stored state is the last one sent to ExoPlayer
     * whenever a listener was attached.
     */
    private fun update(state: AdPlaybackState) {
        adPlaybackState = state
        eventListener?.onAdPlaybackState(state)
    }

    override fun setPlayer(player: Player?) {
        nextPlayer = player
    }

    override fun setSupportedContentTypes(vararg contentTypes: Int) {
    }

    override fun start(
        adsMediaSource: AdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener,
    ) {
        this.eventListener = eventListener
        player = nextPlayer
        player?.addListener(this)
        // A restart reuses the kept state, so skips and played marks survive and adsId matters
        // only the first time.
        var state = adPlaybackState ?: buildAdPlaybackState(adsId)
        // Breaks before the start position are dropped unless they should play first.
        val startUs = (player?.contentPosition ?: 0L) * 1000
        // contentPosition is in milliseconds, hence the factor of 1000. Starting at 60 s skips a
        // mid-roll at 30 s and a pre-roll, but keeps a break at exactly 60 s and the post-roll. A
        // start at 0 skips nothing.
        if (!playAdsBeforeStart && startUs > 0) {
            state.let { s ->
                for (group in 0 until s.adGroupCount) {
                    val time = s.getAdGroup(group).timeUs
                    if (time != C.TIME_END_OF_SOURCE && time < startUs) {
                        state = state.withSkippedAdGroup(group)
                    }
                }
            }
        }
        update(state)
        // Iterating over a copy lets a listener add or remove listeners inside its callback.
        listeners.toList().forEach {
            it.onLoaderStart(this)
            it.onAdDetails(ads, buildAdBreakInfos())
        }
    }

    /**
     * nextPlayer and adPlaybackState stay set, so a later start picks up the same player and the
     * ad progress.
     */
    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {
        player?.removeListener(this)
        player = null
        this.eventListener = null
        listeners.toList().forEach { it.onLoaderStop(this) }
    }

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {
    }

    override fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {
        // An error before the first start has no state to record into and is ignored.
        val state = adPlaybackState ?: return
        logger.w("Ad $adGroupIndex/$adIndexInAdGroup failed", exception)
        // Once the ad is marked as failed, ExoPlayer moves past it.
        update(state.withAdLoadError(adGroupIndex, adIndexInAdGroup))
    }

    /**
     * Unlike stop, release also forgets nextPlayer and all listeners. adPlaybackState stays.
     */
    override fun release() {
        player?.removeListener(this)
        player = null
        nextPlayer = null
        eventListener = null
        listeners.clear()
    }

    override fun addAdsListener(listener: BaseClientAdsLoader.AdsLoaderListener) {
        listeners += listener
    }

    override fun removeAdsListener(listener: BaseClientAdsLoader.AdsLoaderListener) {
        listeners -= listener
    }

    override fun clickAd() {
    }

    override fun skipAd() {
        val player = player ?: return
        val state = adPlaybackState ?: return
        // Skipping works only while the player is inside an ad. During content this does nothing.
        if (!player.isPlayingAd) return
        val group = player.currentAdGroupIndex
        val index = player.currentAdIndexInAdGroup
        update(state.withSkippedAd(group, index))
        // Listeners hear the group and index of the skipped ad after ExoPlayer has the new state.
        listeners.toList().forEach { it.onAdSkipped(group, index) }
    }

    /**
     * Leaving an ad, to the next ad or back to content, marks it played.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        val state = adPlaybackState ?: return
        val group = oldPosition.adGroupIndex
        // Only automatic transitions count, so seeking out of an ad does not mark it played.
        if (group == C.INDEX_UNSET || reason != Player.DISCONTINUITY_REASON_AUTO_TRANSITION) return
        if (newPosition.adGroupIndex == group && newPosition.adIndexInAdGroup == oldPosition.adIndexInAdGroup) return
        val adGroup = state.getAdGroup(group)
        val index = oldPosition.adIndexInAdGroup
        // Only an ad still AVAILABLE becomes PLAYED, and skipped or failed ads keep their state.
        // The size check covers indexes beyond the ads the group knows.
        if (index < adGroup.states.size && adGroup.states[index] == AdPlaybackState.AD_STATE_AVAILABLE) {
            update(state.withPlayedAd(group, index))
        }
    }
}
