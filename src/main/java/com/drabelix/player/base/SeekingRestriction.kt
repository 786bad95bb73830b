/*
 * Three seek restriction values; a when over them must cover all.
 */
package com.drabelix.player.base

/**
 * How far a seek may go.
 */
enum class SeekingRestriction {
    NONE,
    NO_FORWARD,
    NO_SEEKING,
}
