/*
 * Chains thumbnail property providers and answers with the first one that can build a property for
 * a source.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Source

open class ThumbnailPropertyProviderRegistry(providers: Collection<ThumbnailPropertyProvider> = emptyList()) :
    ThumbnailPropertyProvider {

    private val providers = ArrayList(providers)

    constructor(vararg provider: ThumbnailPropertyProvider) : this(provider.asList())

    fun add(provider: ThumbnailPropertyProvider) {
        providers.add(provider)
    }

    override fun build(source: Source): ThumbnailPropertyBase? {
        for (provider in providers) {
            // The first non-null result wins, so insertion order sets priority; an empty list or
            // one where every provider declines gives null.
            provider.build(source)?.let {
                return it
            }
        }
        return null
    }
}
