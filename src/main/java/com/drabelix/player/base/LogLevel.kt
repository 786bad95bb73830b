/*
 * PlayerLog hands priority straight to Log.println, so each constant's value is Android's own
 * priority constant for that level.
 */
package com.drabelix.player.base

/**
 * The level of a log message, each with its android.util.Log priority.
 */
enum class LogLevel(val priority: Int) {
    DEBUG(android.util.Log.DEBUG),
    INFO(android.util.Log.INFO),
    WARN(android.util.Log.WARN),
    ERROR(android.util.Log.ERROR),
}
