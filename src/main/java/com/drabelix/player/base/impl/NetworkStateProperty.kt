/*
 * Tracks the network state from load, buffering, error and unload callbacks, detecting stalls from
 * the time since data last arrived.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.EventListener
import com.drabelix.player.base.LoadStartEvent
import com.drabelix.player.base.NetworkState
import com.drabelix.player.base.TimeProvider

/**
 * The network state of the player: whether a source is loading, buffering or stalled.
 */
class NetworkStateProperty(private val events: EventListener, private val timeProvider: TimeProvider) {
    private var networkState = NetworkState.NETWORK_EMPTY

    /**
     * Set only by onBufferingResumed; stall detection counts only while it is true.
     */
    private var buffering = false

    /** When data last arrived while buffering. */
    private var lastProgress = 0L

    fun getNetworkState(): NetworkState = networkState

    fun getBuffering(): Boolean = buffering

    /** Buffering, but no data arrived for [STALL_TIMEOUT] milliseconds. */
    fun getStalled(): Boolean = buffering && timeProvider.currentTimeMillis() - lastProgress > STALL_TIMEOUT

    /** Whether ending the player now would cut a load short. */
    fun wouldAbort(): Boolean = networkState == NetworkState.NETWORK_LOADING

    fun onNoSourceFound() {
        networkState = NetworkState.NETWORK_NO_SOURCE
    }

    fun onLoadStarted() {
        networkState = NetworkState.NETWORK_LOADING
        // Starting the stall clock here counts the start of the load as progress.
        lastProgress = timeProvider.currentTimeMillis()
        // Posted after the state change, so listeners see NETWORK_LOADING.
        events.onEvent(LoadStartEvent())
    }

    fun onBufferingResumed() {
        // Only a fresh start of buffering resets the clock, so repeated calls cannot hide a stall.
        // Example: buffering since 10000 with no bytes, at 13500 getStalled is true because 3500
        // exceeds 3000.
        if (!buffering) {
            lastProgress = timeProvider.currentTimeMillis()
        }
        buffering = true
        networkState = NetworkState.NETWORK_LOADING
    }

    fun onBufferingSuspended() {
        buffering = false
        // Only LOADING falls back to IDLE; NO_SOURCE and EMPTY stay.
        if (networkState == NetworkState.NETWORK_LOADING) {
            networkState = NetworkState.NETWORK_IDLE
        }
    }

    fun onBytesLoaded() {
        // Any data, even outside buffering, restarts the stall clock.
        lastProgress = timeProvider.currentTimeMillis()
    }

    fun onError() {
        buffering = false
        networkState = NetworkState.NETWORK_IDLE
    }

    fun onUnload() {
        buffering = false
        networkState = NetworkState.NETWORK_EMPTY
    }

    companion object {
        /** Like HTML media elements, loading counts as stalled after 3 seconds without data. */
        const val STALL_TIMEOUT = 3000L
    }
}
