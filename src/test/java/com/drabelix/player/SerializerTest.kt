/*
 * Checks that DefaultSourceSerializer turns a source, an audio track and a text track into a JSON
 * map and reads each back equal. Every map passes through roundTrip first, so only what survives
 * being written as JSON text and parsed again counts. A third test checks that Java serialization
 * keeps the JSON extras of metadata and of its timeline events.
 */
package com.drabelix.player

import com.drabelix.player.base.AudioTrack
import com.drabelix.player.base.DefaultSourceSerializer
import com.drabelix.player.base.ManifestDash
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceAuthorizationHeaders
import com.drabelix.player.base.SourceDrmClearkey
import com.drabelix.player.base.SourceDrmUnrecognized
import com.drabelix.player.base.SourceDrmWidevine
import com.drabelix.player.base.SourceMetadata
import com.drabelix.player.base.SourcePoster
import com.drabelix.player.base.SourceSsaiGoogleDai
import com.drabelix.player.base.SourceTextTrack
import com.drabelix.player.base.SourceTimelineEvent
import com.drabelix.player.base.SourceTimelineEventType
import com.drabelix.player.base.TextTrack
import com.drabelix.player.base.TrackKind
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 16: sources and tracks written by DefaultSourceSerializer read back equal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SerializerTest {
    private val serializer = DefaultSourceSerializer()

    /**
     * The JSON is written to text and parsed again, so nested values come back as parsed JSON and
     * not as the objects that were put in.
     */
    private fun roundTrip(json: JSONObject) = JSONObject(json.toString())

    @Test
    fun sourceReadsBack() {
        // The same chapter goes into both the metadata timeline and the source timeline, so both
        // lists are checked.
        val chapter = SourceTimelineEvent {
            type = SourceTimelineEventType.CHAPTER
            name = "Intro"
            start = 0.0
            end = 1000.0
        }
        val source = Source {
            url = URI("http://127.0.0.1/dash/manifest.mpd")
            mimeType = ManifestDash.mimeType
            lowLatency = true
            offlineContentId = "clip"
            metadata = SourceMetadata {
                title = "Title"
                timeline = listOf(chapter)
            }
            posters += SourcePoster(URI("http://127.0.0.1/poster.jpg"), 320, 180)
            textTracks += SourceTextTrack {
                id = "en"
                url = URI("http://127.0.0.1/subs.vtt")
                language = "en"
                selected = true
            }
            drm += SourceDrmWidevine.Builder().apply {
                licenseServer = URI("http://127.0.0.1/license")
                authorization = SourceAuthorizationHeaders.Builder().apply { headers["X-Token"] = "t" }.build()
            }.build()
            timeline += chapter
            ssai = SourceSsaiGoogleDai { videoId = "v"; contentSourceId = "c" }
        }
        // Each part is compared on its own, so a failure shows which part did not read back.
        val back = serializer.toSource(roundTrip(serializer.toPersistentMap(source)))
        assertEquals(source.url, back.url)
        assertEquals(source.mimeType, back.mimeType)
        assertEquals(true, back.lowLatency)
        assertEquals("clip", back.offlineContentId)
        assertEquals(source.metadata, back.metadata)
        assertEquals(source.posters, back.posters)
        assertEquals(source.textTracks, back.textTracks)
        assertEquals(source.drm, back.drm)
        // SourceTimelineEvent.equals leaves out extras, so this check holds even if the events
        // lose their extras.
        assertEquals(source.timeline, back.timeline)
        assertEquals(source.ssai, back.ssai)

        // Unrecognized and Clearkey DRM each get a source of their own, and only the package name
        // is compared.
        for (drm in listOf(SourceDrmUnrecognized("com.example.drm"), SourceDrmClearkey.Builder().build())) {
            val read = serializer.toSource(roundTrip(serializer.toPersistentMap(Source { url = source.url; this.drm += drm })))
            assertEquals(drm.packageName, read.drm.single().packageName)
        }
    }

    @Test
    fun tracksReadBack() {
        val audio = AudioTrack {
            id = "a1"
            language = "nl"
            channels = 2
            bitrate = 128_000
            selected = true
        }
        // An audio track with channels, bitrate and selected set must read back equal.
        assertEquals(audio, serializer.toAudioTrack(roundTrip(serializer.toPersistentMap(audio))))
        val text = TextTrack.Builder().apply {
            id = "text_off"
            kind = TrackKind.EMPTY
            forced = true
        }.build()
        // A text track of kind EMPTY with forced set must also read back equal.
        assertEquals(text, serializer.toTextTrack(roundTrip(serializer.toPersistentMap(text))))
    }

    @Test
    fun metadataAndTimelineEventsKeepTheirExtrasThroughJavaSerialization() {
        val metadata = SourceMetadata {
            title = "Title"
            extras = JSONObject().put("id", "m1")
            timeline = listOf(SourceTimelineEvent {
                name = "Ad"
                extras = JSONObject().put("id", "e1")
            })
        }
        // Event extras are @Transient, so writeObject writes them as JSON text and readObject
        // parses that text back.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(metadata) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as SourceMetadata

        // Event equality leaves out extras, so only the two getString checks show the extras
        // survived.
        assertEquals(metadata, read)
        assertEquals("m1", read.extras!!.getString("id"))
        assertEquals("e1", read.timeline[0].extras!!.getString("id"))
    }
}
