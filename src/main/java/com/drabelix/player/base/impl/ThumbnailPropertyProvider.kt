/*
 * Providers can be tried in turn until one returns a property.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Source

/**
 * Builds the thumbnails property for a source, or null when it cannot handle the source.
 */
fun interface ThumbnailPropertyProvider {
    fun build(source: Source): ThumbnailPropertyBase?
}
