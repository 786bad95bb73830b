/*
 * Runs downloads through the factory's offline service against the mock media server. The first
 * test starts a download from a coroutine on the main dispatcher and waits for it. It then builds
 * by hand the service the download intent targeted and runs it until the content id shows a
 * completed download. Last, it loads the same source and checks that no further requests reach the
 * server. The second test hands the download request straight to the download manager and checks
 * that every recorded request carried the source's authorization header.
 */
package com.drabelix.player

import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceAuthorizationHeaders
import com.drabelix.player.base.SourceMetadata
import com.drabelix.player.base.SourceTextTrack
import com.drabelix.player.base.SubtitleVtt
import com.drabelix.player.exoplayer.OfflineServiceExoPlayer
import com.google.android.exoplayer2.scheduler.Requirements
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 14: a source with its text track is downloaded through OfflineServiceManager and then
 * plays from the download; a source with header authorization downloads with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OfflineTest : PlayerTestBase() {

    @Test
    fun downloadsAndPlaysOffline() {
        val source = Source {
            url = media.url("/clip.mp4")
            // The content id is the key used later to look up the completed download and its
            // included subtitles.
            offlineContentId = "clip"
            metadata = SourceMetadata { title = "Clip" }
            textTracks += SourceTextTrack {
                id = "en"
                url = media.url("/subs.vtt")
                mimeType = SubtitleVtt.mimeType
                language = "en"
            }
        }
        val offline = factory.getOfflineService(context)
        // The sandbox has no validated network, so downloads may not wait for one.
        offline.downloadManager.requirements = Requirements(0)
        // download suspends on the main dispatcher, so runUntil must keep pumping the main looper
        // for the job to finish.
        val job = CoroutineScope(Dispatchers.Main).launch { offline.download(source) }
        runUntil { job.isCompleted }
        // The system starts the download service the download was sent to.
        val intent = shadowOf(context).nextStartedService
        assertEquals(OfflineServiceExoPlayer::class.java.name, intent.component!!.className)
        // Robolectric does not run a started service by itself; startCommand(0, 1) passes flags 0
        // and start id 1.
        val service = Robolectric.buildService(OfflineServiceExoPlayer::class.java, intent).create().startCommand(0, 1)
        runUntil { offline.getCompletedDownload("clip") != null }
        service.destroy()
        assertEquals(listOf("en"), offline.getIncludedSubtitles("clip"))
        assertTrue(media.requests.any { it.path == "/subs.vtt" })

        // The request count before playback; loading from the download must leave it unchanged.
        val requestsBefore = media.requests.size
        val player = newPlayer()
        player.loadAndWait(source)
        assertNotNull(player.state.source?.offlineContentId)
        // The downloaded clip must report its 2 s length within 150 ms.
        assertEquals(2000.0, player.duration, 150.0)
        assertEquals("played from the download", requestsBefore, media.requests.size)
    }

    @Test
    fun downloadsWithTheSourceAuthorization() {
        val offline = factory.getOfflineService(context)
        offline.downloadManager.requirements = Requirements(0)
        // async is used here instead of launch because the download request that download returns
        // is needed below through getCompleted.
        val job = CoroutineScope(Dispatchers.Main).async {
            offline.download(Source {
                url = media.url("/clip.mp4")
                offlineContentId = "clip"
                authorization = SourceAuthorizationHeaders.Builder().apply { headers["X-Token"] = "secret" }.build()
            })
        }
        runUntil { job.isCompleted }
        // Run by the download manager itself: the download service keeps its first manager per process.
        offline.downloadManager.addDownload(job.getCompleted())
        offline.downloadManager.resumeDownloads()
        runUntil { offline.getCompletedDownload("clip") != null }
        // The check uses all, not any: a single request without the header, segment fetches
        // included, fails the test.
        assertTrue(media.requests.all { it.getHeader("X-Token") == "secret" })
    }
}
