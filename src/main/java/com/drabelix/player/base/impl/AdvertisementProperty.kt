/*
 * Tracks the ad state of playback. scheduleAdBreaks stores the breaks, startAd and endAd mark
 * which break and ad play, and allowSkip opens skipping. Breaks are found by start with exact
 * Double equality, so startAd needs the very start value that was scheduled.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Ad
import com.drabelix.player.base.AdBreak
import com.drabelix.player.base.AdBreaksRescheduledEvent
import com.drabelix.player.base.EventListener
import com.drabelix.player.base.TimelineEvent

/**
 * Keeps the scheduled ad breaks and the ad that is playing, and maps between player time and
 * content time (player time without the ads inserted into the stream).
 */
class AdvertisementProperty(private val events: EventListener) {
    /**
     * One scheduled ad break: its timeline event (from start to end in player time), its start,
     * the break, its ads and whether the playing ad of the break may be skipped.
     */
    data class AdBreakInfo(
        val event: TimelineEvent,
        val start: Double,
        val adBreak: AdBreak,
        val ads: List<Ad>,
        val canSkipAd: Boolean,
    )

    /**
     * The scheduled breaks in the order given; this list is replaced whole, never edited in place.
     */
    private var adBreakInfos: List<AdBreakInfo> = emptyList()

    /** The break of the playing ad, or null in content. */
    var currentAdBreak: AdBreak? = null
        private set

    /** The playing ad, or null in content. */
    var currentAd: Ad? = null
        private set

    /** Whether the playing ad may be skipped now. */
    var canSkipAd: Boolean = false
        private set

    /**
     * The start passed to startAd, kept even when no break matched, so a later reschedule can fill
     * in the break; null between ads.
     */
    private var currentStart: Double? = null

    /**
     * Replaces the scheduled breaks; an AdBreaksRescheduledEvent is posted only when they changed.
     * The list is copied, so callers may keep changing theirs.
     */
    fun scheduleAdBreaks(infos: List<AdBreakInfo>) {
        if (infos == adBreakInfos) {
            return
        }
        adBreakInfos = infos.toList()
        // The playing ad follows its rescheduled break, so a newly allowed skip shows at once.
        currentStart?.let { start ->
            adBreakInfos.firstOrNull { it.start == start }?.let { info ->
                currentAdBreak = info.adBreak
                // Skipping is only ever turned on here: a skip already allowed, by allowSkip or by
                // the earlier break, stays allowed. currentAd is left as it was, and when no break
                // has the same start nothing changes.
                canSkipAd = canSkipAd || info.canSkipAd
            }
        }
        // Posted after the state is updated, so listeners read the new break and skip flag.
        events.onEvent(AdBreaksRescheduledEvent())
    }

    /**
     * Marks ad [adIndex] of the break starting at [start] as playing; an index of -1 means the ad
     * is not known yet, so only the break is set.
     */
    fun startAd(start: Double, adIndex: Int) {
        val info = adBreakInfos.firstOrNull { it.start == start }
        currentStart = start
        currentAdBreak = info?.adBreak
        // getOrNull yields null for -1 or any index past the list; a start with no matching break
        // nulls everything but currentStart.
        currentAd = info?.ads?.getOrNull(adIndex)
        canSkipAd = info?.canSkipAd ?: false
    }

    /**
     * Clears all ad state, including currentStart, so later reschedules no longer touch the
     * current fields.
     */
    fun endAd() {
        currentStart = null
        currentAdBreak = null
        currentAd = null
        canSkipAd = false
    }

    /** Lets the user skip the playing ad. */
    fun allowSkip() {
        canSkipAd = true
    }

    /** The start times of the scheduled breaks. */
    fun getAdBreaks(): List<Double> = adBreakInfos.map { it.start }

    /** The timeline events of the scheduled breaks. */
    fun getTimeline(): List<TimelineEvent> = adBreakInfos.map { it.event }

    /**
     * The breaks inserted into the stream, with their length, sorted by start. Client-side breaks
     * take no stream time (their start equals their end).
     */
    private fun insertedBreaks(): List<Pair<Double, Double>> =
        adBreakInfos.map { it.event.start to it.event.end - it.event.start }
            .filter { it.second > 0.0 }
            .sortedBy { it.first }

    /**
     * The player time of content time [contentTime]: each inserted break before it adds its
     * length. A break starting exactly there is passed over only when [skipAdvertisementAtTime];
     * otherwise the result is the start of that break, so it plays.
     */
    fun getStreamTime(contentTime: Double, skipAdvertisementAtTime: Boolean): Double {
        var streamTime = contentTime
        for ((start, length) in insertedBreaks()) {
            // Breaks come in start order and each start is compared with the time shifted so far,
            // so starts count in player time. With breaks at 10000 for 5000 and at 30000 for 2000,
            // content 28000 becomes 33000, then 35000. Content 10000 stays 10000 unless skipping,
            // which gives 15000.
            if (start < streamTime || (skipAdvertisementAtTime && start == streamTime)) {
                streamTime += length
            }
        }
        return streamTime
    }

    /**
     * The content time of player time [streamTime]: the inserted breaks before it are taken off,
     * and a time inside a break maps to the content time where the break starts.
     */
    fun getContentTime(streamTime: Double): Double {
        var inserted = 0.0
        for ((start, length) in insertedBreaks()) {
            if (streamTime > start) {
                // Only the part of a break before streamTime is taken off. With a break at 10000
                // for 5000, 12000 loses 2000 and maps to 10000, while 20000 loses all 5000 and
                // maps to 15000.
                inserted += minOf(length, streamTime - start)
            }
        }
        return streamTime - inserted
    }
}
