/*
 * Tells chapters apart from advertisements on a source timeline.
 */
package com.drabelix.player.base

/**
 * The kind of a timeline event.
 */
enum class SourceTimelineEventType {
    CHAPTER,
    ADVERTISEMENT,
}
