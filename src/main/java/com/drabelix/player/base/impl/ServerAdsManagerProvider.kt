/*
 * Factory, so each player gets a server-side ads manager bound to its callback.
 */
package com.drabelix.player.base.impl

/**
 * Creates the server-side ads manager of each player.
 */
fun interface ServerAdsManagerProvider {
    fun createServerAds(callback: ServerAdsManager.Callback): ServerAdsManager
}
