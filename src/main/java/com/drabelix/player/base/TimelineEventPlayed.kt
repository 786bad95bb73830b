package com.drabelix.player.base

enum class TimelineEventPlayed(val value: String) {
    /**
     * The event hasn't been played back.
     */
    UNPLAYED("unplayed"),

    /**
     * The event is signaled to be played back and is not skippable.
     */
    PLAYING_UNSKIPPABLE("unskippable"),

    /**
     * The event is signaled to be played back and it can be skipped.
     */
    PLAYING_SKIPPABLE("skippable"),

    /**
     * The event has been played back.
     */
    PLAYED("played"),

    /**
     * The event was not played back and was skipped.
     */
    SKIPPED("skipped"),
    ;

    companion object {
        /**
         * Branch order matters: a null played never matches whatever the filter. A PLAYED filter
         * matches every non-null state, and SKIPPED matches all but PLAYED.
         */
        fun applyFilter(
            filter: TimelineEventPlayed,
            played: TimelineEventPlayed?,
        ): Boolean =
            when {
                played == null -> false
                filter == PLAYED -> true
                filter == SKIPPED -> played != PLAYED
                // Any other filter matches only UNPLAYED and PLAYING_UNSKIPPABLE.
                played == PLAYED || played == SKIPPED || played == PLAYING_SKIPPABLE -> false
                else -> true
            }

        /**
         * Matches the value strings, not enum names: "skippable" gives PLAYING_SKIPPABLE, while
         * null or an unknown string gives null.
         */
        fun parse(value: String?): TimelineEventPlayed? =
            when (value) {
                UNPLAYED.value -> UNPLAYED
                PLAYING_UNSKIPPABLE.value -> PLAYING_UNSKIPPABLE
                PLAYING_SKIPPABLE.value -> PLAYING_SKIPPABLE
                PLAYED.value -> PLAYED
                SKIPPED.value -> SKIPPED
                else -> null
            }
    }

    /**
     * Returns value, so parse(x.toString()) gives back x.
     */
    override fun toString(): String = value
}
