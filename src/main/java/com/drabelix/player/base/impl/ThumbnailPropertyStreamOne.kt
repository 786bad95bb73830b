/*
 * Turns a single sprite-sheet source into a static thumbnail property: each listed position
 * becomes a thumbnail cropping the shared image, running until the next listed position's time.
 * The Provider returns null for sources of any other thumbnail kind, so it can sit in a provider
 * registry.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceThumbnailsStreamOne
import com.drabelix.player.base.Thumbnail

object ThumbnailPropertyStreamOne {

    object Provider : ThumbnailPropertyProvider {
        override fun build(source: Source): ThumbnailPropertyBase? {
            return (source.thumbnails as? SourceThumbnailsStreamOne)?.let {
                ThumbnailPropertyStreamOne.build(it)
            }
        }
    }

    fun build(spritesheet: SourceThumbnailsStreamOne): ThumbnailPropertyBase {
        val sheets = ArrayList<Thumbnail.Builder>()
        val imageUrl = spritesheet.imageSource
        val imageMime = spritesheet.imageType
        val imageData = spritesheet.imageData
        val icons = spritesheet.thumbnailWidth to
            spritesheet.thumbnailHeight
        val positions = spritesheet.thumbnailPositions.map {
            it.timePosition
        }
        for ((i0, position) in spritesheet.thumbnailPositions.withIndex()) {
            val i1 = i0 + 1
            sheets.add(
                Thumbnail.Builder().run {
                    url = imageUrl
                    width = icons.first
                    height = icons.second
                    mimeType = imageMime
                    this.imageData = imageData
                    start = position.timePosition
                    // The end is the next entry's time in list order, and the final entry ends at
                    // positive infinity.
                    end = if (i1 in 0..positions.lastIndex) positions[i1] else Double.POSITIVE_INFINITY
                    // Coordinates count tiles: cell (2, 1) with 160x90 tiles gives pixel offsets
                    // 320 and 90.
                    x = position.coordinateX * icons.first
                    y = position.coordinateY * icons.second
                    this
                },
            )
        }
        return ThumbnailPropertyStatic(sheets.map {
            it.build()
        })
    }
}
