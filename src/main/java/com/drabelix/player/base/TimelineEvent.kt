/*
 * Holds a timeline event's type, played state, optional name and start and end values, built
 * through the mutable Builder. buildUpon copies an event into a fresh Builder via applyFrom, and
 * build turns the edited Builder into a new event. withPlayed follows that same copy path.
 */
package com.drabelix.player.base

open class TimelineEvent protected constructor(
    builder: Builder,
) {
    val type: SourceTimelineEventType = builder.type
    val played: TimelineEventPlayed = builder.played
    val name: String? = builder.name
    val start: Double = builder.start
    val end: Double = builder.end

    override fun equals(other: Any?): Boolean =
        if (other is TimelineEvent) {
            type == other.type &&
                start == other.start &&
                end == other.end &&
                name == other.name &&
                played == other.played
        } else {
            false
        }

    /**
     * Hashes only start. This stays consistent with equals, because equal events always share
     * start, but events with the same start land in the same bucket.
     */
    override fun hashCode(): Int = start.hashCode()

    /**
     * Subclasses that add fields must override this, or copying drops those fields and yields a
     * plain TimelineEvent.
     */
    open fun buildUpon(): Builder = Builder().apply { applyFrom(this@TimelineEvent) }

    open fun withPlayed(played: TimelineEventPlayed): TimelineEvent =
        if (this.played == played) {
            this
        } else {
            buildUpon().apply { this.played = played }.build()
        }

    open class Builder {
        /**
         * With no setters called, build gives an UNPLAYED CHAPTER with no name, starting and
         * ending at 0.0.
         */
        var type: SourceTimelineEventType = SourceTimelineEventType.CHAPTER

        var played: TimelineEventPlayed = TimelineEventPlayed.UNPLAYED

        var name: String? = null

        var start: Double = 0.0

        var end: Double = 0.0

        /**
         * Subclass builders override this to also copy their own fields.
         */
        open fun applyFrom(source: TimelineEvent) {
            type = source.type
            played = source.played
            name = source.name
            start = source.start
            end = source.end
        }

        // Fluent setters, for building in a chain: Builder().setX(a).setY(b).build().
        fun setType(value: SourceTimelineEventType): Builder = apply { type = value }
        fun setPlayed(value: TimelineEventPlayed): Builder = apply { played = value }
        fun setName(value: String?): Builder = apply { name = value }
        fun setStart(value: Double): Builder = apply { start = value }
        fun setEnd(value: Double): Builder = apply { end = value }

        open fun build() = TimelineEvent(this)
    }
}
