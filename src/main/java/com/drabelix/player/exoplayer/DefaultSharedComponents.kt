/*
 * Builds and holds the shared playback components: HTTP and cache-backed data sources, the
 * download cache and database, DRM, ad, renderer, chapter and thumbnail providers, and the table
 * of formats this device can play. Each is a lazy property, created on first access and then
 * reused, so creation order follows access order. dataSourceFactory and cacheDataSourceFactory
 * both wrap baseHttpFactory through buildDataSourceFactory, which reports transfers to
 * bandwidthMeter, and then put a CacheDataSource over cache, which depends on
 * downloadsDatabaseProvider. destroy releases that cache.
 */
package com.drabelix.player.exoplayer

import android.content.Context
import android.media.MediaDrm
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.offline.DownloaderFactory
import com.google.android.exoplayer2.text.SubtitleDecoderFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.drabelix.player.base.Codec
import com.drabelix.player.base.DefaultSourceSerializer
import com.drabelix.player.base.DrmClearKey
import com.drabelix.player.base.DrmPlayready
import com.drabelix.player.base.DrmWidevine
import com.drabelix.player.base.ManifestDash
import com.drabelix.player.base.ManifestHls
import com.drabelix.player.base.ManifestSmoothStreaming
import com.drabelix.player.base.PerformanceTweaks
import com.drabelix.player.base.PlayerNotificationBuilder
import com.drabelix.player.base.SourceSerializer
import com.drabelix.player.base.SubtitleSrt
import com.drabelix.player.base.SubtitleTtml
import com.drabelix.player.base.SubtitleVtt
import com.drabelix.player.base.SupportedFormats
import com.drabelix.player.base.TimeProvider
import com.drabelix.player.base.TimeProviderAndroid
import com.drabelix.player.base.VideoMp4
import com.drabelix.player.base.VideoWebM
import com.drabelix.player.base.impl.ChaptersPropertyProvider
import com.drabelix.player.base.impl.ChaptersPropertyTimeline
import com.drabelix.player.base.impl.ServerAdsManagerComposite
import com.drabelix.player.base.impl.ServerAdsManagerGoogleDai
import com.drabelix.player.base.impl.ServerAdsManagerMediaTailor
import com.drabelix.player.base.impl.ServerAdsManagerProvider
import com.drabelix.player.base.impl.ServerAdsManagerTimeline
import com.drabelix.player.base.impl.ThumbnailPropertyBackstage
import com.drabelix.player.base.impl.ThumbnailPropertyProvider
import com.drabelix.player.base.impl.ThumbnailPropertyProviderRegistry
import com.drabelix.player.base.impl.ThumbnailPropertyStreamOne
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

/**
 * Open so a subclass can override the open properties, flags and build methods.
 * buildIsolatedComponents passes this instance to every DefaultPlayerComponents it creates, so all
 * of them share the objects built here.
 */
open class DefaultSharedComponents(override val context: Context) : SharedComponents {

    /**
     * The three DRM checks ask the platform MediaDrm about each scheme's UUID on every call,
     * without caching. Only buildSupportedFormats calls them.
     */
    protected fun isClearKeySupported(): Boolean {
        return MediaDrm.isCryptoSchemeSupported(C.CLEARKEY_UUID)
    }

    protected fun isPlayReadySupported(): Boolean {
        return MediaDrm.isCryptoSchemeSupported(C.PLAYREADY_UUID)
    }

