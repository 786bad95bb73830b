/*
 * String names for media playback and keyboard events, matching the standard DOM event type
 * spellings except TRACKS_CHANGED. Keeping them in one place means senders and checkers use
 * identical names.
 */
package com.drabelix.tvbridge.webview.model

object MediaEventType {
    const val ENDED             = "ended"
    const val PLAY              = "play"
    const val PLAYING           = "playing"
    const val SEEKING           = "seeking"
    const val SEEKED            = "seeked"
    const val CANPLAY           = "canplay"
    const val TIME_UPDATE       = "timeupdate"
    /**
     * Written in camel case, unlike the lowercase DOM event names around it.
     */
    const val TRACKS_CHANGED    = "tracksChanged"
    const val LOADEDMETADATA    = "loadedmetadata"
    const val PAUSE             = "pause"
    const val WAITING           = "waiting"
    const val ERROR             = "error"
    const val KEY_DOWN          = "keydown"
    const val KEY_UP            = "keyup"
    const val KEY_PRESS         = "keypress"
}
