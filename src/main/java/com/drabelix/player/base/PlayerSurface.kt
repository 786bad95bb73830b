package com.drabelix.player.base

import android.view.View

/**
 * The surface a player view shows its player on.
 */
interface PlayerSurface {
    /** Views over the player (such as controls) that advertisement viewability ignores. */
    var adObstructions: List<View>

    /** Receives the touches on the player that nothing else handled. */
    var gesturesTarget: PlayerGesturesTarget?
}
