/*
 * Checks JUMP analytics in the bridge. Playback info set from the page starts it, and a played
 * video then yields a PLAYBACK_STARTED event carrying the app key, the user id and the content id.
 * Tracked events wait in a queue until the endpoint on the mock server takes them in batches.
 * configure clears the JUMP singletons before each test.
 */
package com.drabelix.tvbridge

import com.drabelix.player.runUntil
import com.drabelix.tvbridge.configuration.BridgeConfig
import jump.JumpKit
import jump.bdd.EventsService
import jump.bdd.JumpKitDatabaseManager
import jump.insights.core.JumpInsightsPrivate
import jump.insights.models.api.JKEvent
import jump.insights.models.contextinformation.JKPlayerEventContext
import jump.insights.models.track.events.JKPlayerEventType
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * JUMP analytics: the page's playback info starts it with the user and content, it follows the
 * player, and its events wait in the SQLite queue until they go out in batches.
 */
class JumpJobsTest : BridgeTestBase() {
    private val playbackInfo = """{"name":"JUMP","id":"app1",
        "userInfo":{"userType":"REGISTERED","userId":"u1"},
        "contentInfo":{"contentId":"c1","contentTitle":"Clip"}}"""

    override fun configure(config: BridgeConfig) {
        // One process runs the whole suite: each test starts with an app that has not run JUMP yet.
        for (type in listOf(JumpInsightsPrivate::class.java, JumpKitDatabaseManager::class.java, EventsService::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    private fun sent() = media.requests.filter { it.path == "/jump/events" }

    @Test
    fun playbackInfoStartsJumpWhichFollowsThePlayer() {
        // The endpoint answers each post with an empty response, so batches can be sent.
        media.extra["/jump/events"] = { MockResponse() }
        call { bridgeJavaScriptToAndroid_SetPlaybackInfo(playbackInfo) }
        // The endpoint is set only after the playback info has started JUMP, since getInstance
        // must return the started instance.
        JumpInsightsPrivate.getInstance().restManager.setEndpoint(media.url("/jump/events").toString())

        play(video("/dash/manifest.mpd", streamType = "dash"))
        runUntil { sent().isNotEmpty() }
        // Each post's body is a JSON array of events, and the first one is checked.
        val event = JSONArray(sent().first().body.readUtf8()).getJSONObject(0)
        assertEquals(JKPlayerEventType.PLAYBACK_STARTED.code, event.getInt("event"))
        val metadata = event.getJSONObject("metadata")
        assertEquals("app1", metadata.getString("appKey"))
        assertEquals("u1", metadata.getJSONObject("userInfo").getString("userId"))
        assertEquals("c1", metadata.getJSONObject("contentInfo").getString("contentId"))
        assertEquals("c1", event.getJSONObject("contextInformation").getString("contentId"))
        // Waits until the queue is empty, which shows the sent batch was removed.
        runUntil { EventsService.get(app).findBatchToSend().isEmpty() }
    }

    @Test
    fun queuedEventsAreSentInBatches() {
        call { bridgeJavaScriptToAndroid_SetPlaybackInfo(playbackInfo) }
        fun track() = JumpKit.insights.track(JKEvent.newInstance(JKPlayerEventType.PLAYBACK_PAUSED, JKPlayerEventContext()))
        // The endpoint is not set yet, so all 60 events stay queued, and findBatchToSend returns
        // only 50 of them.
        repeat(60) { track() }
        assertEquals(50, EventsService.get(app).findBatchToSend().size)

        media.extra["/jump/events"] = { MockResponse() }
        JumpInsightsPrivate.getInstance().restManager.setEndpoint(media.url("/jump/events").toString())
        // One more event makes 61 queued, which goes out as one batch of 50 and then one of 11.
        track()
        runUntil { sent().size == 2 && EventsService.get(app).findBatchToSend().isEmpty() }
        assertEquals(listOf(50, 11), sent().map { JSONArray(it.body.readUtf8()).length() })
    }

    @Test
    fun emptyPlaybackInfoIsIgnored() {
        // Empty text must let the job complete, since a failure would leave it cancelled.
        val job = call { bridgeJavaScriptToAndroid_SetPlaybackInfo("") }
        runUntil { job.isCompleted }
        assertFalse(job.isCancelled)
    }
}
