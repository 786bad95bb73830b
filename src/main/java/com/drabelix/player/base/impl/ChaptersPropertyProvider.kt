/*
 * Factory, so each player gets a chapters property bound to its own callback.
 */
package com.drabelix.player.base.impl

/**
 * Creates the chapters property of each player.
 */
fun interface ChaptersPropertyProvider {
    fun createChaptersProperty(callback: ChaptersPropertyBase.Callback): ChaptersPropertyBase
}