    protected fun isWidevineSupported(): Boolean {
        return MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID)
    }

    // Adds the codec only when the device has a decoder for its MIME type.
    protected fun addCodecIfDecoderAvailable(target: MutableList<Codec>, codec: Codec) {
        // The query covers non-secure, non-tunneling decoders only. An empty result makes any()
        // false, so takeIf yields null and let skips the add. For example, on a device without a
        // VP9 decoder, Codec.VIDEO_VP9 is left out of the list.
        MediaCodecUtil.getDecoderInfos(codec.mimeType.toString(), false, false)
            .any()
            .takeIf { it }
            ?.let { target.add(codec) }
    }

    /**
     * Defaults to the package name. userAgent reads it, so an override changes the HTTP user agent
     * too.
     */
    open val applicationName: String by lazy { context.packageName }

    /**
     * Util.getUserAgent combines applicationName with the Android release and the ExoPlayer
     * library version.
     */
    open val userAgent: String by lazy { Util.getUserAgent(context, applicationName) }

    /**
     * Fixed at first access: the accessing thread's Looper if it has one, otherwise the main
     * Looper.
     */
    override val looper: Looper by lazy { Util.getCurrentOrMainLooper() }

    override val timeProvider: TimeProvider by lazy { TimeProviderAndroid() }

    override val serializer: SourceSerializer by lazy { DefaultSourceSerializer() }

    /**
     * Passes an empty trailing lambda. Its transferListener is attached in buildDataSourceFactory,
     * so traffic through both data source factories is measured here.
     */
    override val bandwidthMeter: BaseBandwidthMeter by lazy { ResetableBandwidthMeter(context) { } }

    /**
     * Decoder and DRM probing runs once, on first access. Codecs or DRM schemes that appear later
     * are not picked up.
     */
    override val supportedFormats: SupportedFormats by lazy { buildSupportedFormats() }

    /**
     * Building this factory also installs cookieHandler as the JVM-wide default CookieHandler.
     * That side effect happens on first access, and it affects every HttpURLConnection in the
     * process. Redirects between http and https are followed.
     */
    open val baseHttpFactory: HttpDataSource.Factory by lazy {
        DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setAllowCrossProtocolRedirects(true)
            .also { CookieHandler.setDefault(cookieHandler) }
    }

    /**
     * ACCEPT_ORIGINAL_SERVER keeps a cookie only when its domain matches the host that sent it.
     */
    open val cookieHandler: CookieManager by lazy {
        CookieManager().apply {
            setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }

    open val httpAdapter: AuthorizedDataSpecAdapter.Factory by lazy {
        DefaultDataSpecAdapterFactory()
    }

    /**
     * Wraps the HTTP factory the provider passes in as a read-only cache source. Downloaded
     * segments are served from the cache, and streamed data is never written to it.
     */
    override val dataSourceFactory: AuthorizedDataSourceProvider by lazy {
        DefaultAuthorizedDataSourceProvider(baseHttpFactory, httpAdapter) {
            buildReadOnlyDataSourceFactory(buildDataSourceFactory(it))
        }
    }

    /**
     * Same chain as dataSourceFactory, but the cache layer writes fetched data. downloaderFactory
     * uses it, so downloads fill the cache.
     */
    override val cacheDataSourceFactory: AuthorizedDataSourceProvider by lazy {
        DefaultAuthorizedDataSourceProvider(baseHttpFactory, httpAdapter) {
            buildWritableDataSourceFactory(buildDataSourceFactory(it))
        }
    }

    override val mainSourceProvider: MediaSourceFactoryProvider by lazy {
        DefaultMediaSourceFactoryProvider()
    }

    /**
     * Also backs the cache index, so downloads and the cache share one database.
     */
    override val downloadsDatabaseProvider: DatabaseProvider by lazy {
        StandaloneDatabaseProvider(context)
    }

    /**
     * Uses a "downloads" folder under the external app files directory, or under internal storage
     * when getExternalFilesDir returns null. NoOpCacheEvictor never removes anything, so the cache
     * grows until content is deleted. SimpleCache allows one instance per folder, so this lazy
     * value must stay the only owner.
     */
    open val cache: Cache by lazy {
        val dir = (context.getExternalFilesDir(null) ?: context.filesDir).let { File(it, "downloads") }
        SimpleCache(dir, NoOpCacheEvictor(), downloadsDatabaseProvider)
    }

    /**
     * Downloads are described through serializer and written through the writable cache factory.
     */
    override val downloaderFactory: DownloaderFactory by lazy {
        SourceDownloaderFactory(serializer, cacheDataSourceFactory)
    }

    override val drmProvider: DrmSessionManagerProvider by lazy {
        DefaultDrmSessionManagerProvider()
    }

    override val clientAdsLoaderProvider: ClientAdsLoaderProvider by lazy {
        // Reads useVasterEngine and playAdsBeforeStart once, when this provider is first created.
        DefaultClientAdsLoaderProvider(context, timeProvider, useVasterEngine, playAdsBeforeStart)
    }

    override val serverAdsLoaderProvider: ServerAdsLoaderProvider by lazy {
        // useNativeSsai picks between the two provider types. It is read only once, at first
        // access.
        if (useNativeSsai) NativeServerAdsLoaderProvider(context) else DefaultServerAdsLoaderProvider()
    }

    override val serverAdsManagerProvider: ServerAdsManagerProvider by lazy {
        // With useNativeSsai true, the composite stays empty. Otherwise three server-ad managers
        // are added, and the first one gets allowRestartAd.
        ServerAdsManagerComposite.Provider().apply {
            if (!useNativeSsai) {
                add(ServerAdsManagerGoogleDai.Provider(context, allowRestartAd))
                add(ServerAdsManagerTimeline.Provider())
                add(ServerAdsManagerMediaTailor.Provider())
            }
        }
    }

    open val mediaCodecSelector: MediaCodecSelector by lazy {
        DefaultMediaCodecSelector()
    }

    override val renderersFactory: RenderersFactory by lazy {
        // Extension renderers are off, so only MediaCodec decoders chosen by mediaCodecSelector
        // are used, and asynchronous buffer queueing is forced on.
        DefaultRenderersFactory(context).apply {
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
            setMediaCodecSelector(mediaCodecSelector)
            forceEnableMediaCodecAsynchronousQueueing()
        }
    }

    override val performanceTweaks: PerformanceTweaks by lazy {
        PerformanceTweaks.DEFAULT
    }

    override val backgroundNotification: PlayerNotificationBuilder by lazy {
        PlayerNotificationBuilder(context)
    }

    override val chaptersProvider: ChaptersPropertyProvider by lazy {
        ChaptersPropertyTimeline.Provider()
    }

    override val thumbnailProvider: ThumbnailPropertyProvider by lazy {
        // Wraps a registry of three thumbnail sources in an offline-aware provider. All of them
        // read through the read-only dataSourceFactory, so fetching thumbnails never adds to the
        // cache.
        ThumbnailPropertyProviderOffline(
            ThumbnailPropertyProviderRegistry(
                ThumbnailPropertySubtitles.Provider(dataSourceFactory, SubtitleDecoderFactory.DEFAULT),
                ThumbnailPropertyBackstage.Provider,
                ThumbnailPropertyStreamOne.Provider
            ),
            dataSourceFactory
        )
    }

    /**
     * These four flags are read inside lazy initializers. An override must return its final value
     * before those providers are first built, because later changes are ignored.
     */
    open val allowRestartAd: Boolean
        get() = false

    open val playAdsBeforeStart: Boolean
        get() = false

    open val useNativeSsai: Boolean
        get() = false

    open val useVasterEngine: Boolean
        get() = false

    /**
     * DefaultDataSource handles local file, asset and content URIs itself and delegates network
     * URIs to httpFactory. The transfer listener feeds bandwidthMeter.
     */
    open fun buildDataSourceFactory(httpFactory: HttpDataSource.Factory): DataSource.Factory {
        return DefaultDataSource.Factory(context, httpFactory)
            .setTransferListener(bandwidthMeter.transferListener)
    }

    /**
     * Each call creates a new DefaultPlayerComponents, while the components from this class stay
     * shared.
     */
    override fun buildIsolatedComponents(): PlayerComponents {
        return DefaultPlayerComponents(this)
    }

    /**
     * Empty by default, so PlayReady is registered with no providers unless a subclass adds some.
     */
    open fun buildPlayreadyProviders(): List<String> {
        return emptyList()
    }

    /**
     * A null write sink keeps cache misses out of the cache. FLAG_IGNORE_CACHE_ON_ERROR makes a
     * failed cache read fall back to upstream and skip the cache for the rest of that request.
     */
    open fun buildReadOnlyDataSourceFactory(baseFactory: DataSource.Factory): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(baseFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Registers DASH, HLS, SmoothStreaming and progressive formats. Each gets resolutions from the
     * current display metrics, for example 1080 by 2340 on a portrait phone, plus the codecs whose
     * decoders exist and its subtitle formats. DRM is registered for DASH and SmoothStreaming but
     * not for HLS. Of the DRM schemes, only Widevine is marked as usable offline.
     */
    open fun buildSupportedFormats(): SupportedFormats {
        return SupportedFormats.Builder().apply {
            val displayMetrics = context.resources.displayMetrics

            ManifestDash.register(this) {
                offline = true
                registerResolutions(displayMetrics.widthPixels, displayMetrics.heightPixels)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_VP9)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_VP8)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_AV1)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H265)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H264)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_MPEG4)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H263)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_MPEG2)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_AC3)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_EAC3)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_AAC)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_VORBIS)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_OPUS)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_MP3)
                SubtitleTtml.register(this)
                SubtitleVtt.register(this)
                SubtitleSrt.register(this)
                // Each DRM block is added only when MediaDrm reports its scheme. On a device
                // without ClearKey, DASH just has no ClearKey entry.
                if (isWidevineSupported()) {
                    DrmWidevine.register(this) {
                        offline = true
                        providers.addAll(buildWidevineProviders())
                    }
                }
                if (isPlayReadySupported()) {
                    DrmPlayready.register(this) {
                        offline = false
                        providers.addAll(buildPlayreadyProviders())
                    }
                }
                if (isClearKeySupported()) {
                    DrmClearKey.register(this) {
                        offline = false
                    }
                }
            }

            ManifestHls.register(this) {
                offline = true
                registerResolutions(displayMetrics.widthPixels, displayMetrics.heightPixels)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H265)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H264)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_MPEG4)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_MPEG2)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_AC3)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_EAC3)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_AAC)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_MP3)
                SubtitleVtt.register(this)
            }

            ManifestSmoothStreaming.register(this) {
                offline = true
                registerResolutions(displayMetrics.widthPixels, displayMetrics.heightPixels)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_AV1)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H265)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H264)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_MPEG4)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_MPEG2)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_AAC)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_MP3)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_OPUS)
                SubtitleTtml.register(this)
                if (isPlayReadySupported()) {
                    DrmPlayready.register(this) {
                        offline = false
                        providers.addAll(buildPlayreadyProviders())
                    }
                }
            }

            // Progressive playback is limited to the MP4 and WebM container types added here, plus
            // whichever decoders are present.
            registerProgressive {
                offline = true
                registerResolutions(displayMetrics.widthPixels, displayMetrics.heightPixels)
                mimeTypes.add(VideoMp4.mimeType)
                mimeTypes.add(VideoWebM.mimeType)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_VP9)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_VP8)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_AV1)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H265)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H264)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_MPEG4)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_H263)
                addCodecIfDecoderAvailable(video, Codec.VIDEO_MPEG2)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_AC3)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_EAC3)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_MP3)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_VORBIS)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_OPUS)
                addCodecIfDecoderAvailable(audio, Codec.AUDIO_AAC)
                SubtitleTtml.register(this)
                SubtitleVtt.register(this)
                SubtitleSrt.register(this)
            }

            // Set on the top-level builder, apart from the per-format offline values inside each
            // block.
            offline = true
            background = true
        }.build()
    }

    /**
     * Supplies the Widevine providers for DASH. The default list has one entry, and an override
     * replaces it completely.
     */
    open fun buildWidevineProviders(): List<String> {
        return listOf("comcast")
    }

    /**
     * Leaves the default cache write sink and sets no flags, so every upstream read is stored in
     * cache.
     */
    open fun buildWritableDataSourceFactory(baseFactory: DataSource.Factory): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(baseFactory)
    }

    /**
     * Reading cache here creates the SimpleCache if nothing has used it yet, and then releases it
     * at once. Nothing should use the cache-backed factories after this call.
     */
    override fun destroy() {
        cache.release()
    }
}
