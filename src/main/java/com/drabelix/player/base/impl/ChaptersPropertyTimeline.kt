/*
 * load keeps the chosen chapter events and computes the timeline at once; getTimeline returns only
 * the stored result, so reportTimeline must run again whenever the live state, current time or UTC
 * offset changes.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.SeekType
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceTimelineEvent
import com.drabelix.player.base.SourceTimelineEventType
import com.drabelix.player.base.TimelineEvent
import com.drabelix.player.base.TimelineEventPlayed

/**
 * Chapters taken from the CHAPTER events of the source metadata timeline, or else of the source
 * timeline. Events in UTC are shifted by the stream's UTC offset, and a chapter the playback has
 * passed is marked as played.
 */
class ChaptersPropertyTimeline(private val callback: ChaptersPropertyBase.Callback) : ChaptersPropertyBase {
    /**
     * Raw chapter events, kept so each recomputation starts from the source times.
     */
    private var chapters: List<SourceTimelineEvent> = emptyList()

    private var timeline: List<TimelineEvent> = emptyList()

    override fun load(source: Source) {
        val fromMetadata = source.metadata?.timeline.orEmpty().filter { it.type == SourceTimelineEventType.CHAPTER }
        // Metadata chapters win outright; the source timeline is read only when metadata has none,
        // and the two are never merged.
        chapters = fromMetadata.ifEmpty { source.timeline.filter { it.type == SourceTimelineEventType.CHAPTER } }
        reportTimeline()
    }

    override fun unload() {
        chapters = emptyList()
        timeline = emptyList()
    }

    override fun reportTimeline() {
        val state = callback.state
        // The offset applies only to live streams, so UTC chapters of a non-live stream are
        // dropped.
        val offset = if (state.live) callback.utcTimestampOffset else null
        timeline = chapters.mapNotNull { chapter ->
            var start = chapter.start
            var end = chapter.end
            if (chapter.seekType == SeekType.UTC) {
                // Without an offset a UTC chapter cannot be placed.
                offset ?: return@mapNotNull null
                // Example: with offset 1000, a UTC chapter from 1600 to 1900 becomes 600 to 900 in
                // player time.
                start -= offset
                end -= offset
            }
            TimelineEvent {
                type = SourceTimelineEventType.CHAPTER
                name = chapter.name
                this.start = start
                this.end = end
                // A chapter counts as played once the current time reaches its end; one still in
                // progress is unplayed.
                played = if (state.currentTime >= end) TimelineEventPlayed.PLAYED else TimelineEventPlayed.UNPLAYED
            }
        }
    }

    override fun getTimeline(): List<TimelineEvent> = timeline

    class Provider : ChaptersPropertyProvider {
        override fun createChaptersProperty(callback: ChaptersPropertyBase.Callback): ChaptersPropertyBase =
            ChaptersPropertyTimeline(callback)
    }
}
