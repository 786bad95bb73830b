/*
 * Scores order by value alone, so the best poster is the maximum of the non-null scores.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.SourcePoster
import java.net.URI

/**
 * Rates how well a poster suits a view of a given size; the best score wins.
 */
fun interface ImageScorer {
    /**
     * The score of [image] in a view of [width] by [height] pixels, or null to reject it.
     */
    fun scoreImage(image: SourcePoster, width: Int, height: Int): Score?

    /**
     * A poster url with its score; higher is better.
     */
    class Score(val url: URI, val score: Double) : Comparable<Score> {
        // Ignores url: two posters with equal scores compare as equal.
        override fun compareTo(other: Score): Int = score.compareTo(other.score)
    }
}
