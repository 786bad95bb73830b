/*
 * Serializable base for media tracks: the protected constructor copies id, kind, label, language,
 * default and selected from a Builder. Concrete subclasses supply buildUpon and Builder.build.
 * Calling buildUpon and then build gives an edited copy.
 */
package com.drabelix.player.base

import java.io.Serializable

abstract class Track protected constructor(
    builder: Builder,
) : Serializable {
    /**
     * id is the one required field: building with id left null throws IllegalStateException.
     */
    val id: String = builder.id ?: throw IllegalStateException("Missing TrackInfo.id")

    val kind: TrackKind = builder.kind

    val label: String? = builder.label

    val language: String? = builder.language

    val default: Boolean = builder.default

    val selected: Boolean = builder.selected

    /**
     * Compares only the six base fields and not the runtime class, so instances of two different
     * subclasses with matching base fields are equal here.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Track) {
            id == other.id &&
                kind == other.kind &&
                label == other.label &&
                language == other.language &&
                default == other.default &&
                selected == other.selected
        } else {
            false
        }

    /**
     * Uses only id, which equal tracks always share, so this agrees with equals.
     */
    override fun hashCode(): Int = id.hashCode()

    abstract fun buildUpon(): Builder

    /**
     * Prints the runtime class name, for example AudioTrack(id=1, label=null).
     */
    override fun toString(): String = "${javaClass.simpleName}(id=$id, label=$label)"

    abstract class Builder {
        var id: String? = null

        var kind: TrackKind = TrackKind.UNDEFINED

        var label: String? = null

        var language: String? = null

        var default: Boolean = false

        var selected: Boolean = false

        /**
         * Subclass builders override this to copy their extra fields as well.
         */
        open fun applyFrom(source: Track) {
            id = source.id
            kind = source.kind
            label = source.label
            language = source.language
            default = source.default
            selected = source.selected
        }

        abstract fun build(): Track
    }
}
