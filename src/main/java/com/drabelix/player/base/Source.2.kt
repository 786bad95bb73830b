package com.drabelix.player.base

import java.net.URI

/**
 * Builds a [SourcePoster] by applying [block] to a new builder.
 */
fun SourcePoster(block: SourcePoster.Builder.() -> Unit): SourcePoster = SourcePoster.Builder().apply(block).build()

/**
 * Builds a copy of this [Source] modified by [block].
 */
fun Source.buildUpon(block: Source.Builder.() -> Unit): Source = buildUpon().apply(block).build()

/**
 * Creates a single-item poster list for the given [url] with unknown dimensions.
 */
fun SourcePoster(url: String): List<SourcePoster> = listOf(SourcePoster(URI(url), 0, 0))

/**
 * Builds a copy of this [SourceMetadata] modified by [block].
 */
fun SourceMetadata.buildUpon(block: SourceMetadata.Builder.() -> Unit): SourceMetadata = buildUpon().apply(block).build()

/**
 * Builds a copy of this [SourcePoster] modified by [block].
 */
fun SourcePoster.buildUpon(block: SourcePoster.Builder.() -> Unit): SourcePoster = buildUpon().apply(block).build()

/**
 * Builds a [Source] by applying [block] to a new builder.
 */
fun Source(block: Source.Builder.() -> Unit): Source = Source.Builder().apply(block).build()

/**
 * Builds a [SourceMetadata] by applying [block] to a new builder.
 */
fun SourceMetadata(block: SourceMetadata.Builder.() -> Unit): SourceMetadata = SourceMetadata.Builder().apply(block).build()

/**
 * Null-safe equivalence check; two null sources are considered equivalent.
 */
fun Source?.isEquivalentTo(other: Source?): Boolean =
    if (this == null) other == null else other != null && this.isEquivalentTo(other)
