/*
 * Writes player log messages to android.util.Log and offers one helper per level for LogSource and
 * for Logger. Each helper fixes the LogLevel and passes the message and optional error on.
 */
package com.drabelix.player.base

import android.util.Log

/**
 * The log every player module writes to: android.util.Log, under the package name of the source.
 */
object PlayerLog {
    fun log(message: LogMessage) {
        // With an error, its stack trace follows after a newline, because Log.println takes no
        // Throwable; without one, the message is logged as is.
        val text = message.error?.let { "${message.message}\n${Log.getStackTraceString(it)}" } ?: message.message
        // The level becomes its Android priority and the source's packageName becomes the log tag.
        Log.println(message.level.priority, message.source.packageName, text)
    }
}

/**
 * The log source of the base module.
 */
internal val logger = LogSource("com.drabelix.player.base", "0.7.0-alpha.3")

/**
 * These four go through LogSource.log with the level fixed; error defaults to null, so by default
 * only the message is logged.
 */
fun debug(source: LogSource, message: String, error: Throwable? = null) = source.log(LogLevel.DEBUG, message, error)

fun info(source: LogSource, message: String, error: Throwable? = null) = source.log(LogLevel.INFO, message, error)

fun warn(source: LogSource, message: String, error: Throwable? = null) = source.log(LogLevel.WARN, message, error)

fun error(source: LogSource, message: String, error: Throwable? = null) = source.log(LogLevel.ERROR, message, error)

/**
 * The same four levels for a Logger; inside these functions the parameter named logger hides the
 * module-level logger.
 */
fun logDebug(logger: Logger, message: String, error: Throwable? = null) = logger.log(LogLevel.DEBUG, message, error)

fun logInfo(logger: Logger, message: String, error: Throwable? = null) = logger.log(LogLevel.INFO, message, error)

fun logWarn(logger: Logger, message: String, error: Throwable? = null) = logger.log(LogLevel.WARN, message, error)

fun logError(logger: Logger, message: String, error: Throwable? = null) = logger.log(LogLevel.ERROR, message, error)
