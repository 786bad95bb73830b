/*
 * Describes a Backstage spritesheet. The Builder gathers the image, layout, frame size, interval
 * and time codes. The constructor applies defaults and freezes the time code list. buildUpon()
 * reloads an instance into a Builder, and type always reports the backstage constant.
 */
package com.drabelix.player.base

import java.net.URI

/**
 * Represents a Backstage spritesheet
 */

open class SourceThumbnailsBackstage protected constructor(builder: Builder) : SourceThumbnails() {

    val image = builder.image
    /**
     * A null orientation becomes GRID and a null column count becomes 1, so an unconfigured
     * builder yields a one-column grid.
     */
    val orientation = builder.orientation ?: SourceThumbnailOrientation.GRID
    val gridCols = builder.gridCols ?: 1
    val frame = builder.frame
    val interval = builder.interval
    /**
     * The list is copied, so later edits to the builder's list do not reach the built instance.
     */
    val timeCodes = builder.timeCodes.toList()

    override val type get() = TYPE

    open class Builder : SourceThumbnails.Builder() {
        var image: URI? = null
        var orientation: SourceThumbnailOrientation? = null
        var gridCols: Int? = null
        var frame: SourceThumbnailSize? = null
        var interval: Double? = null
        var timeCodes: MutableList<Double> = mutableListOf()

        open fun applyFrom(source: SourceThumbnailsBackstage) {
            image = source.image
            orientation = source.orientation
            gridCols = source.gridCols
            frame = source.frame
            interval = source.interval
            timeCodes = source.timeCodes.toMutableList()
        }

        override fun build() = SourceThumbnailsBackstage(this)
    }

    override fun buildUpon() = Builder().apply { applyFrom(this@SourceThumbnailsBackstage) }

    companion object {
        /** Value of [type] for all [SourceThumbnailsBackstage] instances */
        const val TYPE = "backstage"
    }
}
