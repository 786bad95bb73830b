package com.drabelix.player.base

import java.net.URI

/**
 * A class which represents an advertisement.
 *
 * @property adPosition The position of the ad.
 * @property adBreakIndex The index of the ad break this ad belongs to.
 * @property title Title of the ad
 * @property description Description of the ad
 * @property duration The duration of this ad in seconds.
 * @property skipOffset If non-null, then the ad can be skipped by the user after skipOffset seconds.
 * @property clickLink If non-null, then this ad has a link which can be opened by the user.
 * @property inStreamAdvertisement True if this ad is an in-stream ad.
 * @property canRestart True if this ad can be restarted.
 * @property embeddedUi True if this ad has an embedded UI.
 */
open class Ad protected constructor(builder: Builder) {

    val adBreakIndex = builder.adBreakIndex
    val adPosition = builder.adPosition
    val title = builder.title
    val description = builder.description
    val duration = builder.duration
    val skipOffset = builder.skipOffset
    val clickLink = builder.clickLink
    val inStreamAdvertisement = builder.inStreamAdvertisement
    val canRestart = builder.canRestart
    val embeddedUi= builder.embeddedUi

    /**
     * Returns a fresh builder seeded with this ad's values; building from it yields a new Ad and
     * leaves this one unchanged.
     */
    open fun buildUpon(): Builder = Builder().also { it.applyFrom(this) }

    override fun equals(other: Any?): Boolean =
            other is Ad && other.adBreakIndex == adBreakIndex && other.adPosition == adPosition && other.title == title && other.description == description
                    && other.duration == duration && other.skipOffset == skipOffset && other.clickLink == clickLink
                    && other.inStreamAdvertisement == inStreamAdvertisement && other.embeddedUi == embeddedUi

    /**
     * Hashes only adPosition, which equals also compares, so equal ads always share a hash. Ads at
     * the same position in different breaks collide but still differ in equals.
     */
    override fun hashCode(): Int {
        return adPosition
    }

    open class Builder() {
        var adBreakIndex: Int = 0
        var adPosition: Int = 0
        var title: String? = null
        var description: String? = null
        var duration: Double = 0.0
        /**
         * Null means the ad cannot be skipped; otherwise it is the number of seconds before
         * skipping is allowed.
         */
        var skipOffset: Double? = null
        var clickLink: URI? = null
        var inStreamAdvertisement: Boolean = false
        var canRestart: Boolean = false
        var embeddedUi: Boolean = false

        /**
         * Copies every field of source, so an existing ad can be changed in just a few values.
         */
        open fun applyFrom(source: Ad) {
            adBreakIndex = source.adBreakIndex
            adPosition = source.adPosition
            title = source.title
            description = source.description
            duration = source.duration
            skipOffset = source.skipOffset
            clickLink = source.clickLink
            inStreamAdvertisement = source.inStreamAdvertisement
            canRestart = source.canRestart
            embeddedUi = source.embeddedUi
        }

        // Fluent setters, for building in a chain: Builder().setX(a).setY(b).build().
        fun setAdBreakIndex(value: Int): Builder = apply { adBreakIndex = value }
        fun setAdPosition(value: Int): Builder = apply { adPosition = value }
        fun setTitle(value: String?): Builder = apply { title = value }
        fun setDescription(value: String?): Builder = apply { description = value }
        fun setDuration(value: Double): Builder = apply { duration = value }
        fun setSkipOffset(value: Double?): Builder = apply { skipOffset = value }
        fun setClickLink(value: URI?): Builder = apply { clickLink = value }
        fun setInStreamAdvertisement(value: Boolean): Builder = apply { inStreamAdvertisement = value }
        fun setCanRestart(value: Boolean): Builder = apply { canRestart = value }
        fun setEmbeddedUi(value: Boolean): Builder = apply { embeddedUi = value }

        open fun build(): Ad = Ad(this)
    }
}
