/*
 * Describes one DRM system of a supported manifest and is built through Builder. The constructor
 * and applyFrom each copy the lists. A built SupportedDrm therefore never sees later edits to the
 * Builder that made it, and a Builder from buildUpon can be changed without touching its source.
 */
package com.drabelix.player.base

/**
 * A DRM system a manifest can be played with.
 *
 * @property name the short name, such as "widevine".
 * @property keySystems the key system names, such as "com.widevine.alpha".
 * @property providers the license providers with special handling, such as "comcast".
 * @property offline whether licenses can be stored for offline playback.
 */
class SupportedDrm private constructor(builder: Builder) {
    val name: String? = builder.name
    val keySystems: List<String> = builder.keySystems.toList()
    val providers: List<String> = builder.providers.toList()
    val offline: Boolean = builder.offline

    fun buildUpon() = Builder().apply { applyFrom(this@SupportedDrm) }

    override fun equals(other: Any?) = other is SupportedDrm && name == other.name &&
        keySystems == other.keySystems && providers == other.providers && offline == other.offline

    /**
     * Equal instances have equal names, so hashing by name alone agrees with equals; a null name
     * hashes to 0.
     */
    override fun hashCode(): Int = name.hashCode()

    class Builder {
        var name: String? = null
        var keySystems: MutableList<String> = mutableListOf()
        var providers: MutableList<String> = mutableListOf()
        var offline = false

        fun applyFrom(source: SupportedDrm) {
            name = source.name
            keySystems = source.keySystems.toMutableList()
            providers = source.providers.toMutableList()
            offline = source.offline
        }

        fun build() = SupportedDrm(this)
    }
}
