/*
 * Lists the roles a track can have, from MAIN to EMPTY.
 */
package com.drabelix.player.base

/**
 * The kind of a track; EMPTY stands for the track that turns a type off.
 */
enum class TrackKind {
    UNDEFINED,
    MAIN,
    ALTERNATIVE,
    CAPTIONS,
    SUBTITLES,
    METADATA,
    EMPTY,
}
