/*
 * Holds one poster image reference with its pixel size, built directly or through Builder.
 * buildUpon copies the fields into a fresh Builder, so a changed copy can be built while the
 * original stays as it is.
 */
package com.drabelix.player.base

import java.io.Serializable
import java.net.URI

/**
 * A poster image of a [Source]; a size of 0 means unknown.
 */
open class SourcePoster(val url: URI, val width: Int, val height: Int) : Serializable {

    /**
     * Building without a url fails here with IllegalStateException, while width and height fall
     * back to 0.
     */
    protected constructor(builder: Builder) : this(
        builder.url ?: throw IllegalStateException("Missing SourcePoster.url"),
        builder.width,
        builder.height,
    )

    open fun buildUpon(): Builder = Builder().apply { applyFrom(this@SourcePoster) }

    override fun equals(other: Any?): Boolean =
        other is SourcePoster && url == other.url && width == other.width && height == other.height

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "SourcePoster($url, ${width}x$height)"

    open class Builder {
        var url: URI? = null
        var width: Int = 0
        var height: Int = 0

        open fun applyFrom(source: SourcePoster) {
            url = source.url
            width = source.width
            height = source.height
        }

        open fun build(): SourcePoster = SourcePoster(this)
    }
}
