/*
 * Is one engine's entry point: it reports the engine's name, version and supported formats, and
 * makes views, players and offline services. The player of a view is looked up from the view that
 * createView returned.
 */
package com.drabelix.player.base

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Creates the players, views and services of one player engine.
 */
interface PlayerFactoryBase {
    val engineName: String
    val engineVersion: String

    /** The formats the engine can play on this device. */
    fun getSupportedFormats(context: Context): SupportedFormats

    /**
     * Gives the offline download service, whose release stops downloads until it is created again.
     */
    fun getOfflineService(context: Context): OfflineServiceBase

    /** Creates a player view for [parent], with its own player; see [getPlayer]. */
    fun createView(parent: ViewGroup): View

    /** The player that plays in the background with a media notification. */
    fun getBackgroundPlayer(context: Context): PlayerBase

    /** The player of a view made by [createView]. */
    fun getPlayer(view: View): PlayerBase

    fun getPlayerSurface(view: View): PlayerSurface

    /** Releases every player and service made by this factory. */
    fun release()
}
