/*
 * Three plain constants; their declaration order fixes the ordinals and the order of values().
 */
package com.drabelix.player.base

/**
 * Which of the advertisements passed over by a seek are played.
 */
enum class AdvertisementSelection {
    ALL,
    NONE,
    LAST,
}
