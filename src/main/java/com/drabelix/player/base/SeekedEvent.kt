package com.drabelix.player.base

/**
 * An event that is posted once a seek has happened.
 */
class SeekedEvent protected constructor(
    builder: Builder
) : Event() {
    /**
     * The position that the seek originated from.
     */
    val from = builder.from
    /**
     * The position that the seek gets performed to.
     */
    val time = builder.time
    /**
     * The type of seek that was performed.
     */
    val type = builder.type

    /**
     * Current playback time after seek was performed.
     */
    val currentTime = builder.currentTime

    /**
     * Flag to indicate whether the current advertisement is unskippable or not.
     */
    val unskippableAdvertisement = builder.unskippableAdvertisement

    /**
     * Flag to indicate that this advertisement is forced.
     */
    val forcedAdvertisement = builder.forcedAdvertisement

    /**
     * The `adBreakOffset` of the advertisement break.
     */
    val adBreakOffset = builder.adBreakOffset

    /**
     * True if seeking restrictions were applied.
     */
    val seekingRestricted = builder.seekingRestricted

    /**
     * The seeking restriction applied.
     */
    val seekingRestriction = builder.seekingRestriction

    /**
     * The Restriction key applied.
     */
    val seekingRestrictionKey = builder.seekingRestrictionKey

    /**
     * True if a seek position was clamped within the seekable range.
     */
    val clampedToWindow = builder.clampedToWindow

    /**
     * The seekable range of the timeline.
     */
    val seekableRange = builder.seekableRange

    /**
     * True if the seek position was snapped to a segment.
     */
    val snappedToSegment = builder.snappedToSegment

    /**
     * Defaults are zero positions and CURRENT_TIME, with all flags false and optional values null.
     */
    class Builder() {
        /**
         * The position that the seek originated from.
         */
        var from = 0.0
        /**
         * The position that the seek gets performed to.
         */
        var time = 0.0
        /**
         * The type of seek that was performed.
         */
        var type = SeekType.CURRENT_TIME
        /**
         * Current playback time after seek was performed. See [SeekedEvent.currentTime]
         */
        var currentTime = 0.0
        /**
         * Flag to indicate whether the current advertisement is unskippable or not.
         * See [SeekedEvent.unskippableAdvertisement].
         */
        var unskippableAdvertisement = false
        /**
         * Copied unchanged into [SeekedEvent.forcedAdvertisement].
         */
        var forcedAdvertisement = false
        /**
         * Null by default; copied unchanged into [SeekedEvent.adBreakOffset].
         */
        var adBreakOffset: Double? = null
        /**
         * True if seeking restrictions were applied.
         */
        var seekingRestricted = false
        /**
         * The seeking restriction applied.
         */
        var seekingRestriction: SeekingRestriction? = null

        /**
         * The Restriction key applied.
         */
        var seekingRestrictionKey: String? = null

        /**
         * True if a seek position was clamped within the seekable range.
         */
        var clampedToWindow = false
        /**
         * The seekable range of the timeline.
         */
        var seekableRange: TimeRange? = null

        /**
         * Copied unchanged into [SeekedEvent.snappedToSegment].
         */
        var snappedToSegment = false

        /**
         * Copies all thirteen fields, so an event can be rebuilt with a few values changed.
         */
        fun applyFrom(source: SeekedEvent) {
            from = source.from
            time = source.time
            type = source.type
            currentTime = source.currentTime
            unskippableAdvertisement = source.unskippableAdvertisement
            forcedAdvertisement = source.forcedAdvertisement
            adBreakOffset = source.adBreakOffset
            seekingRestricted = source.seekingRestricted
            seekingRestriction = source.seekingRestriction
            seekingRestrictionKey = source.seekingRestrictionKey
            clampedToWindow = source.clampedToWindow
            seekableRange = source.seekableRange
            snappedToSegment = source.snappedToSegment
        }

        /**
         * Only from, time and type are taken; the remaining builder fields keep whatever values
         * they already had.
         */
        fun applyFrom(source: SeekingEvent) {
            from = source.from
            time = source.time
            type = source.type
        }

        // Fluent setters, for building in a chain: Builder().setX(a).setY(b).build().
        fun setFrom(value: Double): Builder = apply { from = value }
        fun setTime(value: Double): Builder = apply { time = value }
        fun setType(value: SeekType): Builder = apply { type = value }
        fun setCurrentTime(value: Double): Builder = apply { currentTime = value }

        /**
         * The event constructor is not public, so events are created through this builder.
         */
        fun toSeekedEvent(): SeekedEvent {
            return SeekedEvent(this)
        }

        /**
         * Only from, time and type carry over; restriction, advertisement and range details are
         * dropped.
         */
        fun toSeekingEvent(): SeekingEvent {
            return SeekingEvent(from, time, type)
        }
    }
}
