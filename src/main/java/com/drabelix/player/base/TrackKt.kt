/*
 * Inline builder-lambda helpers for TrackRestrictions, AudioTrack, VideoTrack and TextTrack. The
 * constructor-like functions configure a fresh Builder and build it. The buildUpon overloads run
 * the block on the builder returned by the receiver's own buildUpon, then build.
 */
@file:JvmName("TrackKt")

package com.drabelix.player.base

inline fun TrackRestrictions.buildUpon(
    block: TrackRestrictions.Builder.() -> Unit,
): TrackRestrictions = buildUpon().apply(block).build()

/**
 * The result is a separately built object, so the receiver is returned as is only if build hands
 * it back.
 */
inline fun AudioTrack.buildUpon(
    block: AudioTrack.Builder.() -> Unit,
): AudioTrack = buildUpon().apply(block).build()

inline fun VideoTrack.buildUpon(block: VideoTrack.Builder.() -> Unit): VideoTrack =
    buildUpon().apply(block).build()

inline fun TextTrack.buildUpon(
    block: TextTrack.Builder.() -> Unit,
): TextTrack = buildUpon().apply(block).build()

/**
 * Because these functions are inline, the block is inlined at the call site and needs no lambda
 * object.
 */
inline fun TrackRestrictions(
    block: TrackRestrictions.Builder.() -> Unit,
): TrackRestrictions = TrackRestrictions.Builder().apply(block).build()

inline fun AudioTrack(
    block: AudioTrack.Builder.() -> Unit,
): AudioTrack = AudioTrack.Builder().apply(block).build()

inline fun VideoTrack(
    block: VideoTrack.Builder.() -> Unit,
): VideoTrack = VideoTrack.Builder().apply(block).build()

/**
 * Called like a constructor, as in TextTrack { id = "t1" }, starting from the Builder's defaults.
 */
inline fun TextTrack(
    block: TextTrack.Builder.() -> Unit,
): TextTrack = TextTrack.Builder().apply(block).build()
