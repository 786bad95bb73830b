/*
 * Top-level functions, exposed to Java as class SourceSsaiKt, that each run the given lambda on a
 * fresh builder and return what it builds.
 */
@file:JvmName("SourceSsaiKt")

package com.drabelix.player.base

fun SourceSsaiGoogleDai(block: SourceSsaiGoogleDai.Builder.() -> Unit): SourceSsaiGoogleDai {
    return SourceSsaiGoogleDai.Builder().apply(block).build()
}

fun SourceSsaiMediaTailor(block: SourceSsaiMediaTailor.Builder.() -> Unit): SourceSsaiMediaTailor {
    return SourceSsaiMediaTailor.Builder().apply(block).build()
}
