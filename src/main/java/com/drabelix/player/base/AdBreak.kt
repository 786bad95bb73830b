package com.drabelix.player.base

/**
 * A class which represents an ad-break in a playlist entry.
 *
 * @property adBreakOffset Offset at which the ad break occurs.
 * @property adBreakIndex The index for the ad break.
 * @property totalAds The total number of ads in the ad break.
 */
open class AdBreak protected constructor(builder: Builder) {
    val adBreakOffset = builder.adBreakOffset
    val adBreakIndex = builder.adBreakIndex
    val totalAds = builder.totalAds

    /**
     * Copies all three values into a new builder; this instance stays unchanged.
     */
    open fun buildUpon(): Builder = Builder().also { it.applyFrom(this) }

    override fun equals(other: Any?): Boolean =
            other is AdBreak && other.adBreakOffset == adBreakOffset && other.adBreakIndex == adBreakIndex && other.totalAds == totalAds

    /**
     * Uses only adBreakIndex, which equals also compares, so equal breaks always hash alike.
     */
    override fun hashCode(): Int {
        return adBreakIndex
    }

    open class Builder() {
        var adBreakOffset: Double = 0.0
        var adBreakIndex: Int = 0
        var totalAds: Int = 0

        open fun applyFrom(source: AdBreak) {
            adBreakOffset = source.adBreakOffset
            adBreakIndex = source.adBreakIndex
            totalAds = source.totalAds
        }

        // Fluent setters, for building in a chain: Builder().setX(a).setY(b).build().
        fun setAdBreakOffset(value: Double): Builder = apply { adBreakOffset = value }
        fun setAdBreakIndex(value: Int): Builder = apply { adBreakIndex = value }
        fun setTotalAds(value: Int): Builder = apply { totalAds = value }

        open fun build(): AdBreak = AdBreak(this)
    }
}
