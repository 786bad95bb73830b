/*
 * Checks what the page can read about playback, through both the query calls and the tracks JSON,
 * and what the app sends the page unasked, as media events and key events. Two helpers support
 * this. subtitledStream serves a second manifest with an English text track, and lastTracks parses
 * the tracks JSON out of the script of the most recent tracksChanged event. The track tests set
 * tracks with JSON taken from those events, so the JSON written by the app is also the JSON the
 * page sends back.
 */
package com.drabelix.tvbridge

import android.view.KeyEvent
import com.drabelix.player.runUntil
import kotlin.math.roundToInt
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What the page asks about the playback (queries and tracks) and what the app tells it unasked:
 * media events and keys.
 */
class PlayerStateJobsTest : BridgeTestBase() {

    /** The test DASH stream with English subtitles beside it. */
    private fun subtitledStream(): String {
        // The test manifest gains a text AdaptationSet with language en just before its closing
        // Period, and the set points at subs.vtt beside the manifest.
        val manifest = javaClass.getResource("/player-media/dash/manifest.mpd")!!.readText().replace(
            "</Period>",
            "<AdaptationSet id=\"2\" contentType=\"text\" mimeType=\"text/vtt\" lang=\"en\"><Representation id=\"2\" bandwidth=\"256\"><BaseURL>../subs.vtt</BaseURL></Representation></AdaptationSet></Period>",
        )
        // The changed manifest is served under its own path, so other tests can still use the
        // plain manifest.
        media.extra["/dash/subtitled.mpd"] = { MockResponse().setHeader("Content-Type", "application/dash+xml").setBody(manifest) }
        return "/dash/subtitled.mpd"
    }

    /** The tracks of the page's last tracksChanged event, as the page reads them. */
    private fun lastTracks(): JSONArray {
        val script = scripts("tracksChanged").last()
        // The group captures the quoted string literal that the script assigns to evt.tracks.
        val literal = Regex("evt\\.tracks='(.*)';document").find(script)!!.groupValues[1]
        // Undoing the escaping of quotes and backslashes gives back the JSON text the page would
        // see.
        return JSONArray(literal.replace("\\'", "'").replace("\\\\", "\\"))
    }

    @Test
    fun queriesDescribeThePlayback() {
        assertFalse(call { bridgeJavaScriptToAndroid_IsInPlayer() })
        play(video("/dash/manifest.mpd", streamType = "dash"))
        assertTrue(call { bridgeJavaScriptToAndroid_IsPlaying() })
        // The test waits until playback has passed 0.5 s and a bitrate is known, so that the
        // values read after pausing are settled.
        runUntil { call { bridgeJavaScriptToAndroid_GetCurrentTimeFloat() } > 0.5f && call { bridgeJavaScriptToAndroid_GetBitrate() } != null }
        call { bridgeJavaScriptToAndroid_PauseVideo() }

        assertTrue(call { bridgeJavaScriptToAndroid_IsInPlayer() })
        assertFalse(call { bridgeJavaScriptToAndroid_IsLive() })
        // The test stream lasts 2 s, and the total time is given in whole seconds.
        assertEquals(2, call { bridgeJavaScriptToAndroid_GetTotalTime() })
        val time = call { bridgeJavaScriptToAndroid_GetCurrentTimeFloat() }
        assertTrue("$time", time > 0.5f && time < 2.1f)
        // The whole-second time is the float time in milliseconds, rounded and then cut to
        // seconds; 1.9996 s gives 2000 ms, which is 2.
        assertEquals((time * 1000).roundToInt() / 1000, call { bridgeJavaScriptToAndroid_GetCurrentTime() })
        assertEquals(33944, call { bridgeJavaScriptToAndroid_GetBitrate() })
        // The rendition combines the video size with the bitrate in kilobits, and 33944 bit/s
        // rounds to 34Kbps.
        assertEquals("160x90@34Kbps", call { bridgeJavaScriptToAndroid_GetRendition() })
        assertEquals("avc1.42c00a", call { bridgeJavaScriptToAndroid_GetVideoCodec() })
        assertEquals("mp4a.40.2", call { bridgeJavaScriptToAndroid_GetAudioCodec() })
    }

