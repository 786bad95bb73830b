/*
 * Names the Widevine system and its key system id, and adds a DRM entry for it to a manifest
 * builder.
 */
package com.drabelix.player.base

/**
 * Widevine DRM.
 */
object DrmWidevine {
    const val NAME = "widevine"

    val keySystems: List<String> = listOf("com.widevine.alpha")

    /**
     * Adds this DRM system to [manifest], configured by [block].
     */
    fun register(manifest: SupportedManifest.Builder, block: SupportedDrm.Builder.() -> Unit = {}): SupportedDrm.Builder =
        SupportedDrm.Builder().apply {
            name = NAME
            // The qualified receiver copies the object's ids into the builder's list; a plain
            // keySystems here would resolve to the builder's own list.
            keySystems.addAll(this@DrmWidevine.keySystems)
            manifest.drm.add(this)
            block()
        }
}
