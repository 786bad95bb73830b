/*
 * Describes a StreamOne spritesheet: an image location, its MIME type and raw bytes, the size of
 * each thumbnail, and a list of SourceThumbnailPosition entries. The Builder collects these, and
 * the constructor freezes the position list. buildUpon() reloads an instance into a new Builder,
 * and type always reports the streamone constant.
 */
package com.drabelix.player.base

import java.net.URI

/**
 * Represents a StreamOne spritesheet
 */

open class SourceThumbnailsStreamOne protected constructor(builder: Builder) : SourceThumbnails() {

    val imageSource = builder.imageSource
    val imageType = builder.imageType
    val imageData = builder.imageData
    val thumbnailWidth = builder.thumbnailWidth
    val thumbnailHeight = builder.thumbnailHeight
    val thumbnailPositions = builder.thumbnailPositions.toList()

    override val type get() = TYPE

    open class Builder : SourceThumbnails.Builder() {
        var imageSource: URI? = null
        var imageType: MimeType? = null
        var imageData: ByteArray? = null
        /**
         * Width and height default to 0 when not set.
         */
        var thumbnailWidth = 0
        var thumbnailHeight = 0
        var thumbnailPositions: MutableList<SourceThumbnailPosition> = mutableListOf()

        open fun applyFrom(source: SourceThumbnailsStreamOne) {
            imageSource = source.imageSource
            imageType = source.imageType
            // The byte array is assigned as is, so the builder and the instance refer to the same
            // array.
            imageData = source.imageData
            thumbnailWidth = source.thumbnailWidth
            thumbnailHeight = source.thumbnailHeight
            thumbnailPositions = source.thumbnailPositions.toMutableList()
        }

        override fun build() = SourceThumbnailsStreamOne(this)
    }

    override fun buildUpon() = Builder().apply { applyFrom(this@SourceThumbnailsStreamOne) }

    companion object {
        const val TYPE = "streamone"
    }

}
