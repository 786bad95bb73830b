package com.drabelix.player.base

import java.io.Serializable

/**
 * Represents the position of a simple ad break.
 *
 * The position is immutable and cannot be changed.
 */
sealed class SourceSimpleAdPosition : Serializable {
    /**
     * Represents a pre/before-roll ad.
     */
    object PreRoll : SourceSimpleAdPosition() {
        /**
         * Equality is by type rather than identity, so a deserialized copy of this object still
         * equals the singleton.
         */
        override fun equals(other: Any?): Boolean {
            return other is PreRoll
        }

        override fun hashCode(): Int {
            return 939572834
        }

        override fun toString(): String {
            return "PreRoll"
        }
    }

    /**
     * Represents a post/after-roll ad.
     */
    object PostRoll : SourceSimpleAdPosition() {
        override fun equals(other: Any?): Boolean {
            return other is PostRoll
        }

        override fun hashCode(): Int {
            return 193050387
        }

        override fun toString(): String {
            return "PostRoll"
        }
    }

    /**
     * Represents a mid-roll ad placed at a given position of the program.
     *
     * @param position The position where it should be placed.
     */
    class MidRoll(val position: Double) : SourceSimpleAdPosition() {
        override fun equals(other: Any?): Boolean {
            // Mid-rolls are equal by value, so two separately created MidRoll(30.0) instances are
            // the same position.
            return other is MidRoll && position == other.position
        }

        override fun hashCode(): Int {
            // Every mid-roll shares one hash. Equal positions still hash alike, but many mid-rolls
            // in one hash map fall into the same bucket.
            return 384972
        }

        override fun toString(): String {
            return "MidRoll($position)"
        }
    }
}
