/*
 * Four kinds of seek target; a Kotlin when over them must handle each.
 */
package com.drabelix.player.base

/**
 * How a seek target is meant: player time, an offset from the live edge, content time without ads, or a UTC time in milliseconds.
 */
enum class SeekType {
    CURRENT_TIME,
    TIMESHIFT,
    CONTENT_TIME,
    UTC,
}
