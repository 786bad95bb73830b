/*
 * AspectRatio(4, 3) prints as 4:3, and equality and hash come from the data class over both ints.
 */
package com.drabelix.player.base

import java.io.Serializable

/**
 * A width to height ratio, such as 16:9.
 */
data class AspectRatio(val width: Int, val height: Int) : Serializable {
    override fun toString(): String = "$width:$height"
}
