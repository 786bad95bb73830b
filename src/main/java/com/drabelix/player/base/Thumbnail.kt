/*
 * Holds one preview region and is made only through Builder, whose fields all start unset: null
 * times and source, and 0 for every size and offset. buildUpon and applyFrom carry every field
 * across, so a changed copy can be built from an existing thumbnail.
 */
package com.drabelix.player.base

import java.net.URI

/**
 * A preview image for the player time from [start] to [end] (milliseconds). The image is the
 * region at [x], [y] of [width] by [height] pixels inside the picture at [url], or inside
 * [imageData] when that is loaded already.
 */
open class Thumbnail protected constructor(builder: Builder) {
    val start: Double? = builder.start
    val end: Double? = builder.end
    val url: URI? = builder.url
    val mimeType: MimeType? = builder.mimeType
    val imageData: ByteArray? = builder.imageData
    val width: Int = builder.width
    val height: Int = builder.height
    val x: Int = builder.x
    val y: Int = builder.y
    val imageWidth: Int = builder.imageWidth
    val imageHeight: Int = builder.imageHeight

    open fun buildUpon(): Builder = Builder().apply { applyFrom(this@Thumbnail) }

    /**
     * imageData is compared by reference only.
     */
    override fun equals(other: Any?): Boolean =
        other is Thumbnail && start == other.start && end == other.end && url == other.url &&
            mimeType == other.mimeType && imageData === other.imageData && width == other.width &&
            height == other.height && x == other.x && y == other.y

    /**
     * Equal thumbnails have equal start, so hashing by start alone agrees with equals; a null
     * start hashes to 0.
     */
    override fun hashCode(): Int = start.hashCode()

    override fun toString(): String = "Thumbnail($start..$end, $url @$x,$y ${width}x$height)"

    open class Builder {
        var start: Double? = null
        var end: Double? = null
        var url: URI? = null
        var mimeType: MimeType? = null
        var imageData: ByteArray? = null
        var width: Int = 0
        var height: Int = 0
        var x: Int = 0
        var y: Int = 0
        var imageWidth: Int = 0
        var imageHeight: Int = 0

        open fun applyFrom(source: Thumbnail) {
            start = source.start
            end = source.end
            url = source.url
            mimeType = source.mimeType
            // The array is assigned, not copied, so the builder, its source and anything built
            // from it share one imageData. A thumbnail rebuilt unchanged through buildUpon
            // therefore still equals its source under the reference comparison.
            imageData = source.imageData
            width = source.width
            height = source.height
            x = source.x
            y = source.y
            imageWidth = source.imageWidth
            imageHeight = source.imageHeight
        }

        open fun build(): Thumbnail = Thumbnail(this)
    }
}
