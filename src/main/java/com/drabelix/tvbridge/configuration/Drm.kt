/*
 * Holds one flag, false unless set, which shouldOverrideDrmCallback reports unchanged.
 */
package com.drabelix.tvbridge.configuration

/**
 * The "drm" part of the configuration: whether licences go through the overridden DRM callback
 * when the content does not say.
 */
class Drm(private val overrideDrmCallback: Boolean = false) {

    fun shouldOverrideDrmCallback(): Boolean = overrideDrmCallback
}
