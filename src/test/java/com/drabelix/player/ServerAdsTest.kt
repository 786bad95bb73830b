/*
 * Plays local test media that carries server-side ad descriptions and checks how the player maps
 * time around the ads. An advertisement event in the source's timeline and the avails from a
 * MediaTailor tracking response both become one ad break at 500 ms. getContentTime takes the ad's
 * length off any player time after it. A Google DAI source is expected to fail with a single error
 * event from the googledai engine.
 */
package com.drabelix.player

import com.drabelix.player.base.ErrorEvent
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceSsaiGoogleDai
import com.drabelix.player.base.SourceSsaiMediaTailor
import com.drabelix.player.base.SourceTimelineEvent
import com.drabelix.player.base.SourceTimelineEventType
import com.drabelix.player.base.TimelineEventPlayed
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 10 (with 11): an ad timeline in the stream maps player time to content time and snaps
 * playback back to the ad; a MediaTailor session gives the stream and its ads; Google DAI without
 * the IMA SDK fails with an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServerAdsTest : PlayerTestBase() {

    @Test
    fun mapsContentTimeAroundTimelineAds() {
        val player = newPlayer()
        player.loadAndWait(Source {
            url = media.url("/clip.mp4")
            timeline += SourceTimelineEvent {
                type = SourceTimelineEventType.ADVERTISEMENT
                start = 500.0
                end = 1000.0
            }
        }, autoPlay = false)
        assertEquals(listOf(500.0), player.adBreaks)
        // The ad runs from 500 to 1000, so it is 500 ms long. Player time 1500 less 500 gives
        // content time 1000. Player time 700 lies inside the ad, so content time stays at the ad's
        // start, 500.
        assertEquals(1000.0, player.getContentTime(1500.0), 0.0)
        assertEquals(500.0, player.getContentTime(700.0), 0.0)

        // Seeking past the unplayed ad lands on the ad first.
        player.seek(1500.0)
        // The 400–600 window lets the seek land near the ad's start rather than exactly on 500.
        runUntil { !player.seeking && player.currentTime in 400.0..600.0 }
        player.play()
        // Once playback starts from the ad, the event must leave UNPLAYED. Then either an ad is
        // current or the ad has already finished as PLAYED, so the next assertion holds whichever
        // state the player reached first.
        runUntil { player.timeline.single().played != TimelineEventPlayed.UNPLAYED }
        assertTrue(player.currentAd != null || player.timeline.single().played == TimelineEventPlayed.PLAYED)
    }

    @Test
    fun mediaTailorSessionGivesStreamAndAds() {
        // The session endpoint answers with the content stream and a tracking path, both relative
        // to the media server.
        media.extra["/session"] = {
            MockResponse().setBody(JSONObject().put("manifestUrl", "/clip.mp4").put("trackingUrl", "/tracking").toString())
        }
        // One avail starts at 0.5 s and lasts 0.5 s. These seconds come out as the same 500 ms
        // break and 500 ms ad as in the timeline test above.
        media.extra["/tracking"] = {
            MockResponse().setBody(JSONObject().put("avails", JSONArray().put(
                JSONObject().put("startTimeInSeconds", 0.5).put("durationInSeconds", 0.5)
                    .put("ads", JSONArray().put(JSONObject().put("adTitle", "Ad")))
            )).toString())
        }
        val player = newPlayer()
        player.loadAndWait(Source {
            url = media.url("/placeholder.mp4")
            ssai = SourceSsaiMediaTailor {
                sessionUrl = media.url("/session")
                adsParams["param"] = "value"
            }
        }, autoPlay = false)
        // The placeholder URL gives way to the manifestUrl from the session response.
        assertEquals(media.url("/clip.mp4"), player.state.source?.url)
        assertEquals(listOf(500.0), player.adBreaks)
        // The adsParams set on the source must appear under adsParams in the JSON body sent to the
        // session endpoint.
        assertEquals("value", JSONObject(media.requests.first { it.path == "/session" }.body.readUtf8()).getJSONObject("adsParams").getString("param"))
        assertEquals(1000.0, player.getContentTime(1500.0), 0.0)
    }

    @Test
    fun googleDaiWithoutSdkFails() {
        val player = newPlayer()
        player.loadAndWait(Source {
            url = media.url("/clip.mp4")
            ssai = SourceSsaiGoogleDai { videoId = "video"; contentSourceId = "content" }
        })
        // single() also proves that exactly one error was raised.
        val error = events.filterIsInstance<ErrorEvent>().single().error
        assertEquals("googledai", error.engine)
    }
}
