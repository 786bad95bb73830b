/*
 * Checks client-side ad playback through a factory whose shared components turn on the alternate
 * ad engine flag. The first test schedules one pre-roll from a simple ad list. It waits for
 * ExoPlayer to report an ad playing, checks the ad break list, the timeline entry and the
 * reschedule event, then waits for the content to become ready. The second test loads a source
 * with an IMA ad tag URL and expects the content to reach enough data while the first ad of the
 * first group is marked as an error.
 */
package com.drabelix.player

import android.content.Context
import com.drabelix.player.base.ReadyState
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceImaAds
import com.drabelix.player.base.SourceSimpleAdPosition
import com.drabelix.player.base.SourceSimpleAds
import com.drabelix.player.base.SourceTimelineEventType
import com.drabelix.player.exoplayer.DefaultSharedComponents
import com.drabelix.player.exoplayer.PlayerFactoryExoPlayer
import com.drabelix.player.exoplayer.SharedComponents
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 9: client-side ad breaks play before the content and show on the timeline; a VAST source
 * under the Vaster engine plays its content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClientAdsTest : PlayerTestBase() {

    /**
     * Lazy, so the anonymous subclass is built only when the base class first reads factory;
     * newPlayer then makes every player in this class from it.
     */
    override val factory by lazy {
        object : PlayerFactoryExoPlayer() {
            override fun createSharedComponents(context: Context): SharedComponents = object : DefaultSharedComponents(context) {
                override val useVasterEngine get() = true
            }
        }
    }

    @Test
    fun playsPrerollThenContent() {
        val player = newPlayer()
        val ads = SourceSimpleAds.Builder().apply {
            add(SourceSimpleAdPosition.PreRoll) {
                url = media.url("/clip.mp4")
                duration = 2000.0
            }
        }.build()
        player.source = Source {
            url = media.url("/clip.mp4")
            this.ads = ads
        }
        player.autoPlay = true
        player.load()
        // The pre-roll plays first; the content is ready to play only after it.
        runUntil { player.exo.exoPlayer.isPlayingAd && player.currentAdBreak != null }
        // One pre-roll gives a single break at time 0.0, and the timeline holds exactly one
        // advertisement entry for it.
        assertEquals(listOf(0.0), player.adBreaks)
        assertEquals(SourceTimelineEventType.ADVERTISEMENT, player.timeline.single().type)
        assertEquals(0, player.currentAdBreak?.adBreakIndex)
        assertTrue(eventNames.contains("adbreaksrescheduled"))
        // Waiting for isPlayingAd to turn false as well keeps this loop from stopping while the
        // pre-roll is still playing.
        runUntil { !player.exo.exoPlayer.isPlayingAd && player.readyState == ReadyState.HAVE_ENOUGH_DATA }
        // Either flag is accepted because the 2 s content may already have finished by the time
        // the loop stops.
        assertTrue(player.playing || player.ended)
    }

    @Test
    fun vastSourcePlaysWithItsAdGroupFailed() {
        val player = newPlayer()
        player.loadAndWait(Source {
            url = media.url("/clip.mp4")
            ads = SourceImaAds.Builder().apply { url = media.url("/vast.xml") }.build()
        })
        assertEquals(ReadyState.HAVE_ENOUGH_DATA, player.readyState)
        val period = player.exo.exoPlayer.currentTimeline.getPeriod(0, Timeline.Period())
        // getAdState(0, 0) reads group 0, ad 0 of the first period; the error state there, next to
        // the ready content above, means the ad failed while the content still loaded.
        assertEquals(AdPlaybackState.AD_STATE_ERROR, period.getAdState(0, 0))
    }
}
