/*
 * Names the Clear Key system and its key system id, and adds a DRM entry for it to a manifest
 * builder.
 */
package com.drabelix.player.base

/**
 * W3C Clear Key DRM.
 */
object DrmClearKey {
    const val NAME = "clearkey"

    val keySystems: List<String> = listOf("org.w3.clearkey")

    /**
     * Adds this DRM system to [manifest], configured by [block].
     */
    fun register(manifest: SupportedManifest.Builder, block: SupportedDrm.Builder.() -> Unit = {}): SupportedDrm.Builder =
        SupportedDrm.Builder().apply {
            name = NAME
            // this@DrmClearKey selects the object's list, because inside apply a plain keySystems
            // refers to the builder's own list.
            keySystems.addAll(this@DrmClearKey.keySystems)
            manifest.drm.add(this)
            block()
        }
}
