/*
 * Supplies the shared test harness: a local HTTP server for the media files, a polling loop that
 * drives Robolectric's main looper, fake codecs, and a base class that owns one factory and one
 * server per test. Tests make players through PlayerTestBase, which records every event they send
 * into events. They then wait on conditions with runUntil, which gives both main-looper work and
 * the player's own threads time to advance. tearDownPlayers releases the factory and shuts the
 * server down after each test.
 */
package com.drabelix.player

import android.os.Looper
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Serves the test media (made with ffmpeg: a 2 s 160x90 H.264/AAC clip, as MP4, DASH and HLS)
 * from 127.0.0.1, and records every request.
 */
class MediaServer : AutoCloseable {
    /**
     * Started in init on a port the system picks, so addresses must be built with url.
     */
    val server = MockWebServer()
    /**
     * A thread-safe list, because the dispatcher records from the server's threads while tests
     * read it on the test thread.
     */
    val requests = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()
    /** Responses for paths outside the media, such as license servers. */
    val extra = java.util.concurrent.ConcurrentHashMap<String, () -> MockResponse>()

    init {
        server.dispatcher = object : Dispatcher() {
            // Every request is recorded first; then an extra route, then a resource under
            // player-media, and otherwise a 404 answer.
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val path = request.requestUrl!!.encodedPath
                // A route in extra wins over a file of the same path; its lambda runs on each
                // request, so each one gets a fresh response.
                extra[path]?.let { return it() }
                val stream = MediaServer::class.java.getResourceAsStream("/player-media$path")
                    ?: return MockResponse().setResponseCode(404)
                // The content type comes from the path suffix only; everything else, segments
                // included, is sent as video/mp4.
                val type = when {
                    path.endsWith(".mpd") -> "application/dash+xml"
                    path.endsWith(".m3u8") -> "application/x-mpegURL"
                    path.endsWith(".vtt") -> "text/vtt"
                    else -> "video/mp4"
                }
                return MockResponse().setHeader("Content-Type", type).setBody(Buffer().readFrom(stream))
            }
        }
        // Port 0 lets the system choose a free port on the loopback address.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    }

    /**
     * Converts the server's URL for path to the java.net.URI type that Source's url takes.
     */
    fun url(path: String): java.net.URI = server.url(path).toUri()

    override fun close() = server.shutdown()
}

/**
 * Runs the main looper (and lets the player's threads work) until [condition] holds.
 */
fun runUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    // The condition is checked before each step, so an already true condition returns at once; the
    // timeout is checked only between steps.
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("Condition not met in $timeoutMs ms")
        // Advances the paused main looper's clock by 10 ms, running the tasks due; the short real
        // sleep then gives background threads time to work.
        looper.idleFor(Duration.ofMillis(10))
        Thread.sleep(2)
    }
}

/**
 * Registers pass-through H.264 and AAC decoders with Robolectric, so the renderers handle the
 * test media and its tracks are listed.
 */
fun registerTestDecoders() {
    // Each codec is registered twice: in the codec list, which capability lookups read, and as a
    // shadow decoder that does the work.
    fun register(name: String, mime: String, profileLevels: Array<android.media.MediaCodecInfo.CodecProfileLevel>, video: Boolean) {
        val format = android.media.MediaFormat().apply {
            setString(android.media.MediaFormat.KEY_MIME, mime)
            if (video) {
                // 1920x1080 is the frame size the video decoder's format declares.
                setInteger(android.media.MediaFormat.KEY_WIDTH, 1920)
                setInteger(android.media.MediaFormat.KEY_HEIGHT, 1080)
            }
        }
        // The capabilities mark a decoder, not an encoder, with the given profiles and, for video
        // only, the flexible YUV 420 color format.
        val capabilities = org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(format)
            .setIsEncoder(false)
            .setProfileLevels(profileLevels)
            .apply { if (video) setColorFormats(intArrayOf(android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)) }
            .build()
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(
            org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(capabilities).build()
        )
        org.robolectric.shadows.ShadowMediaCodec.addDecoder(
            name,
            org.robolectric.shadows.ShadowMediaCodec.CodecConfig(150_000, 150_000) { input, output -> output.put(input) },
        )
    }
    fun level(profile: Int, level: Int) = android.media.MediaCodecInfo.CodecProfileLevel().apply {
        this.profile = profile
        this.level = level
    }
    // Both AVC profiles, Baseline and High, are declared at level 6.2.
    register(
        "test.decoder.avc", "video/avc",
        arrayOf(
            level(android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline, android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel62),
            level(android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileHigh, android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel62),
        ),
        true,
    )
    register(
        "test.decoder.aac", "audio/mp4a-latm",
        arrayOf(level(android.media.MediaCodecInfo.CodecProfileLevel.AACObjectLC, 0)),
        false,
    )
    // ExoPlayer caches the decoders it found per process: an earlier test may have cached none.
    com.google.android.exoplayer2.mediacodec.MediaCodecUtil.clearDecoderInfoCache()
}

/**
 * A factory as the apps build it, a media server, and players on views made by the factory that
 * record their events.
 */
abstract class PlayerTestBase {
    /**
     * A new server for each test instance, closed in tearDownPlayers.
     */
    protected val media = MediaServer()
    /**
     * Open so a test class can supply a factory subclass; lazy, so the subclass's own properties
     * are ready when it is first read.
     */
    protected open val factory: com.drabelix.player.exoplayer.PlayerFactoryExoPlayer by lazy {
        com.drabelix.player.exoplayer.PlayerFactoryExoPlayer()
    }
    protected val context: android.app.Application get() = org.robolectric.RuntimeEnvironment.getApplication()
    protected val events = java.util.concurrent.CopyOnWriteArrayList<com.drabelix.player.base.Event>()

    /**
     * Built anew on every read, as a snapshot of the event names in arrival order.
     */
    protected val eventNames: List<String> get() = events.map { it.name }

    protected fun newPlayer(): com.drabelix.player.base.PlayerBase {
        val view = factory.createView(android.widget.FrameLayout(context))
        // Every event this listener receives is added to events in arrival order.
        return factory.getPlayer(view).also { player ->
            player.addEventListener("", com.drabelix.player.base.EventListener { events += it })
        }
    }

    protected fun com.drabelix.player.base.PlayerBase.loadAndWait(source: com.drabelix.player.base.Source, autoPlay: Boolean = true) {
        this.source = source
        this.autoPlay = autoPlay
        load()
        // Stops at readiness or at an error, so a failing load returns instead of timing out;
        // callers check error themselves.
        runUntil { readyState == com.drabelix.player.base.ReadyState.HAVE_ENOUGH_DATA || error != null }
    }

    protected val com.drabelix.player.base.PlayerBase.exo: com.drabelix.player.exoplayer.PlayerExoPlayer
        get() = (this as com.drabelix.player.exoplayer.PlayerProxy).base as com.drabelix.player.exoplayer.PlayerExoPlayer

    @org.junit.After
    fun tearDownPlayers() {
        // The factory is released before the server is shut down.
        factory.release()
        media.close()
    }
}
