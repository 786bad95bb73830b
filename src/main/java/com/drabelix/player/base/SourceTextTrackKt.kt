/*
 * Lets callers build a SourceTextTrack by configuring its Builder in a lambda.
 */
@file:JvmName("SourceTextTrackKt")

package com.drabelix.player.base

inline fun SourceTextTrack(block: SourceTextTrack.Builder.() -> Unit) = SourceTextTrack.Builder().apply(block).build()
