/*
 * Reads System.currentTimeMillis and schedules every timer on one Handler bound to the looper
 * chosen at construction.
 */
package com.drabelix.player.base

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Wall-clock time, with timers on the looper of the thread that created it (or the main looper).
 */
class TimeProviderAndroid(looper: Looper = Looper.myLooper() ?: Looper.getMainLooper()) : TimeProvider {
    private val handler = Handler(looper)

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun delay(delayMillis: Long, runnable: Runnable) {
        // Timers count on uptime, which stops during deep sleep, so a delay is not measured on the
        // wall clock that currentTimeMillis returns.
        handler.postAtTime(runnable, SystemClock.uptimeMillis() + delayMillis)
    }

    override fun cancel(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }
}
