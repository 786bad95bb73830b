package com.drabelix.player.base

import java.io.Serializable

/**
 * Represents a simple ad break that can contain one or more simple ad.
 */
open class SourceSimpleAdBreak protected constructor(builder: Builder) : Serializable {
    /**
     * The position where the ad break should be played.
     */
    val position: SourceSimpleAdPosition = builder.position

    /**
     * A list of ads inside the ad break.
     */
    val ads: List<SourceSimpleAd> = builder.ads.toList()

    /**
     * Convenience method to create a new builder from this instance.
     */
    open fun buildUpon(): Builder {
        val builder = Builder()
        builder.applyFrom(this)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is SourceSimpleAdBreak -> {
                // Ads compare as lists, so the same ads in a different order make the breaks
                // unequal.
                this.position == other.position &&
                    this.ads == other.ads
            }

            else -> false
        }
    }

    /**
     * Only the position is hashed, so breaks at one position with different ads collide; this is
     * still consistent with equals.
     */
    override fun hashCode(): Int {
        return position.hashCode()
    }

    override fun toString(): String {
        // For example, "MidRoll(30.0): [a, b]", where a and b are the ads' URLs.
        return "$position: [${ads.joinToString()}]"
    }

    /**
     * Builder for [SourceSimpleAdBreak].
     */
    open class Builder {
        /**
         * The position where the ad break should be played.
         */
        var position: SourceSimpleAdPosition = SourceSimpleAdPosition.PreRoll

        /**
         * A list of ads inside the ad break.
         */
        var ads: MutableList<SourceSimpleAd> = ArrayList()

        open fun applyFrom(source: SourceSimpleAdBreak) {
            this.position = source.position
            // The list is copied, so adding ads to this builder leaves the source break's list
            // unchanged.
            this.ads = source.ads.toMutableList()
        }

        open fun build(): SourceSimpleAdBreak = SourceSimpleAdBreak(this)
    }
}
