/*
 * Wraps a player made by a factory and delegates every PlayerBase member to it, exposing it as
 * base until destroy. The proxy keeps its own reference, so delegated calls still reach the player
 * after base reads null.
 */
package com.drabelix.player.exoplayer

import com.drabelix.player.base.PlayerBase

/**
 * A player handed out by the factory in place of the engine's player: every member goes to the
 * [base] player it creates, which a view reaches to attach its surface. Players destroyed through
 * the proxy leave [base] null.
 */
class PlayerProxy private constructor(
    private val player: PlayerBase,
) : PlayerBase by player {

    constructor(factory: Factory) : this(factory.createPlayer())

    /**
     * What a proxy gets its players from.
     */
    interface Factory {
        // Called once per proxy, from its constructor.
        fun createPlayer(): PlayerBase

        /** The player that plays on in the background, with its notification. */
        val backgroundInstance: PlayerProxy

        fun getChromecastInstance(): PlayerBase
    }

    var base: PlayerBase? = player
        private set

    override fun destroy() {
        // base is cleared before the player is destroyed, so it already reads null while
        // destruction runs.
        base = null
        player.destroy()
    }

    /**
     * The view went to the background. Unless the player continues there, the view has paused it
     * already; a player that continues keeps playing without a surface, so nothing is handed over.
     */
    fun onLifecyclePause() {
    }

    /**
     * The view is back; it attaches its surface and resumes a player it paused itself.
     */
    fun onLifecycleResume() {
    }
}
