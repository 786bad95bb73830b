/*
 * Abstracts the clock and one-shot timers so player code can run against the real clock or one
 * driven by tests.
 */
package com.drabelix.player.base

/**
 * The clock and timer of the player; tests can swap it for a controlled one.
 */
interface TimeProvider {
    fun currentTimeMillis(): Long

    /**
     * Runs [runnable] once after [delayMillis] on the player thread.
     */
    fun delay(delayMillis: Long, runnable: Runnable)

    fun cancel(runnable: Runnable)
}
