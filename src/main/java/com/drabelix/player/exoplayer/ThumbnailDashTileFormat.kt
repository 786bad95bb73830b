/*
 * Reads a DASH thumbnail tile grid such as "10x5" from a representation's essential properties and
 * stores it as columns, rows and a total tile count. extract finds the first property with either
 * thumbnail scheme id and hands its value to parse.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.source.dash.manifest.Representation

data class ThumbnailDashTileFormat(val columns: Int,
                                   val rows: Int) {

    /**
     * Example: "10x5" gives 50 tiles.
     */
    val tiles: Int = columns  * rows

    companion object {

        const val TIMES = 'x'

        const val THUMBNAIL_SCHEME_ID = "http://dashif.org/guidelines/thumbnail_tile"
        const val THUMBNAIL_SCHEME_ID_ALTERNATIVE = "http://dashif.org/thumbnail_tile"

        fun extract(representation: Representation): ThumbnailDashTileFormat? {

            representation.essentialProperties.forEach { property ->
                if (property.schemeIdUri == THUMBNAIL_SCHEME_ID || property.schemeIdUri == THUMBNAIL_SCHEME_ID_ALTERNATIVE) {
                    // Returns on the first matching property and ignores any later ones.
                    return parse(property.value)
                }
            }
            return null
        }

        fun parse(value: String?): ThumbnailDashTileFormat? {
            if (value == null || value.isEmpty()) return null

            // With limit 2, "4x3x2" splits into "4" and "3x2", so the second parseInt throws.
            val v = value.split(TIMES, limit = 2)
            // Zero or negative counts become 1; for example, "0x-2" gives a 1x1 grid.
            val columns = Integer.parseInt(v[0]).coerceAtLeast(1)
            val rows = Integer.parseInt(v[1]).coerceAtLeast(1)

            return ThumbnailDashTileFormat(columns, rows)
        }

    }
}
