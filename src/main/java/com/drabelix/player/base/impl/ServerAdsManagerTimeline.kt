/*
 * Turns ADVERTISEMENT entries of a source's timeline, or of its metadata timeline, into
 * AdvertisementInfo records and passes them to the base class through updateAdvertisements. Both
 * load and setMetadata prefer the metadata timeline and fall back to the source's own timeline
 * when the metadata one has no advertisement entries. unload clears the stored source and the
 * advertisement list. For live streams, UTC-typed events are shifted by the UTC timestamp offset
 * read from the callback state.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.SeekType
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceMetadata
import com.drabelix.player.base.SourceTimelineEvent
import com.drabelix.player.base.SourceTimelineEventType

/**
 * A version of [ServerAdsManager] that exposes the advertisement events of the source or metadata timeline.
 */
class ServerAdsManagerTimeline(callback: ServerAdsManager.Callback) : ServerAdsManagerBase(callback) {
    private var source: Source? = null

    private fun extractAdvertisement(index: Int, event: SourceTimelineEvent): AdvertisementInfo? {
        if (event.type != SourceTimelineEventType.ADVERTISEMENT) {
            return null
        }

        val state = callback.state

        // Example: a UTC event on a live stream running from 10 to 40, with offset 1000, becomes
        // 1010 to 1040, and its skip offset is shifted the same way.
        var start = event.start
        var end = event.end
        var skipOffset = event.skipOffset

        // for live streams with UTC based events, shift the event times by the stream's UTC timestamp offset.
        if (state.live && event.seekType == SeekType.UTC) {
            val offset = state.utcTimestampOffset

            if (offset != null) {
                val dOffset = offset.toDouble()

                start += dOffset
                end += dOffset
                skipOffset = skipOffset?.plus(dOffset)
            }
        }

        // The index is the event's position in the filtered advertisement list.
        return AdvertisementInfo(index, start, end, end, false, skipOffset, event.name, event.clickLink)
    }

    private fun extractTimeline(timeline: List<SourceTimelineEvent>?): List<SourceTimelineEvent>? {
        // Returns null for a missing list, an empty list, or a list with no advertisement entries,
        // so the elvis operator in the callers falls through to the other timeline.
        if (timeline.isNullOrEmpty()) {
            return null
        }

        return timeline.filter { it.type == SourceTimelineEventType.ADVERTISEMENT }
            .takeIf { it.isNotEmpty() }
    }

    private fun updateTimeline(timeline: List<SourceTimelineEvent>?) {
        val timelines = timeline?.mapIndexedNotNull { i, value -> extractAdvertisement(i, value) } ?: emptyList()

        updateAdvertisements(timelines)
    }

    override fun canLoad(source: Source): Boolean {
        return when {
            // A source with a nonempty timeline of its own is accepted even when none of its
            // events are advertisements.
            source.timeline.isEmpty() -> source.metadata?.timeline?.isNotEmpty() == true
            else -> true
        }
    }

    override suspend fun load(source: Source): Source? {
        this.source = source

        val metadata = source.metadata
        val metadataTimeline = extractTimeline(metadata?.timeline)
        val sourceTimeline = extractTimeline(source.timeline)

        updateTimeline(metadataTimeline ?: sourceTimeline)

        return source
    }

    override fun setMetadata(metadata: SourceMetadata) {
        // Metadata is ignored until a source is loaded, because the fallback reads the stored
        // source's timeline.
        if (source == null) {
            return
        }

        val metadataTimeline = extractTimeline(metadata.timeline)
        val sourceTimeline = extractTimeline(source?.timeline)

        updateTimeline(metadataTimeline ?: sourceTimeline)
    }

    override fun unload() {
        source = null

        updateAdvertisements(emptyList())
    }

    class Provider : ServerAdsManagerProvider {
        override fun createServerAds(callback: ServerAdsManager.Callback): ServerAdsManager {
            return ServerAdsManagerTimeline(callback)
        }
    }
}
