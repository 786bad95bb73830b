/*
 * Extends Track with the forced flag, with a Builder that copies either a TextTrack or any other
 * Track. Equality adds forced to the Track comparison, while the hash uses id alone.
 */
package com.drabelix.player.base

/**
 * Text track (captions or subtitles).
 * @property forced Whether the track is shown even when captions are not enabled.
 */
open class TextTrack protected constructor(builder: Builder) : Track(builder) {
    val forced = builder.forced

    override fun buildUpon(): Builder = Builder().also { it.applyFrom(this) }

    override fun equals(other: Any?): Boolean =
            other is TextTrack && other.forced == forced && super.equals(other)

    override fun hashCode() = id.hashCode()

    open class Builder() : Track.Builder() {
        var forced = false

        open fun applyFrom(source: TextTrack) {
            // A super call runs Track.Builder's own copy directly; going through the overridden
            // applyFrom(Track) would land back here and never end.
            super.applyFrom(source)
            forced = source.forced
        }

        override fun build(): TextTrack = TextTrack(this)

        // Dispatches on the runtime type, so a TextTrack source also copies forced.
        override fun applyFrom(source: Track) {
            if (source is TextTrack) applyFrom(source)
            else super.applyFrom(source)
        }
    }
}
