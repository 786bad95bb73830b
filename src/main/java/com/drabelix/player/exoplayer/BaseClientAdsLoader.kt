/*
 * Extends ExoPlayer's AdsLoader with listeners told of ad details, skips and the loader's start
 * and stop, and with clickAd and skipAd for user actions.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.source.ads.AdsLoader
import com.drabelix.player.base.SourceAds
import com.drabelix.player.base.impl.AdvertisementProperty

/**
 * An ads loader for client-side ads that the player can observe and control.
 */
interface BaseClientAdsLoader : AdsLoader {
    /**
     * Learns what an ads loader does.
     */
    interface AdsLoaderListener {
        /** The ad breaks of [sourceAds] are known. */
        fun onAdDetails(sourceAds: SourceAds, infos: List<AdvertisementProperty.AdBreakInfo>)

        /**
         * Names the skipped ad by its group index and its index within the group.
         */
        fun onAdSkipped(adGroupIndex: Int, adIndexInAdGroup: Int)

        fun onLoaderStart(loader: BaseClientAdsLoader)

        fun onLoaderStop(loader: BaseClientAdsLoader)
    }

    fun addAdsListener(listener: AdsLoaderListener)

    fun removeAdsListener(listener: AdsLoaderListener)

    fun clickAd()

    fun skipAd()
}
