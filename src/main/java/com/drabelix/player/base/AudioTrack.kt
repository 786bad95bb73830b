/*
 * Defines an immutable audio track that is built through a mutable Builder. buildUpon copies every
 * field of a track into a fresh Builder, setters can then change it, and build returns a new
 * AudioTrack. The Builder starts with kind set to MAIN.
 */
package com.drabelix.player.base

/**
 * Audio track.
 * @property channels Number of channels in track.
 * @property bitrate Bitrate of track.
 * @property codec Raw codec string of the track.
 */
open class AudioTrack protected constructor(builder: Builder) : Track(builder) {
    val channels = builder.channels
    val bitrate = builder.bitrate
    val codec = builder.codec

    override fun buildUpon(): Builder = Builder().also { it.applyFrom(this) }

    override fun equals(other: Any?): Boolean =
            other is AudioTrack && other.channels == channels && other.bitrate == bitrate && other.codec == codec && super.equals(other)

    override fun hashCode() = id.hashCode()

    open class Builder() : Track.Builder() {
        init {
            kind = TrackKind.MAIN
        }

        var channels = 0
        var bitrate = 0
        var codec: String? = null

        open fun applyFrom(source: AudioTrack) {
            super.applyFrom(source)
            channels = source.channels
            bitrate = source.bitrate
            codec = source.codec
        }

        override fun build(): AudioTrack = AudioTrack(this)

        // Dispatches on the runtime type, so a call through a Track-typed reference still copies
        // the audio fields when the source is an AudioTrack.
        override fun applyFrom(source: Track) {
            if (source is AudioTrack) applyFrom(source)
            else super.applyFrom(source)
        }
    }
}
