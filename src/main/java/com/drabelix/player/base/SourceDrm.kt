/*
 * Serializable base for DRM settings; subclasses give the key system name and a Builder, and
 * buildUpon followed by build yields a changed copy.
 */
package com.drabelix.player.base

import java.io.Serializable

/**
 * A digital rights management system that can decrypt a [Source].
 *
 * @property packageName the key system name, such as "com.widevine.alpha".
 */
abstract class SourceDrm : Serializable {
    abstract val packageName: String

    abstract fun buildUpon(): Builder

    abstract class Builder {
        abstract fun build(): SourceDrm
    }
}
