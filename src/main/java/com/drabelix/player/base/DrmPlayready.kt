/*
 * Names the PlayReady system and its key system id, and adds a DRM entry for it to a manifest
 * builder.
 */
package com.drabelix.player.base

/**
 * PlayReady DRM.
 */
object DrmPlayready {
    const val NAME = "playready"

    val keySystems: List<String> = listOf("com.microsoft.playready")

    /**
     * Adds this DRM system to [manifest], configured by [block].
     */
    fun register(manifest: SupportedManifest.Builder, block: SupportedDrm.Builder.() -> Unit = {}): SupportedDrm.Builder =
        SupportedDrm.Builder().apply {
            name = NAME
            keySystems.addAll(this@DrmPlayready.keySystems)
            // The builder joins manifest.drm before block runs; block then configures that same
            // builder object, which is also returned.
            manifest.drm.add(this)
            block()
        }
}
