/*
 * Builds the ExoPlayer media source for a Source. It builds a main source, or a server-side ad
 * source when the Source has ssai, then adds one subtitle source per matching text track. These
 * are merged and then wrapped in a client-side ad source when ads are configured. It also
 * implements MediaSource.Factory, so ExoPlayer and the ad sources can call back into it with a
 * bare MediaItem. That path takes the Source from the item's tag, or converts the item into one.
 * Index 0 of the built list always holds the main or server-ad source, and subtitles follow it.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.PerformanceTweaks
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceAds
import com.drabelix.player.base.SourceTextTrack

class MediaSourceCreator(
    private val player: PlayerExoPlayer?,
    private val eventListener: EventListener?,
    private val adsLoaderListener: BaseClientAdsLoader.AdsLoaderListener?,
    private val dataSourceProvider: AuthorizedDataSourceProvider,
    private val mediaSourceFactoryProvider: MediaSourceFactoryProvider,
    private val drmSessionManagerProvider: DrmSessionManagerProvider,
    private val clientAdsLoaderProvider: ClientAdsLoaderProvider,
    private val serverAdsLoaderProvider: ServerAdsLoaderProvider,
    private val offlineContentProvider: OfflineContentProvider?,
    var performanceTweaks: PerformanceTweaks
) : MediaSource.Factory {

    /**
     * Content types reported to ExoPlayer through getSupportedTypes.
     */
    private val supportedTypes = intArrayOf(
        C.CONTENT_TYPE_DASH,
        C.CONTENT_TYPE_HLS,
        C.CONTENT_TYPE_SS,
        C.CONTENT_TYPE_OTHER
    )

    override fun getSupportedTypes(): IntArray = supportedTypes
    /**
     * The DRM provider and error policy passed here are not kept; DRM for each source comes from
     * drmSessionManagerProvider in buildMainSource.
     */
    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: com.google.android.exoplayer2.drm.DrmSessionManagerProvider): MediaSource.Factory = this
    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory = this

    /**
     * forSsai is true whenever the Source has ssai, so this entry point always builds the plain
     * main source and never another server-ad wrapper.
     */
    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        val source: Source = mediaItem.localConfiguration?.tag as? Source
            ?: MediaItemConverter.convertMediaItem(mediaItem)
        return createMediaSource(source, mediaItem, forDownload = false, forSsai = source.ssai != null)
    }

    fun createMediaSource(source: Source): MediaSource {
        // The completed download is looked up only when the Source has an offline content id and
        // an offline provider exists; otherwise null is passed to the converter.
        val downloadRequest = source.offlineContentId?.let {
            offlineContentProvider?.getCompletedDownload(it)
        }
        val mediaItem = MediaItemConverter.convertSource(source, downloadRequest, performanceTweaks)
        // forSsai is false here, so a Source with ssai goes through buildSsaiSource.
        return createMediaSource(source, mediaItem, forDownload = false, forSsai = false)
    }

    fun createMediaSource(source: Source, mediaItem: MediaItem, forDownload: Boolean, forSsai: Boolean): MediaSource {
        val mediaSources = ArrayList<MediaSource>()
        // The first branch wins: with forSsai true, or no ssai, the main source is built even if
        // ssai is set.
        mediaSources += when {
            forSsai || source.ssai == null -> buildMainSource(source, mediaItem)
            else -> buildSsaiSource(source, mediaItem)
        }

        // Keyed by the URI string, so a later configuration with the same URI replaces an earlier
        // one.
        val requestedSubtitles = HashMap<String, MediaItem.SubtitleConfiguration>()
        mediaItem.localConfiguration?.subtitleConfigurations?.forEach {
            requestedSubtitles[it.uri.toString()] = it
        }

        val offlineContentId = source.offlineContentId
        // A null list means no offline filter, and every requested track is allowed.
        val includedSubtitles = when {
            offlineContentId != null -> offlineContentProvider?.getIncludedSubtitles(offlineContentId)
            else -> null
        }

        source.textTracks.forEach { subtitle ->
            if (requestedSubtitles["${subtitle.url}"].let { it != null && (includedSubtitles == null || subtitle.id in includedSubtitles) }) {
                mediaSources += buildSubtitleSource(source, subtitle, requestedSubtitles["${subtitle.url}"]!!)
            }
        }

        // Downloads get only the index-0 source, with no merging and no client ads.
        if (forDownload) {
            return mediaSources[0]
        }

        // A lone source is returned unwrapped; two or more are played together through
        // MergingMediaSource.
        val mediaSourceBundle: MediaSource = when (mediaSources.size) {
            1 -> mediaSources[0]
            else -> MergingMediaSource(*mediaSources.toTypedArray())
        }

        return buildClientAdsSource(mediaSourceBundle, source, source.ads)
    }

    private fun buildClientAdsSource(
        inputMediaSource: MediaSource,
        source: Source,
        ads: SourceAds?
    ): MediaSource {
        // Without ads, a player or an event listener, the bundle is returned as it is.
        if (ads == null || player == null || eventListener == null) {
            return inputMediaSource
        }
        val dataSourceFactory = dataSourceProvider.buildDataSourceFactory(source.authorization)
        // Any null from the loader provider, the ad tag or the player's ad view falls back to the
        // unwrapped source.
        val clientAdsLoader = clientAdsLoaderProvider.buildClientAdsLoader(eventListener, dataSourceFactory, ads)
            ?: return inputMediaSource
        adsLoaderListener?.also {
            clientAdsLoader.addAdsListener(adsLoaderListener)
        }
        val adUri = clientAdsLoaderProvider.buildAdTagDataSpec(ads) ?: return inputMediaSource
        // The loader is given the ExoPlayer before the AdsMediaSource is built around it.
        clientAdsLoader.setPlayer(player.exoPlayer)
        val adsLoaderView = player.adViewProvider ?: return inputMediaSource
        // Passing this as the factory means ad media is also built through
        // createMediaSource(MediaItem).
        return AdsMediaSource(inputMediaSource, adUri, ads, this, clientAdsLoader, adsLoaderView)
    }

    private fun buildMainSource(source: Source, mediaItem: MediaItem): MediaSource {
        val dataSourceFactory = dataSourceProvider.buildDataSourceFactory(source.authorization)
        val mediaSourceFactory = mediaSourceFactoryProvider.buildMediaSourceFactory(source, dataSourceFactory)
        // DRM configurations are tried lazily in order, and the first that yields a manager wins.
        // For example, if the first configuration gives null and the second gives a manager, the
        // third is never built.
        val drmSessionManager = source.drm
            .asSequence()
            .mapNotNull {
                drmSessionManagerProvider.buildDrmSessionManager(dataSourceProvider, source, it)
            }
            .firstOrNull()
        drmSessionManager?.also { manager ->
            mediaSourceFactory.setDrmSessionManagerProvider { item ->
                manager.withOfflineKeys(item)
            }
        }
        return mediaSourceFactory.createMediaSource(mediaItem)
    }

    private fun buildSsaiSource(source: Source, mediaItem: MediaItem): MediaSource {
        return serverAdsLoaderProvider.buildServerAdsSource(
            player = player ?: throw IllegalStateException("Missing player"),
            mediaSourceFactory = this,
            source = source,
            ssai = source.ssai,
            mediaItem = mediaItem,
        )
    }

    private fun buildSubtitleSource(
        source: Source,
        sourceTrack: SourceTextTrack,
        subtitle: MediaItem.SubtitleConfiguration
    ): MediaSource {
        // A track's own authorization takes precedence over the Source's.
        val dataSourceFactory = dataSourceProvider.buildDataSourceFactory(sourceTrack.authorization ?: source.authorization)
        return SingleSampleMediaSource.Factory(dataSourceFactory)
            .createMediaSource(subtitle, C.TIME_UNSET)
    }

    /**
     * Only a DefaultDrmSessionManager is switched to playback mode with the item's key set id,
     * which may be null. Any other manager is returned untouched.
     */
    private fun DrmSessionManager.withOfflineKeys(mediaItem: MediaItem) = apply {
        if (this is DefaultDrmSessionManager) {
            val keySetId = mediaItem.localConfiguration?.drmConfiguration?.keySetId
            this.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, keySetId)
        }
    }
}
