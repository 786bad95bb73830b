package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.SourceAds

/**
 * Builds the ads loader of the client-side ads of a source.
 */
interface ClientAdsLoaderProvider {
    /** The loader for [ads], or null when these ads cannot be played. */
    fun buildClientAdsLoader(eventListener: EventListener, dataSourceFactory: DataSource.Factory, ads: SourceAds): BaseClientAdsLoader?

    /** The ad tag the loader starts from, or null when there is none. */
    fun buildAdTagDataSpec(ads: SourceAds): DataSpec?
}
