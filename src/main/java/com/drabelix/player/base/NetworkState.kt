/*
 * Four plain constants, reported by PlayerBase.networkState.
 */
package com.drabelix.player.base

/**
 * The state of the network activity of the player.
 */
enum class NetworkState {
    NETWORK_EMPTY,
    NETWORK_IDLE,
    NETWORK_LOADING,
    NETWORK_NO_SOURCE,
}
