/*
 * Mutable holder for a player's saved position, duration, content and play/pause state; the
 * numbers start at 0.0, and content and state start at null.
 */
package com.drabelix.tvbridge.webview.view

import com.drabelix.tvbridge.webview.model.ContentModel

class PlayerCache {
    //Player cache variables
    var loadFromCache = false
    var savedPlayerPosition : Double = 0.0
    var savedPlayerDuration : Double = 0.0
    var savedContentModel : ContentModel? = null
    var savedPlayerState : PlayerState? = null

    enum class PlayerState {
        PLAYING,
        PAUSED
    }
}
