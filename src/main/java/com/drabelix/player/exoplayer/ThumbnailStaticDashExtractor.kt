/*
 * Turns the image adaptation sets of a DASH manifest into a flat list of tiled thumbnails. build
 * walks every period and passes each image representation to addRepresentedPeriod, which all
 * append to one shared list. addRepresentedPeriod treats each available segment as a grid picture
 * and emits one Thumbnail per cell, with its own pixel offset and time window. A representation
 * adds nothing when the tile format lookup returns null or when it has no base URL or index.
 */
package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.Representation
import com.google.android.exoplayer2.util.Util
import com.drabelix.player.base.MimeType
import com.drabelix.player.base.Thumbnail
import com.drabelix.player.base.impl.ThumbnailPropertyBase
import com.drabelix.player.base.impl.ThumbnailPropertyStatic
import java.net.URI

/**
 * Get the thumbnails associated with a DASH manifest
 */

object ThumbnailStaticDashExtractor {
    /**
     * Add a thumbnails representation to the output list of thumbnails
     */
    private fun addRepresentedPeriod(
        outputThumbnails: MutableList<Thumbnail>,
        periodStartUs: Long,
        periodDurationUs: Long,
        dashRepresentation: Representation
    ) {
        // Get additional tiling information but ignore the return if it is not present.
        val format = ThumbnailDashTileFormat.extract(dashRepresentation) ?: return
        // Only the first base URL is used to resolve segment URLs.
        val baseUrl = dashRepresentation.baseUrls.firstOrNull()?.url ?: return
        val index = dashRepresentation.index ?: return
        // Wall-clock time in microseconds, which the index uses to decide which segments are
        // currently available.
        val now = Util.msToUs(System.currentTimeMillis())
        val type = MimeType.parse(dashRepresentation.format.containerMimeType)
        // Integer division drops any remainder: a 1280x720 image in 5 columns and 4 rows gives
        // 256x180 tiles.
        val tileWidth = dashRepresentation.format.width / format.columns
        val tileHeight = dashRepresentation.format.height / format.rows
        val firstSegmentNum = index.getFirstAvailableSegmentNum(periodDurationUs, now)
        // The range is inclusive, so an available count of 0 makes the last number one below the
        // first and the loop runs zero times.
        val lastSegmentNum = firstSegmentNum + index.getAvailableSegmentCount(periodDurationUs, now) - 1
        for (segmentNum in firstSegmentNum..lastSegmentNum) {
            // Index times are relative to the period, so the period start is added to place tiles
            // on the manifest timeline.
            val startSegmentsUs = periodStartUs + index.getTimeUs(segmentNum)
            val segmentDurationUs = index.getDurationUs(segmentNum, periodDurationUs)
            // For each segment, the rows and tiles are ordered left to right, top to bottom.
            // Percent-encode characters in the segment URL before it is turned into a URI.
            val segmentUrl = index.getSegmentUrl(segmentNum).resolveUriString(baseUrl)
                .replace("=", "%3D")
                .replace("\"", "%22")
                .replace("|", "%7C")
                .replace("<", "%3C")
                .replace(">", "%3E")
            // Worked example: a 10 s segment with 4 rows and 20 tiles gives 2.5 s rows and 0.5 s
            // tiles. The tile at row 1, column 3 then starts 2.5 + 1.5 = 4 s into the segment.
            val rowDurationUs = segmentDurationUs / format.rows
            val tileDurations = segmentDurationUs / format.tiles
            for (row in 0 until format.rows) {
                val rowStartUs = startSegmentsUs + row * rowDurationUs
                for (column in 0 until format.columns) {
                    val startTimeUs = rowStartUs + column * tileDurations
                    outputThumbnails.add(
                        Thumbnail.Builder().apply {
                            // Every tile of a segment shares the same image URL, and x and y pick
                            // out the region within it.
                            url = URI(segmentUrl)
                            mimeType = type
                            start = startTimeUs.toDoubleMs()
                            end = (startTimeUs + tileDurations).toDoubleMs()
                            width = tileWidth
                            height = tileHeight
                            x = column * tileWidth
                            y = row * tileHeight
                        }.build()
                    )
                }
            }
        }
    }

    /**
     * Convert microseconds to milliseconds.
     */
    private fun Long.toDoubleMs(): Double {
        // Floating-point division keeps sub-millisecond parts, so 1,500 µs becomes 1.5 ms.
        return this / 1000.0
    }

    /**
     * Build the thumbnail property for a DASH manifest.
     */
    fun build(dashManifest: DashManifest): ThumbnailPropertyBase {
        val thumbnails = mutableListOf<Thumbnail>()
        for (periodIndex in 0 until dashManifest.periodCount) {
            val period = dashManifest.getPeriod(periodIndex)
            // The period start is in milliseconds, and index times are in microseconds.
            val periodStartUs = Util.msToUs(period.startMs)
            val periodDurationUs: Long = dashManifest.getPeriodDurationUs(periodIndex)
            for (adaptationSet in period.adaptationSets) {
                // Only image adaptation sets are read, and the other track types are skipped.
                if (adaptationSet.type == C.TRACK_TYPE_IMAGE) {
                    for (representation in adaptationSet.representations) {
                        addRepresentedPeriod(thumbnails, periodStartUs, periodDurationUs, representation)
                    }
                }
            }
        }
        return ThumbnailPropertyStatic(thumbnails)
    }
}
