/*
 * Provides top-level functions that create or modify thumbnail values by configuring a Builder in
 * a lambda, each ending in build(). The JvmName annotation fixes the class name that Java callers
 * see.
 */
@file:JvmName("SourceThumbnailsKt")

package com.drabelix.player.base

inline fun SourceThumbnailsBackstage(block: SourceThumbnailsBackstage.Builder.() -> Unit) =
        SourceThumbnailsBackstage.Builder().apply(block).build()

inline fun SourceThumbnailsStreamOne(block: SourceThumbnailsStreamOne.Builder.() -> Unit) =
        SourceThumbnailsStreamOne.Builder().apply(block).build()

/**
 * Does the same as SourceThumbnailsStreamOne, kept under its deprecated name.
 */
@Deprecated("Use explicitly SourceThumbnailStreamOne", ReplaceWith("SourceThumbnailStreamOne"))
inline fun SourceThumbnailSpritesheet(block: SourceThumbnailsStreamOne.Builder.() -> Unit) =
        SourceThumbnailsStreamOne.Builder().apply(block).build()

/**
 * Applies the block to a Builder prefilled from this instance and returns a new instance, leaving
 * the original unchanged.
 */
@Suppress("NOTHING_TO_INLINE") // Interop
inline fun SourceThumbnailsBackstage.buildUpon(block: SourceThumbnailsBackstage.Builder.() -> Unit) =
        buildUpon().apply(block).build()

@Suppress("NOTHING_TO_INLINE") // Interop
inline fun SourceThumbnailsStreamOne.buildUpon(block: SourceThumbnailsStreamOne.Builder.() -> Unit) =
        buildUpon().apply(block).build()

@Suppress("NOTHING_TO_INLINE") // Interop
inline fun SourceThumbnailPosition(block: SourceThumbnailPosition.Builder.() -> Unit) =
        SourceThumbnailPosition.Builder().apply(block).build()

@Suppress("NOTHING_TO_INLINE") // Interop
inline fun SourceThumbnailPosition.buildUpon(block: SourceThumbnailPosition.Builder.() -> Unit) =
        buildUpon().apply(block).build()
