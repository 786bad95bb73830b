/*
 * Holds a thumbnail frame's width and height, compared by value.
 */
package com.drabelix.player.base

/**
 * Represents the size of a thumbnail frame
 */

open class SourceThumbnailSize(val width: Int, val height: Int) {

    override fun equals(other: Any?): Boolean = when (other) {
        is SourceThumbnailSize ->
            width == other.width &&
            height == other.height
        else -> false
    }

    /**
     * Hashes height alone, which sizes equal under equals always share.
     */
    override fun hashCode() = height

    override fun toString() = "Size($width, $height)"
}
