/*
 * Three choices: no advertisements, only the preroll, or all of them.
 */
package com.drabelix.player.base

/**
 * Which advertisements are played when playback starts at a later position.
 */
enum class StartupAdvertisement {
    NONE,
    PREROLL,
    ALL,
}
