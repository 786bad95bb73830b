/*
 * Lists the three tile layouts a thumbnail image can use.
 */
package com.drabelix.player.base

/**
 * How the tiles of a thumbnail image are laid out.
 */
enum class SourceThumbnailOrientation {
    GRID,
    HORIZONTAL,
    VERTICAL,
}
