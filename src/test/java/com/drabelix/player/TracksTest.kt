/*
 * Plays DASH and MP4 test media with side-loaded WebVTT tracks. It checks the track lists the
 * player gives, selection through the audioTrack and textTrack setters, and that trackRestrictions
 * reaches the track selector and the bandwidth meter of the underlying exo player. Selection
 * completes later, so each change is followed by runUntil on the selected track. A side-loaded
 * METADATA track must stay out of the text track list.
 */
package com.drabelix.player

import com.drabelix.player.base.AbrStrategy
import com.drabelix.player.base.ChangeAudioTrackEvent
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceTextTrack
import com.drabelix.player.base.SubtitleVtt
import com.drabelix.player.base.TrackKind
import com.drabelix.player.base.buildUpon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 4 (with 5): tracks are listed and selected, and track restrictions reach the track selector
 * and the bandwidth meter; side-loaded text tracks keep their kind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TracksTest : PlayerTestBase() {

    /**
     * Registers the test decoders before any player is created in the test.
     */
    @Before
    fun setUp() = registerTestDecoders()

    @Test
    fun listsSelectsAndRestrictsTracks() {
        val player = newPlayer()
        player.loadAndWait(Source {
            url = media.url("/dash/manifest.mpd")
            textTracks += SourceTextTrack {
                url = media.url("/subs.vtt")
                mimeType = SubtitleVtt.mimeType
                language = "en"
            }
        })
        // Two text tracks means the text-off entry plus the side-loaded English track.
        runUntil { player.videoTracks.isNotEmpty() && player.textTracks.size == 2 }
        assertEquals(160, player.videoTracks.single().width)
        assertEquals(90, player.videoTracks.single().height)
        assertEquals(1, player.audioTracks.size)
        // The first text track turns text off.
        assertEquals(TrackKind.EMPTY, player.textTracks.first().kind)
        assertEquals("en", player.textTracks.last().language)

        // The restrictions are changed with buildUpon and assigned back. The assertions after this
        // read them from the exo player's track selector and bandwidth meter.
        player.trackRestrictions = player.trackRestrictions.buildUpon {
            maxBitrate = 100_000
            abrStrategy = AbrStrategy.QUALITY
            enableCaptions = true
        }
        assertEquals(100_000, player.exo.trackSelector.trackRestrictions.maxBitrate)
        assertEquals(AbrStrategy.QUALITY, player.exo.bandwidthMeter.abrStrategy)
        assertTrue(player.trackRestrictions.enableCaptions)

        val subtitles = player.textTracks.last()
        player.textTrack = subtitles
        runUntil { player.selectedTextTrack?.id == subtitles.id }

        // Choosing the first track, of kind EMPTY, turns text off.
        player.textTrack = player.textTracks.first()
        runUntil { player.selectedTextTrack?.kind == TrackKind.EMPTY }

        player.audioTrack = player.audioTracks.single()
        runUntil { player.selectedAudioTrack != null }
        assertTrue(eventNames.containsAll(listOf("addvideotrack", "addaudiotrack", "addtexttrack")))
        // Either a change event arrived, or the single audio track was already selected, in which
        // case selecting it may raise no event.
        assertTrue(events.any { it is ChangeAudioTrackEvent } || player.selectedAudioTrack!!.selected)
    }

    @Test
    fun sideLoadedTracksKeepTheirKindAndMetadataIsNoTextTrack() {
        val player = newPlayer()
        player.loadAndWait(Source {
            url = media.url("/clip.mp4")
            textTracks += SourceTextTrack { url = media.url("/subs.vtt"); mimeType = SubtitleVtt.mimeType; kind = TrackKind.CAPTIONS }
            // The METADATA track is not listed as a text track, so only the off entry and the
            // captions track remain.
            textTracks += SourceTextTrack { url = media.url("/thumbs.vtt"); mimeType = SubtitleVtt.mimeType; kind = TrackKind.METADATA }
        })
        runUntil { player.textTracks.size > 1 }
        assertEquals(listOf(TrackKind.EMPTY, TrackKind.CAPTIONS), player.textTracks.map { it.kind })
    }
}
