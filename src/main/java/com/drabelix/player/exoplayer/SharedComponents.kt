/*
 * Gathers the long-lived services a factory builds once and hands to every player it makes: data
 * sources, format support, downloads, DRM, ads, rendering and the background notification.
 * buildIsolatedComponents derives each player's own components from these, and destroy ends the
 * shared set.
 */
package com.drabelix.player.exoplayer

import android.content.Context
import android.os.Looper
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.offline.DownloaderFactory
import com.drabelix.player.base.PerformanceTweaks
import com.drabelix.player.base.PlayerNotificationBuilder
import com.drabelix.player.base.SourceSerializer
import com.drabelix.player.base.SupportedFormats
import com.drabelix.player.base.TimeProvider
import com.drabelix.player.base.impl.ChaptersPropertyProvider
import com.drabelix.player.base.impl.ServerAdsManagerProvider
import com.drabelix.player.base.impl.ThumbnailPropertyProvider

/**
 * The components all players of a factory share, such as the HTTP stack, the download cache and
 * the bandwidth meter.
 */
interface SharedComponents {
    val context: Context
    /**
     * The looper that all players of this factory share.
     */
    val looper: Looper
    val timeProvider: TimeProvider
    val serializer: SourceSerializer
    val bandwidthMeter: BaseBandwidthMeter
    val supportedFormats: SupportedFormats
    /** Data sources for playback. */
    val dataSourceFactory: AuthorizedDataSourceProvider
    /** Data sources for downloads, writing into the download cache. */
    val cacheDataSourceFactory: AuthorizedDataSourceProvider
    val mainSourceProvider: MediaSourceFactoryProvider
    /**
     * Downloads keep their state in this database and are run through this downloader factory.
     */
    val downloadsDatabaseProvider: DatabaseProvider
    val downloaderFactory: DownloaderFactory
    val drmProvider: DrmSessionManagerProvider
    val clientAdsLoaderProvider: ClientAdsLoaderProvider
    val serverAdsLoaderProvider: ServerAdsLoaderProvider
    /**
     * These are two separate steps: the server ads managers produce the stream with the ads
     * inserted, and serverAdsLoaderProvider turns it into a media source.
     */
    val serverAdsManagerProvider: ServerAdsManagerProvider
    val renderersFactory: RenderersFactory
    val performanceTweaks: PerformanceTweaks
    val backgroundNotification: PlayerNotificationBuilder
    val chaptersProvider: ChaptersPropertyProvider
    val thumbnailProvider: ThumbnailPropertyProvider

    /** The components of one new player, built on these. */
    fun buildIsolatedComponents(): PlayerComponents

    fun destroy()
}
