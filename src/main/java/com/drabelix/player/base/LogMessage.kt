package com.drabelix.player.base

/**
 * One message of the player log, tagged with the module it came from.
 */
class LogMessage(val level: LogLevel, val message: String, val source: LogSource, val error: Throwable?)
