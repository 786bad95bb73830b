/*
 * Covers the player from creation to unload against the mock media server, using the helpers in
 * PlayerTestBase. Most tests build a player on a factory view and load it with loadAndWait. They
 * then steer it with pause, seek and play, and check both state properties and the names of the
 * recorded events. Two tests go past the public surface: one reads the media session's private
 * callback by reflection to act like a controller pausing a live stream, and one calls the static
 * content-type detection with no player at all.
 */
package com.drabelix.player

import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.C
import com.drabelix.player.base.ErrorEvent
import com.drabelix.player.base.ManifestSmoothStreaming
import com.drabelix.player.base.MimeType
import com.drabelix.player.base.PlaybackSessionDefault
import com.drabelix.player.base.PlaybackSessionService
import com.drabelix.player.base.ReadyState
import com.drabelix.player.base.SeekedEvent
import com.drabelix.player.base.SeekingRestriction
import com.drabelix.player.base.SeekingRestrictions
import com.drabelix.player.base.Source
import com.drabelix.player.exoplayer.DefaultMediaSourceFactoryProvider
import com.drabelix.player.exoplayer.PlayerExoPlayer
import com.drabelix.player.exoplayer.PlayerProxy
import com.drabelix.player.exoplayer.PlayerViewExoPlayer
import java.net.URI
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 1 to 3 of the player library: a player on a view, loading and driving playback, and the
 * events on the way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlaybackTest : PlayerTestBase() {

    @Test
    fun createsPlayerOnView() {
        val view = factory.createView(android.widget.FrameLayout(context))
        val player = factory.getPlayer(view)
        // The factory returns its own view type, and that same view also serves as the player
        // surface.
        assertTrue(view is PlayerViewExoPlayer)
        assertSame(view, factory.getPlayerSurface(view))
        // getPlayer hands back a PlayerProxy whose base is the ExoPlayer implementation.
        assertTrue((player as PlayerProxy).base is PlayerExoPlayer)
        assertEquals("exoplayer", factory.engineName)
    }

    @Test
    fun playsPausesSeeksAndUnloads() {
        // The same steps run for each of the three formats the server holds, each with a new
        // player; clearing events keeps names from the previous format from meeting the checks.
        for (path in listOf("/clip.mp4", "/dash/manifest.mpd", "/hls/index.m3u8")) {
            events.clear()
            val player = newPlayer()
            player.loadAndWait(Source { url = media.url(path) })
            // Each format must report the 2 s clip's length within 150 ms.
            assertEquals(path, 2000.0, player.duration, 150.0)
            assertTrue(path, player.playing)
            assertTrue(path + eventNames, eventNames.containsAll(listOf("loadstart", "loadedmetadata", "canplay", "play", "playing", "timeupdate")))

            player.pause()
            runUntil { player.paused }
            assertTrue(eventNames.contains("pause"))

            player.seek(1000.0)
            // Waits for a second seeked event in this pass, and for seeking to clear, before the
            // position is read.
            runUntil { eventNames.count { it == "seeked" } >= 2 && !player.seeking }
            // The position must land within 100 ms of the 1000 ms target.
            assertEquals(path, 1000.0, player.currentTime, 100.0)

            player.play()
            runUntil { player.ended }
            assertTrue(eventNames.contains("ended"))

            player.unload()
            // After unload the ready state is back to HAVE_NOTHING, the source is cleared and
            // emptied has fired.
            assertEquals(ReadyState.HAVE_NOTHING, player.readyState)
            assertNull(player.state.source)
            assertTrue(eventNames.contains("emptied"))
        }
    }

    @Test
    fun mediaSessionPausesALiveStreamWithASeekableWindow() {
        // Without the pass-through decoders the renderers could not handle the segments, and the
        // playing state would not be reached.
        registerTestDecoders()
        // A live channel (no end tag) looping the test HLS clip for 8 s, joined 2 s in so there is a window to seek
        // in. Its long target duration keeps the unchanging playlist from being taken for a stuck one.
        val playlist = "#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:10\n#EXT-X-START:TIME-OFFSET=2.0\n#EXT-X-MAP:URI=\"init.mp4\"\n" +
            List(4) { "#EXTINF:1.0,\nindex0.m4s\n#EXTINF:1.0,\nindex1.m4s\n" }.joinToString("#EXT-X-DISCONTINUITY\n")
        media.extra["/hls/live.m3u8"] = { MockResponse().setHeader("Content-Type", "application/x-mpegURL").setBody(playlist) }
        // getBackgroundPlayer takes a context rather than a view.
        val player = factory.getBackgroundPlayer(context)
        player.loadAndWait(Source { url = media.url("/hls/live.m3u8") })
        // Waits until the stream is live, its seekable range is non-empty and it is playing, the
        // case this test covers, before sending the pause.
        runUntil { player.live && player.seekableRange.nonEmpty && player.playing }

        // The session's callback is private; the system calls it when a controller pauses.
        val session = PlaybackSessionService.session as PlaybackSessionDefault
        val callback = PlaybackSessionDefault::class.java.getDeclaredField("mediaCallback").apply { isAccessible = true }.get(session)
        (callback as MediaSessionCompat.Callback).onPause()
        runUntil { player.paused }
        // After the pause the player still has its data: the ready state stays at
        // HAVE_ENOUGH_DATA.
        assertEquals(ReadyState.HAVE_ENOUGH_DATA, player.readyState)
    }

    @Test
    fun detectsTheTypeFromMimeTypeOrUrl() {
        // The mime type decides the type when the URL has no telling extension, giving Smooth
        // Streaming.
        assertEquals(C.CONTENT_TYPE_SS, DefaultMediaSourceFactoryProvider.detectContentType(Source {
            url = URI("http://127.0.0.1/stream")
            mimeType = ManifestSmoothStreaming.mimeType
        }))
        // With no mime type, the .ism/Manifest path alone is recognised.
        assertEquals(C.CONTENT_TYPE_SS, DefaultMediaSourceFactoryProvider.detectContentType(Source { url = URI("http://127.0.0.1/a.ism/Manifest") }))
        // A .mpd extension alone gives DASH.
        assertEquals(C.CONTENT_TYPE_DASH, DefaultMediaSourceFactoryProvider.detectContentType(Source { url = URI("http://127.0.0.1/a.mpd") }))
        assertEquals(C.CONTENT_TYPE_HLS, DefaultMediaSourceFactoryProvider.detectContentType(Source {
            url = URI("http://127.0.0.1/a")
            mimeType = MimeType.parse("application/vnd.apple.mpegurl")
        }))
    }

    @Test
    fun restrictsSeeks() {
        val player = newPlayer()
        // Set before load, so the NO_FORWARD rule on content seeks is already in place when the
        // source loads.
        player.seekingRestrictions = SeekingRestrictions { contentSeek = SeekingRestriction.NO_FORWARD }
        player.loadAndWait(Source { url = media.url("/clip.mp4") }, autoPlay = false)
        // With autoPlay off the position stays near 0, so a seek to 1500 ms is a forward seek and
        // must be refused.
        player.seek(1500.0)
        // The seeked event still reports the requested 1500 ms, while the position stays within
        // 100 ms of 0.
        runUntil { events.any { it is SeekedEvent && it.time == 1500.0 } }
        val seeked = events.filterIsInstance<SeekedEvent>().last()
        assertTrue(seeked.seekingRestricted)
        assertEquals(SeekingRestriction.NO_FORWARD, seeked.seekingRestriction)
        assertEquals(0.0, player.currentTime, 100.0)
    }

    @Test
    fun reportsErrors() {
        val player = newPlayer()
        player.loadAndWait(Source { url = media.url("/missing.mp4") })
        val error = events.filterIsInstance<ErrorEvent>().single().error
        // The missing file, answered with 404 by the server, must surface as exactly one error
        // event with this code and the exoplayer engine, the same object kept as player.error.
        assertEquals("F09", error.code)
        assertEquals("exoplayer", error.engine)
        assertSame(error, player.error)
    }
}
