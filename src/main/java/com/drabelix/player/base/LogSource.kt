/*
 * Tags each log call with a package name and version. The short d/e/i/w calls pass this instance
 * as the source to the matching top-level helper.
 */
package com.drabelix.player.base

class LogSource(val packageName: String, val version: String) : Logger {

  override fun d(message: String) = debug(this, message)
  override fun e(message: String) = error(this, message)
  override fun i(message: String) = info(this, message)
  override fun w(message: String) = warn(this, message)
  override fun d(message: String, error: Throwable?) = debug(this, message, error)
  override fun e(message: String, error: Throwable?) = error(this, message, error)
  override fun i(message: String, error: Throwable?) = info(this, message, error)
  override fun w(message: String, error: Throwable?) = warn(this, message, error)

  /**
   * Wraps the entry in a LogMessage with this instance as its source, then hands it to PlayerLog.
   */
  override fun log(level: LogLevel, message: String, error: Throwable?) {
    PlayerLog.log(LogMessage(level, message, this, error))
  }
}
