/*
 * Combines several ServerAdsManager instances into one. load picks the first manager whose canLoad
 * accepts the source and stores it as the active manager. Every later call is forwarded to that
 * manager only, and does nothing while no manager is active. The nested Provider asks each
 * registered provider for a manager with the same callback and wraps the results in a composite.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.SeekOptions
import com.drabelix.player.base.SeekedEvent
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceMetadata

class ServerAdsManagerComposite(
    private val managers: Collection<ServerAdsManager>,
) : ServerAdsManager {
    /**
     * Manager selected for the currently loaded source, to which all calls are forwarded.
     */
    private var activeManager: ServerAdsManager? = null

    override fun canLoad(source: Source): Boolean {
        // False when the collection is empty or no manager accepts the source.
        return managers.any { it.canLoad(source) }
    }

    /**
     * Example: with managers A, which rejects, and B, which accepts, B becomes active and its
     * result is returned. When no manager accepts, activeManager becomes null and forwarded calls
     * do nothing.
     */
    override suspend fun load(source: Source): Source? {
        // set currently active manager as the first one applicable for this source.
        activeManager = managers.firstOrNull { it.canLoad(source) }

        // fall back to the original source when no manager handles it or it returns none.
        return activeManager?.load(source) ?: source
    }

    override fun setMetadata(metadata: SourceMetadata) {
        activeManager?.setMetadata(metadata)
    }

    override fun unload() {
        activeManager?.unload()
    }

    override fun skipAd() {
        activeManager?.skipAd()
    }

    override fun clickAd() {
        activeManager?.clickAd()
    }

    override fun reportTimeUpdate() {
        activeManager?.reportTimeUpdate()
    }

    override fun reportResume() {
        activeManager?.reportResume()
    }

    override fun reportPause() {
        activeManager?.reportPause()
    }

    override fun reportSeek(
        from: Double,
        to: Double,
    ) {
        activeManager?.reportSeek(from, to)
    }

    override fun reportEnded() {
        activeManager?.reportEnded()
    }

    override fun adjustSeek(
        activeSeek: SeekedEvent.Builder,
        seekOptions: SeekOptions,
    ) {
        activeManager?.adjustSeek(activeSeek, seekOptions)
    }

    override fun reportTimedMetadata(
        type: String,
        value: String,
    ) {
        activeManager?.reportTimedMetadata(type, value)
    }

    class Provider : ServerAdsManagerProvider {
        private val providers: ArrayList<ServerAdsManagerProvider>

        constructor() : this(emptyList())

        constructor(vararg providers: ServerAdsManagerProvider) : this(providers.asList())

        constructor(providers: Collection<ServerAdsManagerProvider>) {
            // Copies into a new mutable list, so add appends there and never changes the caller's
            // collection.
            this.providers = ArrayList(providers)
        }

        fun add(provider: ServerAdsManagerProvider) {
            providers.add(provider)
        }

        override fun createServerAds(callback: ServerAdsManager.Callback): ServerAdsManager {
            // Builds new managers on each call; providers added later do not affect a composite
            // that was already returned.
            val created = providers.map { it.createServerAds(callback) }

            return ServerAdsManagerComposite(created)
        }
    }
}
