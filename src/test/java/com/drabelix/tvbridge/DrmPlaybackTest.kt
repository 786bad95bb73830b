/*
 * Tests protected playback. The page's DRM model makes the app fetch a licence from a path on the
 * test media server before the stream plays. WidevineModule stands in for MediaDrm: it gives every
 * session the same one-byte id and CHALLENGE as every key request, and stores each key response in
 * licences. protectedStream serves the test DASH manifest with a Widevine ContentProtection
 * element before each Representation. Each test checks how the licence request was made and that
 * the server's licence reached the module.
 */
package com.drabelix.tvbridge

import android.media.MediaDrm
import android.util.Base64
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.mp4.PsshAtomUtil
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Widevine module, which Robolectric lacks: it opens sessions, asks for a licence with
 * [CHALLENGE] and keeps the licences it is given.
 */
@Implements(MediaDrm::class)
class WidevineModule {
    companion object {
        /**
         * Companion state is shared by all instances and all tests, so each test clears licences
         * before playing.
         */
        val CHALLENGE = "challenge".toByteArray()
        val licences = CopyOnWriteArrayList<ByteArray>()
    }

    /**
     * Every session opened gets the same one-byte id.
     */
    @Implementation
    protected fun openSessionNative(level: Int): ByteArray = byteArrayOf(1)

    @Implementation
    protected fun getKeyRequestNative(scope: ByteArray, init: ByteArray?, mimeType: String?, keyType: Int, optionalParameters: HashMap<String, String>?): MediaDrm.KeyRequest =
        MediaDrm.KeyRequest::class.java.getDeclaredConstructor().let { constructor ->
            constructor.isAccessible = true
            // The key request is created through its declared no-argument constructor, and its
            // private fields are set by reflection.
            constructor.newInstance().also { request ->
                fun set(name: String, value: Any) = MediaDrm.KeyRequest::class.java.getDeclaredField(name).let { it.isAccessible = true; it.set(request, value) }
                set("mData", CHALLENGE)
                set("mDefaultUrl", "")
                set("mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL)
            }
        }

    @Implementation
    protected fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray {
        // Responses are kept in the order received, and the tests compare the first one with the
        // licence the server sent.
        licences += response
        return ByteArray(0)
    }
}

/**
 * Protected playback: the page's DRM model makes the app ask a licence server (a path of the test's
 * media server) before the stream plays, through the wrapper's own licence callbacks.
 */
@Config(shadows = [WidevineModule::class])
class DrmPlaybackTest : BridgeTestBase() {
    private val licence = "LICENCE".toByteArray()

    /** The test DASH stream, announced as Widevine-protected. */
    private fun protectedStream(): String {
        // Builds a Widevine PSSH box with two data bytes and encodes it as base64 on one line for
        // the manifest.
        val pssh = Base64.encodeToString(PsshAtomUtil.buildPsshAtom(C.WIDEVINE_UUID, byteArrayOf(1, 2)), Base64.NO_WRAP)
        // The ContentProtection element is inserted before every Representation, so each
        // representation is announced as Widevine-protected.
        val manifest = javaClass.getResource("/player-media/dash/manifest.mpd")!!.readText().replace(
            "<Representation ",
            "<ContentProtection schemeIdUri=\"urn:uuid:${C.WIDEVINE_UUID}\"><cenc:pssh>$pssh</cenc:pssh></ContentProtection><Representation ",
        )
        // Served as application/dash+xml under a path of its own, and that path is returned for
        // the page's JSON.
        media.extra["/dash/protected.mpd"] = { MockResponse().setHeader("Content-Type", "application/dash+xml").setBody(manifest) }
        return "/dash/protected.mpd"
    }

    @Test
    fun overriddenCallbackGetsTheLicenceAsJson() {
        media.extra["/licence"] = {
            MockResponse().setBody(JSONObject().put("getWidevineLicenseResponse", JSONObject().put("license", Base64.encodeToString(licence, Base64.NO_WRAP))).toString())
        }
        WidevineModule.licences.clear()
        // With overrideDrmCallback and the scheme given by name, the licence comes back as base64
        // under getWidevineLicenseResponse.license.
        play(video(protectedStream(), "dash", """{"drmSchemeUuid":"widevine","drmLicenseUrl":"${media.url("/licence?site=tv")}","overrideDrmCallback":true}"""))

        // The licence request is matched by path alone, because its query carries extra
        // parameters.
        val request = media.requests.first { it.requestUrl!!.encodedPath == "/licence" }
        assertEquals("GET", request.method)
        assertEquals("tv", request.requestUrl!!.queryParameter("site"))
        // The challenge travels base64-encoded in the _widevineChallenge query parameter, next to
        // the site parameter already in the licence URL.
        assertArrayEquals(WidevineModule.CHALLENGE, Base64.decode(request.requestUrl!!.queryParameter("_widevineChallenge"), Base64.NO_WRAP))
        assertArrayEquals(licence, WidevineModule.licences.first())
    }

    @Test
    fun widevineLicenceIsPostedToTheServer() {
        // Without the override, the server answers with the raw licence bytes.
        media.extra["/licence"] = { MockResponse().setBody(okio.Buffer().write(licence)) }
        WidevineModule.licences.clear()
        // Here the scheme is given as the Widevine UUID string rather than a name.
        play(video(protectedStream(), "dash", """{"drmSchemeUuid":"${C.WIDEVINE_UUID}","drmLicenseUrl":"${media.url("/licence")}"}"""))

        val request = media.requests.first { it.requestUrl!!.encodedPath == "/licence" }
        assertEquals("POST", request.method)
        // The POST body is the raw challenge, not encoded.
        assertArrayEquals(WidevineModule.CHALLENGE, request.body.readByteArray())
        assertArrayEquals(licence, WidevineModule.licences.first())
    }
}
