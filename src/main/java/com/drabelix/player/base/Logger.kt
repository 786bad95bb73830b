/*
 * Declares a logging contract whose only required member is log. The short d/e/i/w methods are
 * deprecated defaults that pass the implementer itself to the matching logDebug, logError, logInfo
 * or logWarn helper, with or without a throwable.
 */
package com.drabelix.player.base

interface Logger {
  /**
   * LogSource overrides every one of these defaults, so which helper runs depends on the
   * implementing class.
   */
  @Deprecated("Use 'debug(LogSource, String) instead'")
  fun d(message: String) {
    logDebug(this, message)
  }
  @Deprecated("Use 'error(LogSource, String) instead'")
  fun e(message: String) {
    logError(this, message)
  }
  @Deprecated("Use 'info(LogSource, String) instead'")
  fun i(message: String) {
    logInfo(this, message)
  }
  @Deprecated("Use 'warn(LogSource, String) instead'")
  fun w(message: String) {
    logWarn(this, message)
  }
  @Deprecated("Use 'debug(LogSource, String, Throwable?) instead'")
  fun d(message: String, error: Throwable?) {
    logDebug(this, message, error)
  }
  @Deprecated("Use 'error(LogSource, String, Throwable?) instead'")
  fun e(message: String, error: Throwable?) {
    logError(this, message, error)
  }
  @Deprecated("Use 'info(LogSource, String, Throwable) instead'")
  fun i(message: String, error: Throwable?) {
    logInfo(this, message, error)
  }
  @Deprecated("Use 'warn(LogSource, String, Throwable) instead'")
  fun w(message: String, error: Throwable?) {
    logWarn(this, message, error)
  }

  /**
   * The only abstract member, so every implementer must supply it.
   */
  fun log(level: LogLevel, message: String, error: Throwable?)
}
