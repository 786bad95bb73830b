/*
 * Kotlin builder-lambda helpers for timeline events: constructor-like functions start from a fresh
 * Builder, and buildUpon overloads start from a copy of an event. mergeTimelines joins several
 * event lists into one list ordered by start.
 */
@file:JvmName("TimelineEventKt")

package com.drabelix.player.base

inline fun SourceTimelineEvent.buildUpon(
    block: SourceTimelineEvent.Builder.() -> Unit,
): SourceTimelineEvent = buildUpon().apply(block).build()

inline fun TimelineEvent.buildUpon(
    block: TimelineEvent.Builder.() -> Unit,
): TimelineEvent = buildUpon().apply(block).build()

inline fun SourceTimelineEvent(
    block: SourceTimelineEvent.Builder.() -> Unit,
): SourceTimelineEvent = SourceTimelineEvent.Builder().apply(block).build()

inline fun TimelineEvent(
    block: TimelineEvent.Builder.() -> Unit,
): TimelineEvent = TimelineEvent.Builder().apply(block).build()

/**
 * Returns a new list and leaves the inputs as they are. sortBy is stable, so ties keep their
 * argument order: merging [a@5, b@0] with [c@5] gives b, a, c.
 */
fun mergeTimelines(vararg timelines: List<TimelineEvent>): List<TimelineEvent> =
    ArrayList<TimelineEvent>()
        .apply { timelines.forEach { addAll(it) } }
        .apply { if (size > 1) sortBy { it.start } }
