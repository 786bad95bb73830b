/*
 * Chooses the client-side ads loader by the kind of ads a source carries, and builds the ad tag
 * that ExoPlayer's ads media source starts from. For any other kind of ads both methods return
 * null.
 */
package com.drabelix.player.exoplayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.SourceAds
import com.drabelix.player.base.SourceImaAds
import com.drabelix.player.base.SourceSimpleAds
import com.drabelix.player.base.TimeProvider
import nl.npo.vaster.library.AdsManagerConfig

/**
 * Simple ads play through [SimpleClientAdsLoader]; VAST ads (SourceImaAds) through the Vaster
 * engine when [useVasterEngine] is set. Without it VAST ads are not played, as no other VAST
 * engine is part of this build.
 */
open class DefaultClientAdsLoaderProvider(
    protected val context: Context,
    protected val timeProvider: TimeProvider,
    protected val useVasterEngine: Boolean,
    protected val playAdsBeforeStart: Boolean,
) : ClientAdsLoaderProvider {

    override fun buildClientAdsLoader(eventListener: EventListener, dataSourceFactory: DataSource.Factory, ads: SourceAds): BaseClientAdsLoader? =
        when (ads) {
            is SourceSimpleAds -> SimpleClientAdsLoader(ads, playAdsBeforeStart)
            is SourceImaAds -> if (useVasterEngine) VasterClientAdsLoader(buildVasterConfig(ads)) else {
                // A null loader makes the caller play the content alone. The warning is the only
                // trace of the dropped ads.
                logger.w("VAST ads need the Vaster engine; playing without ads")
                null
            }
            else -> null
        }

    /**
     * Subclasses override this to fill the configuration from the ads. The default leaves every
     * setting at its default.
     */
    protected open fun buildVasterConfig(ads: SourceImaAds): AdsManagerConfig = AdsManagerConfig()

    override fun buildAdTagDataSpec(ads: SourceAds): DataSpec? =
        when (ads) {
            is SourceImaAds -> DataSpec(Uri.parse(ads.url.toString()))
            is SourceSimpleAds -> DataSpec(Uri.parse("simpleads:${ads.hashCode()}"))
            else -> null
        }
}
