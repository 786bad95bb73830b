/*
 * Hosts a factory's player view inside this FrameLayout; setting playerFactory swaps the hosted
 * view and player, and setting null leaves the frame empty.
 */
package com.drabelix.player.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A view for layouts that hosts the player view of a [PlayerFactoryBase]: once [playerFactory] is
 * set, the factory's view fills this one and [player] is its player.
 */
open class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var playerFactory: PlayerFactoryBase? = null
        set(value) {
            // Setting the same factory again returns early, so its view isn't rebuilt.
            if (field == value) return
            removeAllViews()
            // The old view and player go first, so player is null while the new factory creates
            // its view.
            player = null
            field = value
            value?.let { factory ->
                val view = factory.createView(this)
                addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                player = factory.getPlayer(view)
            }
        }

    var player: PlayerBase? = null
        private set
}
