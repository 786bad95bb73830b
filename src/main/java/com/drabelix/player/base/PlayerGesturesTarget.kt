/*
 * A fun interface, so a lambda that returns true for handled events can serve as the target.
 */
package com.drabelix.player.base

import android.view.MotionEvent

/**
 * Receives touch events that a player view hands on; returns whether it handled them.
 */
fun interface PlayerGesturesTarget {
    fun onDelegatedTouchEvent(event: MotionEvent): Boolean
}
