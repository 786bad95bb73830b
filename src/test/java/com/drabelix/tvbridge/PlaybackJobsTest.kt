/*
 * Each test starts the sample DASH stream with play, drives one bridge method through call, and
 * then checks the result in four places: the media requests the server recorded, the events list
 * of media events sent to the page, the web view's loaded URLs, and the activity's views and audio
 * focus. Some steps finish asynchronously, and runUntil waits for them. The steps that read only
 * part of the events list first note its size, so that events from earlier in the same test are
 * ignored.
 */
package com.drabelix.tvbridge

import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.drabelix.player.runUntil
import com.drabelix.tvbridge.databinding.ActivityWebViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The page's playback calls: load and play, pause, stop, seek, back, full screen and video layout. */
class PlaybackJobsTest : BridgeTestBase() {

    @Test
    fun setVideoPathPlaysTheStream() {
        // Once the stream plays, the manifest has been fetched and the black curtain over the
        // player is gone.
        play(video("/dash/manifest.mpd", streamType = "dash"))
        assertTrue(media.requests.any { it.path == "/dash/manifest.mpd" })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.black_curtain).visibility)

        // The page may give the type as a mime type instead.
        val before = events.size
        // The second argument carries the stream type as a mime type, so the video itself does not
        // say it is HLS.
        call { bridgeJavaScriptToAndroid_SetVideoPath(video("/hls/index.m3u8"), "application/vnd.apple.mpegurl") }
        // Only events after the noted size count, because the first stream has already sent a
        // playing event that would satisfy the check at once.
        runUntil { media.requests.any { it.path == "/hls/index.m3u8" } && "playing" in events.drop(before) }
    }

    @Test
    fun pauseVideoPauses() {
        play(video("/dash/manifest.mpd", streamType = "dash"))
        call { bridgeJavaScriptToAndroid_PauseVideo() }
        runUntil { "pause" in events }
        // Pausing stops playback but keeps the player open, which is how pause differs from stop
        // in the next test.
        assertFalse(call { bridgeJavaScriptToAndroid_IsPlaying() })
        assertTrue(call { bridgeJavaScriptToAndroid_IsInPlayer() })
    }

    @Test
    fun stopVideoUnloadsAndGivesUpFocus() {
        play(video("/dash/manifest.mpd", streamType = "dash"))
        call { bridgeJavaScriptToAndroid_StopVideo() }
        // Stop leaves the player completely: the page is out of the player, nothing plays, and the
        // curtain covers the video area again.
        assertFalse(call { bridgeJavaScriptToAndroid_IsInPlayer() })
        assertFalse(call { bridgeJavaScriptToAndroid_IsPlaying() })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.black_curtain).visibility)
        // Robolectric's shadow AudioManager remembers the last listener given up, so a non-null
        // value shows that stop released audio focus.
        val audio = shadowOf(activity.getSystemService(AudioManager::class.java))
        assertTrue(audio.lastAbandonedAudioFocusListener != null)
    }

    @Test
    fun seekToMovesThePlayback() {
        play(video("/dash/manifest.mpd", streamType = "dash"))
        // Pausing first holds the position at the seek target, so the check within 0.1 s of 1 s
        // below can succeed.
        call { bridgeJavaScriptToAndroid_PauseVideo() }
        val before = events.size
        call { bridgeJavaScriptToAndroid_SeekTo(1) }
        runUntil { "seeked" in events.drop(before) && Math.abs(call { bridgeJavaScriptToAndroid_GetCurrentTimeFloat() } - 1f) < 0.1f }
        val seekEvents = events.drop(before)
        // This passes only if seeking occurs and comes before the last seeked; for [seeking,
        // seeked], 0 is in 0 until 1, and a missing seeking gives -1, which fails.
        assertTrue(seekEvents.toString(), seekEvents.indexOf("seeking") in 0 until seekEvents.lastIndexOf("seeked"))
    }

    @Test
    fun resumeAfterAPausedReleaseRestoresTheContentPaused() {
        play(video("/dash/manifest.mpd", streamType = "dash"))
        call { bridgeJavaScriptToAndroid_PauseVideo() }
        call { bridgeJavaScriptToAndroid_SeekTo(1) }
        runUntil { Math.abs(call { bridgeJavaScriptToAndroid_GetCurrentTimeFloat() } - 1f) < 0.1f }

        // The app goes to the background paused and comes back.
        val viewModel = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).tag as ActivityWebViewBinding).viewModel!!
        // A release followed by a resume is what the app goes through on the way to the background
        // and back.
        viewModel.releasePlayer()
        viewModel.resumePlayer()
        // A second manifest request shows that the stream was loaded again, and the position comes
        // back at 1 s.
        runUntil { media.requests.count { it.path == "/dash/manifest.mpd" } == 2 && Math.abs(call { bridgeJavaScriptToAndroid_GetCurrentTimeFloat() } - 1f) < 0.1f }
        // The resumed content stays paused, as it was before the release.
        assertFalse(call { bridgeJavaScriptToAndroid_IsPlaying() })
        assertTrue(call { bridgeJavaScriptToAndroid_IsInPlayer() })
    }

    @Test
    fun backStopsAndReloadsThePage() {
        play(video("/dash/manifest.mpd", streamType = "dash"))
        val loads = page.loaded.size
        call { bridgeJavaScriptToAndroid_Back() }
        assertFalse(call { bridgeJavaScriptToAndroid_IsInPlayer() })
        // javascript: loads are event scripts, so without them back must have loaded exactly the
        // page URL, and only once.
        assertEquals(listOf("http://127.0.0.1:8080/"), page.loaded.drop(loads).filterNot { it.startsWith("javascript:") })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.black_curtain).visibility)
    }

    @Test
    fun fullScreenAndVideoLayoutPlaceThePlayer() {
        val player = activity.findViewById<View>(R.id.exoplayer_view)
        val density = activity.resources.displayMetrics.density
        // The arguments are width, height, left and top in dp, and each is multiplied by the
        // screen density; at density 2, the width 320 becomes 640 pixels.
        call { bridgeJavaScriptToAndroid_SetVideoLayout(320, 180, 40, 30) }
        (player.layoutParams as RelativeLayout.LayoutParams).let {
            assertEquals((320 * density).toInt(), it.width)
            assertEquals((180 * density).toInt(), it.height)
            assertEquals((40 * density).toInt(), it.leftMargin)
            assertEquals((30 * density).toInt(), it.topMargin)
        }

        call { bridgeJavaScriptToAndroid_FullScreenVideo() }
        // Full screen replaces the earlier size and margins with MATCH_PARENT in both directions.
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, player.layoutParams.width)
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, player.layoutParams.height)
        // Going full screen also requests audio focus, which the shadow records.
        assertTrue(shadowOf(activity.getSystemService(AudioManager::class.java)).lastAudioFocusRequest != null)
    }
}
