/*
 * Lazily builds and caches one set of shared components, one offline service manager and one
 * background playback session per factory, and hands out PlayerProxy instances for views and
 * background playback. Proxies build concrete PlayerExoPlayer instances on demand through
 * ProxyFactory, which draws isolated components from the shared cache. Every proxy made by
 * createView or createPlaybackSession is recorded in a weak map so release can destroy it.
 * getOfflineService also publishes this factory to OfflineServiceExoPlayer. release tears these
 * down in a fixed order and clears the caches, so a later call rebuilds them.
 */
package com.drabelix.player.exoplayer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.drabelix.player.base.PlaybackSession
import com.drabelix.player.base.PlaybackSessionDefault
import com.drabelix.player.base.PlaybackSessionService
import com.drabelix.player.base.PlayerBase
import com.drabelix.player.base.PlayerFactoryBase
import com.drabelix.player.base.PlayerSurface
import com.drabelix.player.base.SupportedFormats
import java.util.WeakHashMap

open class PlayerFactoryExoPlayer: PlayerFactoryBase {

    override val engineName get() = com.drabelix.player.exoplayer.engineName
    override val engineVersion get() = com.drabelix.player.exoplayer.engineVersion

    private var offlineServiceManager: OfflineServiceManager? = null
    private var backgroundPlayer: PlaybackSession? = null
    private var sharedComponents: SharedComponents? = null
    /**
     * Weak keys let players that are no longer referenced elsewhere drop out without an explicit
     * unregister. The Boolean value only marks membership.
     */
    private val activePlayers = WeakHashMap<PlayerBase, Boolean>()

    override fun getSupportedFormats(context: Context): SupportedFormats =
        getSharedComponents(context).supportedFormats

    protected open fun createSharedComponents(context: Context): SharedComponents = DefaultSharedComponents(context = context)

    /**
     * Each player gets its own component set, derived from the single shared one.
     */
    protected open fun createPlayerComponents(context: Context): PlayerComponents =
        getSharedComponents(context).buildIsolatedComponents()

    /**
     * Built once from applicationContext, so the cached object keeps no reference to the caller's
     * context, such as an Activity.
     */
    protected open fun getSharedComponents(context: Context): SharedComponents {
        sharedComponents?.let { return it }
        return createSharedComponents(context.applicationContext).also {
            sharedComponents = it
        }
    }

    protected fun registerPlayer(player: PlayerBase) {
        activePlayers[player] = true
    }

    protected open fun createPlayer(context: Context) = PlayerExoPlayer(
        components = createPlayerComponents(context),
        offlineService = getOfflineService(context)
    )

    protected open fun createPlaybackSession(context: Context): PlaybackSession {
        val shared = getSharedComponents(context)
        // The proxy's ProxyFactory keeps the context it was given. getBackgroundPlayer passes the
        // application context here.
        val player = PlayerProxy(ProxyFactory(context))
        registerPlayer(player)
        return PlaybackSessionDefault(
            context = context,
            player = player,
            notificationBuilder = shared.backgroundNotification,
            serviceFactory = PlaybackSessionService,
        )
    }

    protected open fun createOfflineServiceManager(context: Context) =
        OfflineServiceManager(sharedComponents = getSharedComponents(context))

    /**
     * backgroundInstance casts the session player to PlayerProxy, which relies on
     * createPlaybackSession having built a PlayerProxy.
     */
    private inner class ProxyFactory(
        private val context: Context,
    ): PlayerProxy.Factory {

        override fun createPlayer(): PlayerBase = this@PlayerFactoryExoPlayer.createPlayer(context)
        override val backgroundInstance get() = getBackgroundPlayer(context) as PlayerProxy
        override fun getChromecastInstance(): PlayerBase {
            throw UnsupportedOperationException("Chromecast not supported")
        }
    }

    /**
     * Only the first call's context is used. Later calls return the cached manager.
     */
    override fun getOfflineService(context: Context): OfflineServiceManager {
        offlineServiceManager?.let { return it }
        val offlineServiceManager = createOfflineServiceManager(context)
        this.offlineServiceManager = offlineServiceManager
        // The download service reaches the download manager through this factory.
        OfflineServiceExoPlayer.factory = this
        return offlineServiceManager
    }

    override fun createView(parent: ViewGroup): View {
        val view = PlayerViewExoPlayer(parent.context)
        val player = PlayerProxy(ProxyFactory(parent.context))
        registerPlayer(player)
        view.player = player
        return view
    }

    override fun getBackgroundPlayer(context: Context): PlayerBase {
        // The first call creates and caches the session. Later calls return the same session's
        // player whatever context they pass.
        val session = backgroundPlayer ?: createPlaybackSession(context.applicationContext).also {
            backgroundPlayer = it
        }
        return session.player
    }

    override fun getPlayer(view: View): PlayerBase {
        // Other view types fail the cast with ClassCastException. A view whose player was never
        // set throws IllegalStateException.
        return ((view as PlayerViewExoPlayer).player).takeIf { it != null } ?:
            throw IllegalStateException("Player was not initialized by PlayerFactory")
    }

    override fun getPlayerSurface(view: View): PlayerSurface {
        return view as PlayerViewExoPlayer
    }

    override fun release() {
        offlineServiceManager?.release()
        // The static link is cleared only if it still points here, so another factory's
        // registration survives.
        if (OfflineServiceExoPlayer.factory == this) {
            OfflineServiceExoPlayer.factory = null
        }
        backgroundPlayer?.release()
        // Iterates a snapshot copy so destroy calls can't disturb iteration over the weak map.
        activePlayers.keys.toList().forEach { it.destroy() }
        // Shared components are destroyed after the players built from them.
        sharedComponents?.destroy()
        activePlayers.clear()
        offlineServiceManager = null
        backgroundPlayer = null
        sharedComponents = null
    }
}
