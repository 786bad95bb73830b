/*
 * Tests how DRM entries become session managers, using a factory that swaps in a recording
 * subclass of the default provider. Each test builds one manager through build, which wraps the
 * entry in a DASH source. It then takes the last callback the provider recorded and calls
 * executeKeyRequest on it directly with a fixed three-byte challenge. Routes in the mock server's
 * extra map play the license servers, and its recorded requests show the path, headers, body and
 * query that were sent. Clearkey gets no callback through these overrides, so that test reads the
 * manager's private callback field by reflection.
 */
package com.drabelix.player

import android.content.Context
import android.util.Base64
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.drabelix.player.base.SourceAuthorizationHeaders
import com.drabelix.player.base.SourceDrm
import com.drabelix.player.base.SourceDrmClearkey
import com.drabelix.player.base.SourceDrmPlayready
import com.drabelix.player.base.SourceDrmWidevine
import com.drabelix.player.base.SourceDrmWidevineComcast
import com.drabelix.player.base.SourceDrmWidevineVualto
import com.drabelix.player.base.Source
import com.drabelix.player.exoplayer.ComcastDrmCallback
import com.drabelix.player.exoplayer.DefaultDrmSessionManagerProvider
import com.drabelix.player.exoplayer.DefaultSharedComponents
import com.drabelix.player.exoplayer.DrmSessionManagerProvider
import com.drabelix.player.exoplayer.PlayerFactoryExoPlayer
import com.drabelix.player.exoplayer.SharedComponents
import com.drabelix.player.exoplayer.VualtoDrmCallback
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 7 (with 8): the DRM entries of a source build their session managers, and license requests
 * go to the source's license server with its authorization; a factory subclass overrides the
 * license callback, as the web wrapper does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DrmTest : PlayerTestBase() {

    /** Keeps the license callbacks the provider makes, wrapping the HTTP one like the app. */
    class RecordingDrmProvider : DefaultDrmSessionManagerProvider() {
        /**
         * Filled in creation order, so callbacks.last() is the callback made for the most recent
         * build call.
         */
        val callbacks = mutableListOf<MediaDrmCallback>()
        /**
         * Counts only the plain HTTP callbacks, so it shows how many builds took the generic
         * license-server path.
         */
        var overridden = 0

        /**
         * The assertion at the end of the first test expects this to run once for Widevine and
         * once for PlayReady.
         */
        override fun createHttpCallback(licenseUrl: String, forceLicenseUrl: Boolean, httpDataSourceFactory: HttpDataSource.Factory): MediaDrmCallback {
            overridden++
            return super.createHttpCallback(licenseUrl, forceLicenseUrl, httpDataSourceFactory).also { callbacks += it }
        }

        override fun createComcastCallback(httpDataSourceFactory: HttpDataSource.Factory, drmParameters: ComcastDrmCallback.ComcastDrmParameters): MediaDrmCallback =
            super.createComcastCallback(httpDataSourceFactory, drmParameters).also { callbacks += it }

        override fun createVualtoCallback(httpDataSourceFactory: HttpDataSource.Factory, drmParameters: VualtoDrmCallback.VualtoDrmParameters): MediaDrmCallback =
            super.createVualtoCallback(httpDataSourceFactory, drmParameters).also { callbacks += it }
    }

    /** A factory whose shared components use [provider], as the web wrapper's factory does. */
    class DrmFactory(private val provider: DrmSessionManagerProvider) : PlayerFactoryExoPlayer() {
        override fun createSharedComponents(context: Context): SharedComponents = object : DefaultSharedComponents(context) {
            override val drmProvider: DrmSessionManagerProvider get() = provider
        }

        /**
         * Gives the test the factory's shared components, so build uses the same provider and data
         * source factory that the players use.
         */
        fun shared(context: Context) = getSharedComponents(context)
    }

    /**
     * Created with the test instance, before factory, which captures it on first use.
     */
    private val provider = RecordingDrmProvider()

    override val factory by lazy { DrmFactory(provider) }

    /**
     * The DRM entry is added to the source and also passed on its own, as buildDrmSessionManager
     * takes both.
     */
    private fun build(drm: SourceDrm) = factory.shared(context).let { shared ->
        shared.drmProvider.buildDrmSessionManager(shared.dataSourceFactory, Source { url = media.url("/dash/manifest.mpd"); this.drm += drm }, drm)
    }

    /**
     * The bytes that license requests must carry unchanged as their body.
     */
    private val challenge = byteArrayOf(1, 2, 3)

    private fun keyRequest() = ExoMediaDrm.KeyRequest(challenge, "")

    @Test
    fun widevineAndPlayreadyAskTheLicenseServer() {
        media.extra["/license"] = { MockResponse().setBody("LICENSE") }
        val authorization = SourceAuthorizationHeaders.Builder().apply { headers["X-Token"] = "secret" }.build()
        val widevine = SourceDrmWidevine.Builder().apply {
            licenseServer = media.url("/license")
            this.authorization = authorization
        }.build()
        assertTrue(build(widevine) is DefaultDrmSessionManager)
        // Calling the callback directly sends the request at once, so media.requests.last() is
        // this license request.
        assertEquals("LICENSE", String(provider.callbacks.last().executeKeyRequest(C.WIDEVINE_UUID, keyRequest())))
        val request = media.requests.last()
        assertEquals("/license", request.path)
        assertEquals("secret", request.getHeader("X-Token"))
        // The challenge reaches the server byte for byte as the request body.
        assertArrayEquals(challenge, request.body.readByteArray())

        val playready = SourceDrmPlayready.Builder().apply { licenseServer = media.url("/license") }.build()
        assertTrue(build(playready) is DefaultDrmSessionManager)
        assertEquals("LICENSE", String(provider.callbacks.last().executeKeyRequest(C.PLAYREADY_UUID, keyRequest())))
        // Two builds gave two HTTP callbacks, so the override ran for both DRM systems.
        assertEquals(2, provider.overridden)
    }

    @Test
    fun comcastAndVualtoUseTheirProtocols() {
        // The server answers in the nested JSON shape the callback must unwrap: the license sits
        // base64 encoded under getWidevineLicenseResponse, here the bytes 9 and 8.
        media.extra["/comcast"] = {
            MockResponse().setBody(JSONObject().put("getWidevineLicenseResponse", JSONObject().put("license", Base64.encodeToString(byteArrayOf(9, 8), Base64.NO_WRAP))).toString())
        }
        val comcast = SourceDrmWidevineComcast.Builder().apply {
            // The parameters ride on the license URL's query; the checks below show which stay in
            // the query and which move into the JSON body.
            licenseServer = media.url("/comcast?releasePid=pid&account=acc&token=tok")
        }.build()
        assertNotNull(build(comcast))
        // Getting back the raw bytes 9, 8 shows that the callback parsed the JSON and decoded the
        // base64.
        assertArrayEquals(byteArrayOf(9, 8), provider.callbacks.last().executeKeyRequest(C.WIDEVINE_UUID, keyRequest()))
        val comcastRequest = media.requests.last()
        assertEquals("tok", comcastRequest.requestUrl!!.queryParameter("token"))
        // releasePid from the URL ends up in the JSON body under getWidevineLicense, while token
        // stays in the query.
        assertEquals("pid", JSONObject(comcastRequest.body.readUtf8()).getJSONObject("getWidevineLicense").getString("releasePid"))

        media.extra["/vualto"] = { MockResponse().setBody("VUALTO") }
        val vualto = SourceDrmWidevineVualto.Builder().apply {
            licenseServer = media.url("/vualto")
            token = "tok"
        }.build()
        assertNotNull(build(vualto))
        assertEquals("VUALTO", String(provider.callbacks.last().executeKeyRequest(C.WIDEVINE_UUID, keyRequest())))
        // The token set on the builder is sent inside a JSON request body.
        assertEquals("tok", JSONObject(media.requests.last().body.readUtf8()).getString("token"))
    }

    @Test
    fun clearkeyAnswersLocally() {
        // addKey takes the key id first and the key second; the response below must echo that key
        // id as kid.
        val clearkey = SourceDrmClearkey.Builder().apply { addKey("a2V5aWQ", "a2V5") }.build()
        val manager = build(clearkey) as DefaultDrmSessionManager
        // This manager's callback is not recorded by the provider, so ExoPlayer's private callback
        // field is read by reflection; the test fails if the library renames that field.
        val field = DefaultDrmSessionManager::class.java.getDeclaredField("callback").apply { isAccessible = true }
        // The response is a JSON Web Key set made without a license server route.
        val response = JSONObject(String((field.get(manager) as MediaDrmCallback).executeKeyRequest(C.CLEARKEY_UUID, keyRequest())))
        val key = response.getJSONArray("keys").getJSONObject(0)
        assertEquals("a2V5aWQ", key.getString("kid"))
        // In a JSON Web Key, kty oct marks a symmetric key, the type clear key responses use.
        assertEquals("oct", key.getString("kty"))
    }
}
