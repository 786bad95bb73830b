/*
 * Extends Track with picture size, frame rate, bitrate and codec string, and is made only through
 * its Builder. Equality adds these fields to the Track comparison, while the hash uses only id.
 */
package com.drabelix.player.base

/**
 * Video track.
 * @property width Width of the video in pixels.
 * @property height Height of the video in pixels.
 * @property frameRate Frames per second.
 * @property bitrate Bitrate of track.
 * @property codec Raw codec string of the track.
 */
open class VideoTrack protected constructor(builder: Builder) : Track(builder) {
    val width = builder.width
    val height = builder.height
    val frameRate = builder.frameRate
    val bitrate = builder.bitrate
    val codec = builder.codec

    override fun buildUpon(): Builder = Builder().also { it.applyFrom(this) }

    override fun equals(other: Any?): Boolean =
            other is VideoTrack && other.width == width && other.height == height && other.frameRate == frameRate &&
                other.bitrate == bitrate && other.codec == codec && super.equals(other)

    override fun hashCode() = id.hashCode()

    open class Builder() : Track.Builder() {
        init {
            // A new video Builder starts with kind MAIN; the size, rate and bitrate fields below
            // start at 0 and codec at null.
            kind = TrackKind.MAIN
        }

        var width = 0
        var height = 0
        var frameRate = 0
        var bitrate = 0
        var codec: String? = null

        open fun applyFrom(source: VideoTrack) {
            // super calls Track.Builder's copy directly; routing through the overridden
            // applyFrom(Track) would dispatch back here without end.
            super.applyFrom(source)
            width = source.width
            height = source.height
            frameRate = source.frameRate
            bitrate = source.bitrate
            codec = source.codec
        }

        override fun build(): VideoTrack = VideoTrack(this)

        override fun applyFrom(source: Track) {
            if (source is VideoTrack) applyFrom(source)
            else super.applyFrom(source)
        }
    }
}
