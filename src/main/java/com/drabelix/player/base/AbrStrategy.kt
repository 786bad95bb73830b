/*
 * Three plain constants; an exhaustive Kotlin when over them must handle each one.
 */
package com.drabelix.player.base

/**
 * Which estimate adaptive streaming starts from: the measured bandwidth, the best quality or the quickest start.
 */
enum class AbrStrategy {
    BANDWIDTH,
    QUALITY,
    PERFORMANCE,
}
