@file:JvmName("PlayerExceptionKt")

package com.drabelix.player.base

/**
 * Builds a [PlayerException] by applying [block] to a new builder.
 */
fun PlayerException(block: PlayerException.Builder.() -> Unit): PlayerException =
    PlayerException.Builder().apply(block).build()