    @Test
    fun subtitlesAreSetReadAndTurnedOff() {
        play(video(subtitledStream(), streamType = "dash"))
        // The wait ends only once a tracksChanged event lists an English track, because the first
        // event may come before the text track is known.
        runUntil { scripts("tracksChanged").isNotEmpty() && (0 until lastTracks().length()).any { lastTracks().getJSONObject(it).optString("language") == "en" } }
        val english = lastTracks().let { tracks -> (0 until tracks.length()).map { tracks.getJSONObject(it) } }
            .first { it.getString("type") == "subtitles" && it.optString("language") == "en" }

        // The track JSON goes back to the app exactly as it came from the page's event.
        call { bridgeJavaScriptToAndroid_SetTrack(english.toString()) }
        runUntil { JSONObject(call { bridgeJavaScriptToAndroid_getCurrentSubtitleTrack() }!!).optString("language") == "en" }
        // The app reports the track's display name, "English", which is not part of the JSON that
        // was set.
        assertEquals("English", JSONObject(call { bridgeJavaScriptToAndroid_getCurrentSubtitleTrack() }!!).getString("name"))

        // The string "false" turns subtitles off; afterwards the current subtitle track no longer
        // has the language en.
        call { bridgeJavaScriptToAndroid_SetTrack("false") }
        runUntil { JSONObject(call { bridgeJavaScriptToAndroid_getCurrentSubtitleTrack() }!!).optString("language") != "en" }
    }

    @Test
    fun audioTrackIsSetAndRead() {
        play(video("/dash/manifest.mpd", streamType = "dash"))
        // {"type":"audio"} is the answer before any audio track is known, so the test waits for a
        // fuller description.
        runUntil { call { bridgeJavaScriptToAndroid_getCurrentAudioTrack() } != """{"type":"audio"}""" }
        val audio = JSONObject(call { bridgeJavaScriptToAndroid_getCurrentAudioTrack() }!!)
        assertEquals("mp4a.40.2", audio.getString("codec"))

        call { bridgeJavaScriptToAndroid_SetAudioTrack(audio.toString()) }
        // Setting the current audio track again keeps the same id.
        assertEquals(audio.getString("id"), JSONObject(call { bridgeJavaScriptToAndroid_getCurrentAudioTrack() }!!).getString("id"))
    }

    @Test
    fun mediaEventsReachThePage() {
        play(video("/dash/manifest.mpd", streamType = "dash"))
        runUntil { "ended" in events }
        val order = listOf("loadedmetadata", "canplay", "playing", "ended").map { events.indexOf(it) }
        // All four events must be present (no index of -1), and their indexes must already be in
        // ascending order.
        assertTrue(events.toString(), order.all { it >= 0 } && order == order.sorted())
        assertTrue(events.toString(), events.containsAll(listOf("tracksChanged", "timeupdate")))

        // The server has nothing at this path, so loading it fails.
        call { bridgeJavaScriptToAndroid_SetVideoPath(video("/missing.mpd", streamType = "dash")) }
        runUntil { "error" in events }
        // Exactly one error event is sent, and it is named PlayerError; the failure also takes the
        // page out of the player.
        assertTrue(scripts("error").single().contains("evt.name='PlayerError'"))
        assertFalse(call { bridgeJavaScriptToAndroid_IsInPlayer() })
    }

    @Test
    fun keyEventsReachThePage() {
        // A press sends a key down and a key up, and it returns whether each dispatch was handled.
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).map { webView.dispatchKeyEvent(KeyEvent(it, code)) }
        // Key events reach the page as loaded scripts that create a key event.
        fun keys() = page.loaded.filter { it.contains("initEvent('key") }

        // Outside the player, play/pause is the page's own key; the media play key always goes to it.
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        // The two key scripts counted below both come from the media play key, which means the
        // play/pause press just before sent the page nothing.
        assertEquals(listOf(true, true), press(KeyEvent.KEYCODE_MEDIA_PLAY))
        assertEquals(2, keys().size)
        assertTrue(keys()[0].contains("initEvent('keydown'") && keys()[0].contains("evt.keyCode=${KeyEvent.KEYCODE_MEDIA_PLAY};"))
        assertTrue(keys()[1].contains("initEvent('keyup'"))

        play(video("/dash/manifest.mpd", streamType = "dash"))
        assertEquals(listOf(true, true), press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        // Indexes 2 and 3 are the key down and key up of this press, and the key up also carries
        // the play/pause code.
        assertTrue(keys()[3].contains("evt.keyCode=${KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE};"))

        // Keys the page leaves unhandled come back to it from the web view client.
        webView.webViewClient.onUnhandledKeyEvent(webView, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
        // The client sends an unhandled key down to the page as a keydown script with the same key
        // code.
        assertTrue(keys().last().contains("initEvent('keydown'") && keys().last().contains("evt.keyCode=${KeyEvent.KEYCODE_DPAD_UP};"))
    }
}
