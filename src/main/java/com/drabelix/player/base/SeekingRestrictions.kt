package com.drabelix.player.base

import java.io.Serializable
import kotlin.math.min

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
        var contentSeek: SeekingRestriction = SeekingRestriction.NONE
        var skippableSeek: SeekingRestriction = SeekingRestriction.NONE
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

/**
 * Test whether a seek should be restricted based on the specified seeking restriction,
 * and if yes, restrict it to the appropriate target time
 */
fun applySeekRestriction(currentTime: Double, targetTime: Double, restriction: SeekingRestriction): Double {
    return when (restriction) {
        SeekingRestriction.NONE -> targetTime
        // Backward seeks pass through unchanged and forward seeks stop at the current position.
        // For example, current 30 and target 45 gives 30, while target 10 gives 10.
        SeekingRestriction.NO_FORWARD -> min(currentTime, targetTime)
        // The target is ignored and playback stays where it is.
        SeekingRestriction.NO_SEEKING -> currentTime
    }
}

/**
 * Test whether a seek should be restricted based on the available seeking restrictions collection,
 * and if yes, restrict it to the appropriate target time
 */
fun applySeekRestriction(currentTime: Double, targetTime: Double, seekingRestrictions: SeekingRestrictions, currentAd: Ad?, canSkipAd: Boolean): Double {
    return applySeekRestriction(
        currentTime,
        targetTime,
        when {
            // Ad presence is checked before canSkipAd, so canSkipAd has no effect during main
            // content.
            currentAd == null -> seekingRestrictions.contentSeek
            canSkipAd -> seekingRestrictions.skippableSeek
            else -> seekingRestrictions.unskippableSeek
        }
    )
}

/**
 * Apply a seeking restriction to a seekable range
 *
 * The returned range may have a changed start and end time,
 * or could even be rendered empty.
 */
fun applySeekRestriction(currentTime: Double, seekableRange: TimeRange, restriction: SeekingRestriction): TimeRange {
    return when (restriction) {
        SeekingRestriction.NONE ->
            seekableRange

        // Both ends are capped at the current time. For example, range 10..60 at current 30 gives
        // 10..30. At current 5 it gives 5..5, so the start never ends up after the end.
        SeekingRestriction.NO_FORWARD -> TimeRange(
            start = min(seekableRange.start, currentTime),
            end = min(seekableRange.end, currentTime)
        )

        // A zero-length range at the current position, so no other time is seekable.
        SeekingRestriction.NO_SEEKING ->
            TimeRange(start = currentTime, end = currentTime)
    }
}

/**
 * Test whether a seek should be restricted based on the available seeking restrictions collection,
 * and if yes, return a seekable range whose start and end time may be changed,
 * or which could even be rendered empty.
 */
fun applySeekRestriction(
    currentTime: Double,
    seekableRange: TimeRange,
    seekingRestrictions: SeekingRestrictions,
    currentAdBreak: AdBreak?,
    currentAd: Ad?,
    canSkipAd: Boolean
) =
    applySeekRestriction(
        currentTime,
        seekableRange,
        when {
            // In main content
            currentAdBreak == null && currentAd == null ->
                seekingRestrictions.contentSeek

            // In skippable ad
            canSkipAd ->
                seekingRestrictions.skippableSeek

            // In ad which is not skippable, but can be restarted
            (currentAd != null) && currentAd.canRestart ->
                seekingRestrictions.unskippableSeek

            // In ad which is neither skippable nor restartable
            else ->
                SeekingRestriction.NO_SEEKING
        }
    )

/**
 * Test whether a seek should be restricted based on the specified seeking restriction,
 * and if yes, restrict it with some human readable information so that the emitted player
 * event will be easily usable
 */
fun applySeekRestriction(activeSeek: SeekedEvent.Builder, restriction:
SeekingRestriction, restrictionKey: String) {
    val currentTime = activeSeek.currentTime
    // from is the position before the seek and currentTime is the requested target.
    val limitedTime = applySeekRestriction(activeSeek.from, currentTime, restriction)
    // Exact Double comparison. The event is flagged only when the restriction actually moved the
    // target, and allowed seeks leave every field untouched.
    if (limitedTime != currentTime) {
        activeSeek.currentTime = limitedTime
        activeSeek.seekingRestricted = true
        activeSeek.seekingRestriction = restriction
        activeSeek.seekingRestrictionKey = restrictionKey
    }
}

/**
 * Test whether a seek should be restricted based on the available seeking restrictions collection
 * and player state, and if yes, restrict it with human readable information so that the emitted
 * player event will be easily usable
 */
fun applySeekRestriction(
    activeSeek: SeekedEvent.Builder,
    seekingRestrictions: SeekingRestrictions,
    currentAdBreak: AdBreak?,
    currentAd: Ad?,
    canSkipAd: Boolean
) {
    // Any ad that cannot be skipped uses unskippableSeek here, whatever its canRestart value. This
    // differs from the range overload, which maps non-restartable ads to NO_SEEKING.
    val (restriction, restrictionKey) = if (currentAdBreak == null && currentAd == null) {
        seekingRestrictions.contentSeek to SeekingRestrictions.KEY_CONTENT_SEEK
    } else
        if (canSkipAd) {
            seekingRestrictions.skippableSeek to SeekingRestrictions.KEY_SKIPPABLE_SEEK
        } else {
            seekingRestrictions.unskippableSeek to SeekingRestrictions.KEY_UNSKIPPABLE_SEEK
        }

    // The key travels with the event so listeners can tell which of the three settings applied.
    applySeekRestriction(activeSeek, restriction, restrictionKey)
}

/**
 * Create seeking restrictions by configuring a new builder
 */
fun SeekingRestrictions(block: SeekingRestrictions.Builder.() -> Unit): SeekingRestrictions {
    val builder = SeekingRestrictions.Builder()
    // The block runs before build(), so build() sees only the final values the block left.
    builder.block()
    return builder.build()
}

/**
 * Create a copy of these seeking restrictions with the changes applied by the block
 */
fun SeekingRestrictions.buildUpon(block: SeekingRestrictions.Builder.() -> Unit): SeekingRestrictions {
    val builder = buildUpon()
    builder.block()
    return builder.build()
}
