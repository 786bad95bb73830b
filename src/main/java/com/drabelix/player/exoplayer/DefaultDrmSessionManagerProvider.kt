/*
 * Maps a source's DRM description to an ExoPlayer DrmSessionManager. buildDrmSessionManager is the
 * entry point: it picks a create* method by DRM type and, for Widevine, by provider string. Each
 * create* method builds a DefaultDrmSessionManager with the matching scheme UUID, the framework
 * MediaDrm provider and a license callback. Callbacks that go over the network get an
 * HttpDataSource.Factory from the AuthorizedDataSourceProvider, built with the source's
 * authorization, while ClearKey answers key requests from a local JSON payload. The create* and
 * callback methods are open and protected, so a subclass can replace one step and keep the
 * dispatch.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceDrm
import com.drabelix.player.base.SourceDrmClearkey
import com.drabelix.player.base.SourceDrmPlayready
import com.drabelix.player.base.SourceDrmWidevine
import com.drabelix.player.base.SourceDrmWidevineComcast
import com.drabelix.player.base.SourceDrmWidevineVualto
import org.json.JSONObject

open class DefaultDrmSessionManagerProvider : DrmSessionManagerProvider {

    /**
     * Only createComcastWidevineSessionManager calls this, so overriding it changes the Comcast
     * license callback alone.
     */
    protected open fun createComcastCallback(httpDataSourceFactory: HttpDataSource.Factory, drmParameters: ComcastDrmCallback.ComcastDrmParameters): MediaDrmCallback {
        return ComcastDrmCallback(httpDataSourceFactory, drmParameters)
    }

    protected open fun createVualtoCallback(httpDataSourceFactory: HttpDataSource.Factory, drmParameters: VualtoDrmCallback.VualtoDrmParameters): MediaDrmCallback {
        return VualtoDrmCallback(httpDataSourceFactory, drmParameters)
    }

    /**
     * Shared by the PlayReady and generic Widevine paths; forceLicenseUrl goes unchanged to
     * HttpMediaDrmCallback, where it decides whether licenseUrl overrides a license URL carried in
     * the key request.
     */
    protected open fun createHttpCallback(licenseUrl: String, forceLicenseUrl: Boolean, httpDataSourceFactory: HttpDataSource.Factory): MediaDrmCallback {
        return HttpMediaDrmCallback(licenseUrl, forceLicenseUrl, httpDataSourceFactory)
    }

    protected open fun createClearkeySessionManager(sourceDrm: SourceDrmClearkey): DrmSessionManager {
        // One JSON Web Key per key, which makes "keys" the key array of a JWK set.
        val keys = sourceDrm.keys.map {
            mapOf("kty" to "oct", "kid" to it.id, "k" to it.value)
        }
        // For one key with id A and value B the bytes are
        // {"keys":[{"kty":"oct","kid":"A","k":"B"}],"type":"temporary"}, up to key order; an empty
        // key list still yields an empty "keys" array.
        val payload = mapOf("keys" to keys, "type" to "temporary")
        val data = JSONObject(payload).toString().toByteArray(Charsets.UTF_8)
        // LocalMediaDrmCallback replies to each key request with these fixed bytes, so this
        // manager contacts no license server.
        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(false)
            .build(LocalMediaDrmCallback(data))
    }

    protected open fun createPlayreadySessionManager(dataSourceFactory: AuthorizedDataSourceProvider, sourceDrm: SourceDrmPlayready): DrmSessionManager {
        val httpCallback = createHttpCallback(sourceDrm.licenseServer?.toString() ?: "", sourceDrm.forceLicenseServer, dataSourceFactory.buildHttpDataSourceFactory(sourceDrm.authorization))
        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.PLAYREADY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(false)
            .build(httpCallback)
    }

    protected open fun createWidevineSessionManager(dataSourceFactory: AuthorizedDataSourceProvider, sourceDrm: SourceDrmWidevine): DrmSessionManager {
        val httpCallback = createHttpCallback(sourceDrm.licenseServer?.toString() ?: "", sourceDrm.forceLicenseServer, dataSourceFactory.buildHttpDataSourceFactory(sourceDrm.authorization))
        // Only this generic Widevine path turns multi-session on; the ClearKey, PlayReady, Comcast
        // and Vualto managers all keep it off.
        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(true)
            .build(httpCallback)
    }

    protected open fun createComcastWidevineSessionManager(dataSourceFactory: AuthorizedDataSourceProvider, sourceDrm: SourceDrmWidevine): DrmSessionManager {
        // Parameters come from the typed Comcast source when it is one; a plain Widevine source
        // whose provider is "comcast" has them derived from its licenseServer alone.
        val drmParameters = if (sourceDrm is SourceDrmWidevineComcast)
            ComcastDrmCallback.extractParameters(sourceDrm)
        else
            ComcastDrmCallback.extractParameters(sourceDrm.licenseServer)
        val httpCallback = createComcastCallback(dataSourceFactory.buildHttpDataSourceFactory(sourceDrm.authorization), drmParameters)
        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(false)
            .build(httpCallback)
    }

    protected open fun createVualtoWidevineSessionManager(dataSourceFactory: AuthorizedDataSourceProvider, source: Source, sourceDrm: SourceDrmWidevine): DrmSessionManager {
        // Like the Comcast path, except that Vualto parameters also take the media URL, which is
        // why this method alone needs the Source.
        val drmParameters = if (sourceDrm is SourceDrmWidevineVualto)
            VualtoDrmCallback.extractParameters(source.url, sourceDrm)
        else
            VualtoDrmCallback.extractParameters(source.url, sourceDrm.licenseServer)
        val httpCallback = createVualtoCallback(dataSourceFactory.buildHttpDataSourceFactory(sourceDrm.authorization), drmParameters)
        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(false)
            .build(httpCallback)
    }

    /**
     * Widevine dispatch uses the provider string, not the subclass, so a SourceDrmWidevineComcast
     * whose provider is "vualto" takes the Vualto path. Matching is exact and case-sensitive:
     * "Comcast" falls to the generic HTTP callback. Any DRM type other than the three checked
     * returns null.
     */
    override fun buildDrmSessionManager(dataSourceFactory: AuthorizedDataSourceProvider, source: Source, sourceDrm: SourceDrm): DrmSessionManager? {
        return when (sourceDrm) {
            is SourceDrmClearkey -> createClearkeySessionManager(sourceDrm)
            is SourceDrmWidevine -> when (sourceDrm.provider) {
                "comcast" -> createComcastWidevineSessionManager(dataSourceFactory, sourceDrm)
                "vualto" -> createVualtoWidevineSessionManager(dataSourceFactory, source, sourceDrm)
                else -> createWidevineSessionManager(dataSourceFactory, sourceDrm)
            }
            is SourceDrmPlayready -> createPlayreadySessionManager(dataSourceFactory, sourceDrm)
            else -> null
        }
    }

}
