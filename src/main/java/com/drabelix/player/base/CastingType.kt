/*
 * Two plain constants; PlayerBase reports one as castingType and takes one in castToDevice.
 */
package com.drabelix.player.base

/**
 * Where playback is cast to.
 */
enum class CastingType {
    NONE,
    CHROMECAST,
}
