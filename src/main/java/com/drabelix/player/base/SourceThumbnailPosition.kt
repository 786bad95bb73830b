/*
 * Stores one thumbnail's time and X/Y coordinates as a serializable value that is built through
 * its Builder. buildUpon() copies the values into a new Builder so a modified copy can be made.
 */
package com.drabelix.player.base

import java.io.Serializable

/**
 * Represents the position of a single thumbnail
 */

open class SourceThumbnailPosition protected constructor(builder: Builder) : Serializable {

    val timePosition = builder.timePosition
    val coordinateX = builder.coordinateX
    val coordinateY = builder.coordinateY

    open class Builder {
        /**
         * Any field left unset defaults to 0.
         */
        var timePosition = 0.0
        var coordinateX = 0
        var coordinateY = 0

        open fun applyFrom(source: SourceThumbnailPosition) {
            timePosition = source.timePosition
            coordinateX = source.coordinateX
            coordinateY = source.coordinateY
        }

        open fun build() = SourceThumbnailPosition(this)
    }

    open fun buildUpon() = Builder().apply { applyFrom(this@SourceThumbnailPosition) }
}
