package com.drabelix.player.base

import java.io.Serializable

/**
 * Descriptor for seeking restrictions.
 */
open class SeekingRestrictions protected constructor(builder: Builder) : Serializable {
    val contentSeek: SeekingRestriction = builder.contentSeek
    val skippableSeek: SeekingRestriction = builder.skippableSeek
    val unskippableSeek: SeekingRestriction = builder.unskippableSeek
    val advertisementFilter: TimelineEventPlayed = builder.advertisementFilter
    val advertisementSelection: AdvertisementSelection = builder.advertisementSelection
    val startupAdvertisements: StartupAdvertisement = builder.startupAdvertisements

    /**
     * Returns a new builder holding copies of all six fields; changing it does not affect this
     * instance.
     */
    open fun buildUpon(): Builder
    {
        val builder = Builder()
        builder.applyFrom(this)
        return builder
    }

    override fun equals(other: Any?): Boolean
    {
        // Any subclass instance equals a base instance when all six fields match.
        return other is SeekingRestrictions &&
            this.contentSeek == other.contentSeek &&
            this.skippableSeek == other.skippableSeek &&
            this.unskippableSeek == other.unskippableSeek &&
            this.advertisementFilter == other.advertisementFilter &&
            this.advertisementSelection == other.advertisementSelection &&
            this.startupAdvertisements == other.startupAdvertisements
    }

    /**
     * Uses only advertisementSelection; equal instances always share it, so the equals contract
     * still holds, though unequal ones collide more often.
     */
    override fun hashCode(): Int
    {
        return advertisementSelection.hashCode()
    }

    open class Builder()
    {
        var contentSeek: SeekingRestriction = SeekingRestriction.UNRESTRICTED
        var skippableSeek: SeekingRestriction = SeekingRestriction.UNRESTRICTED
        /**
         * By default only unskippable advertisements block forward seeks; content and skippable
         * seeks are unrestricted.
         */
        var unskippableSeek: SeekingRestriction = SeekingRestriction.NO_FORWARD
        var advertisementFilter: TimelineEventPlayed = TimelineEventPlayed.UNPLAYED
        var advertisementSelection: AdvertisementSelection = AdvertisementSelection.LAST
        var startupAdvertisements: StartupAdvertisement = StartupAdvertisement.PREROLL

        open fun applyFrom(source: SeekingRestrictions)
        {
            contentSeek = source.contentSeek
            skippableSeek = source.skippableSeek
            unskippableSeek = source.unskippableSeek
            advertisementFilter = source.advertisementFilter
            advertisementSelection = source.advertisementSelection
            startupAdvertisements = source.startupAdvertisements
        }

        open fun build(): SeekingRestrictions
        {
            return SeekingRestrictions(this)
        }
    }

    companion object
    {
        // Built from the builder defaults listed above.
        val DEFAULT = Builder().build()

        // Each key string matches the name of its property.
        val KEY_CONTENT_SEEK = "contentSeek"
        val KEY_SKIPPABLE_SEEK = "skippableSeek"
        val KEY_UNSKIPPABLE_SEEK = "unskippableSeek"

    }
}
