/*
 * Tracks server-inserted ads on the stream timeline: it keeps the list of ads with their playback
 * state, redirects seeks that would jump over ads, and reports ad start, end, skip and the
 * ad-break schedule through the callback. A subclass feeds ads in through updateAdvertisements,
 * which pairs each ad with a break description built by createAdBreakInfo, and the two lists are
 * kept the same length. The player calls adjustSeek before a seek completes, which may move the
 * target onto an ad and remember the requested position as a snapback target. Each
 * reportTimeUpdate then finds the ad under the current time, marks ads that were left as played or
 * skipped, and, once an ad ends with a snapback target ahead, seeks on to it.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.Ad
import com.drabelix.player.base.AdBreak
import com.drabelix.player.base.AdvertisementSelection
import com.drabelix.player.base.ReadyState
import com.drabelix.player.base.SeekOptions
import com.drabelix.player.base.SeekType
import com.drabelix.player.base.SeekedEvent
import com.drabelix.player.base.SourceTimelineEventType
import com.drabelix.player.base.StartupAdvertisement
import com.drabelix.player.base.TimelineEvent
import com.drabelix.player.base.TimelineEventPlayed

import java.net.URI

/**
 * Holds all ad state for one stream; the callback supplies the player state, the advertisement
 * property, and the seek and open-url actions used throughout.
 */
abstract class ServerAdsManagerBase(protected val callback: ServerAdsManager.Callback) : ServerAdsManager {
    /**
     * One ad with fixed timing data plus mutable playback flags; the same instance sits in the
     * advertisements list and in the active-ad field, so flags set in reportTimeUpdate or skipAd
     * are seen through every reference.
     */
    data class AdvertisementInfo(
        val index: Int = 0,
        val start: Double = 0.0,
        val end: Double = 0.0,
        val adjustedEnd: Double = end,
        val dataIncomplete: Boolean = false,
        val skipOffset: Double? = null,
        val name: String? = null,
        val clickLink: URI? = null,
        val embeddedUi: Boolean = false,
        val canRestartAd: Boolean = false,
        var wasSkipped: Boolean = false,
        var wasPlayed: Boolean = false,
        var isPlaying: Boolean = false,
        var currentTime: Double = Double.NaN,
        var wasStarted: Boolean = false
    ) {
        /**
         * The form the Google DAI manager describes its ads in: offsets in milliseconds, whether
         * the ad data is filled in, whether the ad is still active or was played before, and
         * whether it may be restarted (both the setting and the ad must allow it). The inserted
         * end, where the ad really ends in the stream, becomes the adjusted end.
         */
        constructor(
            index: Int,
            startOffsetMilliseconds: Double,
            endOffsetMilliseconds: Double,
            skipOffsetMilliseconds: Double? = null,
            title: String? = null,
            active: Boolean = true,
            hadAdvertisementBefore: Boolean = false,
            filled: Boolean = true,
            restartAdvertisement: Boolean = false,
            allowAdRestart: Boolean = false,
            insertedEndOffsetMilliseconds: Double = endOffsetMilliseconds,
        ) : this(
            index = index,
            start = startOffsetMilliseconds,
            end = endOffsetMilliseconds,
            adjustedEnd = insertedEndOffsetMilliseconds,
            dataIncomplete = !filled,
            skipOffset = skipOffsetMilliseconds,
            name = title,
            canRestartAd = allowAdRestart && restartAdvertisement,
            wasPlayed = hadAdvertisementBefore && !active,
        )

        /**
         * Equality ignores index, adjusted end and all playback flags, so an ad re-reported with
         * the same start, end, skip offset and name counts as the same ad in reportTimeUpdate's
         * active-ad comparisons and in adjustSeek's check against the current ad.
         */
        override fun equals(other: Any?): Boolean {
            return other is AdvertisementInfo &&
                    start == other.start &&
                    end == other.end &&
                    skipOffset == other.skipOffset &&
                    name == other.name
        }

        /**
         * Hashes on start only, which stays consistent with equals because equal ads always share
         * a start.
         */
        override fun hashCode(): Int {
            return start.hashCode()
        }

        /**
         * An ad that was played or skipped is always skippable. While it plays at a finite time,
         * it becomes skippable once the current time reaches the skip offset, provided that offset
         * lies before the end; both are compared on the same scale as the current time. Example:
         * end 40, skip offset 15: at time 12 false, at 20 true; a skip offset of 40 or more, or
         * none, gives false.
         */
        val canSkipAd: Boolean
            get() {
                return if ((wasSkipped || wasPlayed)) {
                    true
                } else if (isPlaying && !currentTime.isInfinite() && !currentTime.isNaN()) {
                    skipOffset?.let {
                        !(it >= end) && it <= currentTime
                    } ?: false
                } else {
                    false
                }
            }

        /**
         * Playing takes precedence over the played and skipped flags, and played over skipped, so
         * an ad flagged both played and skipped reports PLAYED.
         */
        val played: TimelineEventPlayed get() {
            return if (isPlaying) {
                if (canSkipAd) {
                    TimelineEventPlayed.PLAYING_SKIPPABLE
                } else {
                    TimelineEventPlayed.PLAYING_UNSKIPPABLE
                }
            } else if (wasPlayed) {
                TimelineEventPlayed.PLAYED
            } else if (wasSkipped) {
                TimelineEventPlayed.SKIPPED
            } else {
                TimelineEventPlayed.UNPLAYED
            }
        }
    }

    /**
     * Ad found under the current time at the last update; kept so that ad can still be ended after
     * the list has shrunk below its index.
     */
    private var activeAdvertisement: AdvertisementInfo? = null
    /**
     * Set by a seek and consumed by the next update, where it makes leaving an ad count as a skip.
     */
    private var hasSeeked = false
    private var shouldSnapback = false
    /**
     * Position the user asked for before a seek was redirected into an ad; cleared when a seek
     * goes through unchanged or once the snapback seek is issued.
     */
    private var snapbackTime: Double? = null
    /**
     * Marks a redirect made for a startup position, so the snapback seek then uses the options
     * that suppress ads.
     */
    private var startupAdvertisement = false
    /**
     * advertisements and adBreakInfos are parallel lists: entry i of one describes entry i of the
     * other, and reportTimeUpdate throws if their sizes differ.
     */
    private val advertisements = mutableListOf<AdvertisementInfo>()
    private val adBreakInfos = mutableListOf<AdvertisementProperty.AdBreakInfo>()
    /**
     * False after a seek that went through unchanged; an ad left while this is false is marked
     * skipped rather than played.
     */
    private var continuousPlayback = true
    /**
     * Time seen by the last update that got past the early return; -1 means no update has run yet.
     */
    private var previousTime = -1.0
    private var snapbackType = SeekType.CURRENT_TIME
    /**
     * Index into advertisements of the ad under the current time, or -1.
     */
    private var activeAdvertisementIndex = -1
    /**
     * Makes the next reportTimeUpdate run even if the time has not moved; set when ads are added
     * or removed.
     */
    private var forceUpdate = true

    /**
     * A seek position together with the ad it falls in, if any; equality compares both the time
     * and the ad.
     */
    data class SeekAdjustment(
        val time: Double,
        val advertisement: AdvertisementInfo?
    )

    /**
     * With candidates ordered as current ad, ads passed over, then target ad, ALL picks the first,
     * NONE picks none, and any other selection picks the last.
     */
    private fun applySelection(selection: AdvertisementSelection, options: List<AdvertisementInfo>): AdvertisementInfo? {
        return when (selection) {
            AdvertisementSelection.ALL -> options.firstOrNull()
            AdvertisementSelection.NONE -> null
            else -> options.lastOrNull()
        }
    }

    /**
     * Adjusts a seek from "from" to "to" position. The 'over' parameter indicates
     * any ads which will also be viewed as part of the seek operation. Returns
     * a time position that should be seeked to.
     */
    open fun adjustSeek(from: SeekAdjustment, to: SeekAdjustment, over: List<AdvertisementInfo>, seekOptions: SeekOptions): SeekAdjustment {
        // A seek to the same place needs no adjustment.
        if (to.time == from.time) {
            return to
        }
        // A missing current ad counts as restartable, so backward seeks from outside an ad pass;
        // returning from keeps playback where it is.
        if (to.time < from.time) {
            // Seeking backwards out of an ad that cannot be restarted is refused unless ads are suppressed.
            return if (seekOptions.suppressAdvertisements || (from.advertisement?.canRestartAd != false)) to else from
        }

        val seekingRestrictions = callback.state.seekingRestrictions
        val advertisementFilter = seekingRestrictions.advertisementFilter
        // Compute which ads can be played.
        val selection: AdvertisementSelection = if (seekOptions.suppressAdvertisements) {
            AdvertisementSelection.NONE
        } else if (seekOptions.startupPosition) {
            // At a startup position, NONE plays no ads, PREROLL plays the first candidate, and any
            // other setting falls back to the general selection.
            when (seekingRestrictions.startupAdvertisements) {
                StartupAdvertisement.NONE -> AdvertisementSelection.NONE
                StartupAdvertisement.PREROLL -> AdvertisementSelection.ALL
                else -> seekingRestrictions.advertisementSelection
            }
        } else if (seekOptions.advertisementSnapback) {
            // A snapback seek only stops at an ad when the general selection is ALL; otherwise it
            // goes straight to its target.
            when (seekingRestrictions.advertisementSelection) {
                AdvertisementSelection.ALL -> AdvertisementSelection.ALL
                else -> AdvertisementSelection.NONE
            }
        } else {
            seekingRestrictions.advertisementSelection
        }

        // Construct a collection of ads that are viewable.
        val options = mutableListOf<AdvertisementInfo>()
        // Ads in over may repeat the current or target ad; repeats do not change which ad is first
        // or last.
        from.advertisement?.let { options.add(it) }
        options.addAll(over)
        to.advertisement?.let { options.add(it) }

        // Candidates whose played state fails the restriction filter are dropped, so the filter
        // decides whether already played or skipped ads can stop a seek again.
        val filteredOptions = options.filter {
            TimelineEventPlayed.applyFilter(advertisementFilter, it.played)
        }.toMutableList()

        // Apply the ad selection to the options.
        val advertisement = applySelection(selection, filteredOptions) ?: return to
        if (advertisement == from.advertisement) {
            // Choosing the ad already under the current position cancels the seek by returning the
            // current position.
            return from
        }

        // Otherwise the seek lands on the chosen ad's start. Example: from 0 to 100 past ads at
        // [10,40) and [60,90): ALL lands at 10, a selection other than ALL or NONE at 60, and NONE
        // goes to 100.
        return SeekAdjustment(advertisement.start, advertisement)
    }

    /**
     * Builds one break per ad holding a single ad at position 0; the timeline event carries the
     * current played state, so the entry must be rebuilt whenever that state changes. Duration
     * uses end rather than adjustedEnd, and an ad with incomplete data yields a break with no ads.
     */
    protected fun createAdBreakInfo(advertisement: AdvertisementInfo): AdvertisementProperty.AdBreakInfo {
        val skipOffset = advertisement.skipOffset
        val canSkipAd = advertisement.canSkipAd
        val startTime = advertisement.start
        val timelineEvent = TimelineEvent.Builder()
            .setType(SourceTimelineEventType.ADVERTISEMENT)
            .setStart(advertisement.start)
            .setEnd(advertisement.end)
            .setName(advertisement.name)
            .setPlayed(advertisement.played)
            .build()
        val adBreak = AdBreak.Builder()
            .setAdBreakIndex(advertisement.index)
            .setAdBreakOffset(advertisement.start)
            .setTotalAds(1)
            .build()
        val ad = Ad.Builder()
            .setInStreamAdvertisement(true)
            .setCanRestart(advertisement.canRestartAd)
            .setAdBreakIndex(advertisement.index)
            .setDuration(advertisement.end - advertisement.start)
            .setAdPosition(0)
            .setSkipOffset(skipOffset)
            .setTitle(advertisement.name)
            .setClickLink(advertisement.clickLink)
            .setEmbeddedUi(advertisement.embeddedUi)
            .build()
        val ads = listOfNotNull(if (advertisement.dataIncomplete) null else ad)
        return AdvertisementProperty.AdBreakInfo(timelineEvent, startTime, adBreak, ads, canSkipAd)
    }

    /**
     * Carries the mutable flags from an old entry onto the new object, changing and returning
     * newInfo, so a refreshed ad list keeps its play history position by position.
     */
    protected fun copyPlaybackState(oldInfo: AdvertisementInfo, newInfo: AdvertisementInfo): AdvertisementInfo {
        newInfo.wasPlayed = oldInfo.wasPlayed
        newInfo.wasSkipped = oldInfo.wasSkipped
        newInfo.isPlaying = oldInfo.isPlaying
        newInfo.currentTime = oldInfo.currentTime
        newInfo.wasStarted = oldInfo.wasStarted
        return newInfo
    }

    /**
     * Replaces the ad list position by position: entries past the new length are dropped, existing
     * positions keep their play state, new positions are appended, and the break list is rebuilt
     * alongside. A change in length sets forceUpdate so the reportTimeUpdate call at the end
     * republishes even if the time has not moved.
     */
    protected fun updateAdvertisements(advertisements: List<AdvertisementInfo>) {
        if (this.advertisements.size > advertisements.size) {
            // Both lists are trimmed to the same length to keep them parallel.
            this.advertisements.subList(advertisements.size, this.advertisements.size).clear()
            this.adBreakInfos.subList(advertisements.size, this.adBreakInfos.size).clear()
            forceUpdate = true
        }

        // Copy the advertisements forward to the advertisement list that exists.
        for (i in advertisements.indices) {
            if (i < this.advertisements.size) {
                this.advertisements[i] = copyPlaybackState(this.advertisements[i], advertisements[i])
                this.adBreakInfos[i] = createAdBreakInfo(this.advertisements[i])
            } else {
                this.advertisements.add(advertisements[i])
                this.adBreakInfos.add(createAdBreakInfo(advertisements[i]))
                forceUpdate = true
            }
        }

        reportTimeUpdate()
    }

    /**
     * Redirects a pending seek onto an ad when the seeking restrictions require it, recording the
     * requested position as a snapback target. It finds the ad at the current time, the ad at the
     * target, and every ad overlapping the span between them, passes these to the other
     * adjustSeek, then rewrites the seek event with the new time and ad offset. A seek left
     * unchanged clears any snapback and marks playback as no longer continuous. Example: current
     * 5, target 70, ads A [10,40) and B [60,90): no ad at the current time, B at the target, and
     * both A and B as candidates.
     */
    override fun adjustSeek(activeSeek: SeekedEvent.Builder, seekOptions: SeekOptions) {
        val currentTime = callback.state.currentTime
        val seekTo = activeSeek.currentTime
        if (currentTime == seekTo) {
            // Record the seek as a possible snapback if it is restricted or
            // it starts an ad. Any newer offset can override a previously "stored" snapback target.
            if (activeSeek.seekingRestricted || activeSeek.unskippableAdvertisement || activeSeek.forcedAdvertisement) {
                snapbackTime = activeSeek.time
                snapbackType = activeSeek.type
            }
            return
        }
        val options = mutableListOf<AdvertisementInfo>()
        var atAdvertisement: AdvertisementInfo? = null
        var overAdvertisement: AdvertisementInfo? = null
        advertisements.forEach {
            if (it.start <= currentTime && currentTime < it.end) {
                atAdvertisement = it
            }
            if (it.start <= seekTo && seekTo < it.end) {
                overAdvertisement = it
            }
            // The range test keeps every ad that overlaps the span from the current time to the
            // target, including the current and target ads.
            if (it.start <= seekTo && currentTime <= it.end) {
                options.add(it)
            }
        }
        val from = SeekAdjustment(currentTime, atAdvertisement)
        val to = SeekAdjustment(seekTo, overAdvertisement)
        val adjustedSeek = adjustSeek(from, to, options, seekOptions)

        // If the adjusted seek is the seek target, then we have no additional changes.
        if (adjustedSeek == to) {
            // A seek that goes through as asked drops any pending snapback and makes the next ad
            // exit count as skipped.
            snapbackTime = null
            hasSeeked = true
            continuousPlayback = false
            return
        }

        // Remember the requested position so playback can snap back to it after the ad.
        val unmodifiedSeek = adjustedSeek.time == from.time
        // Stored from the event's time and type rather than its currentTime, so the snapback later
        // reissues the request with its original type.
        snapbackTime = activeSeek.time
        snapbackType = activeSeek.type

        // Staying at the current position keeps the running ad unskippable; moving to another ad forces that ad.
        if (unmodifiedSeek) {
            // Covers a refused backward seek and a seek held inside the current ad: the event
            // stays at the current time and reports the ad as unskippable.
            activeSeek.currentTime = adjustedSeek.time
            activeSeek.unskippableAdvertisement = true
            activeSeek.adBreakOffset = adjustedSeek.advertisement?.start
        } else {
            // Jumping into a new ad counts as continuous playback, so playing through it marks it
            // played rather than skipped.
            continuousPlayback = true
            activeSeek.currentTime = adjustedSeek.time
            activeSeek.forcedAdvertisement = true
            activeSeek.adBreakOffset = adjustedSeek.advertisement?.start
        }

        // A redirect at a startup position makes the later snapback use seekOptionsStartup, which
        // suppresses ads.
        if (seekOptions.startupPosition && snapbackTime != null) {
            startupAdvertisement = true
        }
    }

    /**
     * Opens the click link of the active ad; does nothing without an active ad or link.
     */
    override fun clickAd() {
        val clickLink = advertisements.getOrNull(activeAdvertisementIndex)?.clickLink ?: return
        callback.openUrl(clickLink.toString())
    }

    override fun reportEnded() {
    }

    override fun reportPause() {
    }

    override fun reportResume() {
    }

    /**
     * Flags the seek before updating, so an ad left by this jump is marked skipped.
     */
    override fun reportSeek(from: Double, to: Double) {
        hasSeeked = true
        reportTimeUpdate()
    }

    /**
     * Runs on each time change, or when forced, and compares the ad under the current time with
     * the one from the last run. Fields are updated before any callback is invoked, while locals
     * keep the old values for the comparisons. A left ad is ended and marked played or skipped, a
     * newly entered ad is marked playing and started, the break schedule is republished, and when
     * an ad ends with a snapback target beyond it, the pending seek is issued once and cleared.
     */
    override fun reportTimeUpdate() {
        with (callback.state) {
            val previousTime = this@ServerAdsManagerBase.previousTime
            // Without media the time is NaN, which matches no ad, so any active ad is left.
            val currentTime = if (this.readyState == ReadyState.HAVE_NOTHING) {
                Double.NaN
            } else {
                this.currentTime
            }
            // While seeking, updates wait for the seek to settle unless forced.
            if (!(forceUpdate || (previousTime != currentTime && !seeking))) {
                return
            }

            val originalActiveIndex = activeAdvertisementIndex
            // Membership uses adjustedEnd, the ad's real end in the stream, while seeks and skips
            // use end.
            val newActiveIndex = advertisements.indexOfFirst { currentTime >= it.start && currentTime < it.adjustedEnd }
            // If the list shrank below the old index, the stored active ad is used so it can still
            // be ended; with no old index there is nothing to end.
            val originalAdvertisement = advertisements.getOrNull(activeAdvertisementIndex) ?: activeAdvertisement.let {
                if (activeAdvertisementIndex < 0) {
                    null
                } else {
                    it
                }
            }
            val activeAdvertisement = advertisements.getOrNull(newActiveIndex)
            val hasSeeked = hasSeeked
            val snapbackTime = snapbackTime
            this@ServerAdsManagerBase.forceUpdate = false
            shouldSnapback = false
            this@ServerAdsManagerBase.activeAdvertisementIndex = newActiveIndex
            this@ServerAdsManagerBase.activeAdvertisement = activeAdvertisement
            this@ServerAdsManagerBase.hasSeeked = false
            this@ServerAdsManagerBase.previousTime = currentTime

            // On the first update, playback counts as continuous.
            if (previousTime < 0.0) {
                // previousTime starts at -1, so the first update treats playback as continuous.
                continuousPlayback = true
            }

            // Update the previously active advertisement and, if it has been left,
            // mark it as played or skipped.
            if (originalAdvertisement != null) {
                originalAdvertisement.currentTime = currentTime
                if (activeAdvertisement != originalAdvertisement) {
                    originalAdvertisement.isPlaying = false
                    // An ad left before its adjusted end, as by a backward seek, is not newly
                    // flagged played or skipped.
                    if (currentTime >= originalAdvertisement.adjustedEnd) {
                        // Advertisement will be marked as "skipped" if a seek operation has occurred or
                        // we're not playing ads in sequence. Otherwise, if we've started playback before
                        // the advertisement and played through, then we mark it as "played".
                        if (!continuousPlayback || hasSeeked) {
                            originalAdvertisement.wasSkipped = true
                        } else {
                            originalAdvertisement.wasPlayed = true
                        }
                        if (activeAdvertisement == null) {
                            // Example: a seek from 0 to 100 redirected to an ad at [10,40) stores
                            // 100; when time passes 40 with no ad active, 100 > 40 triggers the
                            // snapback.
                            shouldSnapback = snapbackTime != null && snapbackTime > originalAdvertisement.adjustedEnd
                        }
                    }
                }
            }
            if (activeAdvertisement != null) {
                if (activeAdvertisement != originalAdvertisement) {
                    activeAdvertisement.currentTime = currentTime
                    activeAdvertisement.isPlaying = true
                    if (!hasSeeked) {
                        // If previous ad was not seek out of, then this is continuous playback.
                        continuousPlayback = true
                    }
                }
            }

            // The lists must be parallel here; a mismatch raises an exception instead of being
            // repaired.
            if (this@ServerAdsManagerBase.adBreakInfos.size != advertisements.size) {
                throw IllegalStateException("Advertisements data not in sync!")
            }
            // The old and new ads' entries are rebuilt because their played state just changed,
            // and it feeds each timeline event.
            if (originalActiveIndex in 0 until adBreakInfos.size) {
                adBreakInfos[originalActiveIndex] = createAdBreakInfo(advertisements[originalActiveIndex])
            }
            if (newActiveIndex >= 0 && newActiveIndex != originalActiveIndex && newActiveIndex < this@ServerAdsManagerBase.adBreakInfos.size) {
                this@ServerAdsManagerBase.adBreakInfos[newActiveIndex] = createAdBreakInfo(advertisements[newActiveIndex])
            }
            // The full schedule is republished on every update that passes the early return.
            callback.advertisementProperty.scheduleAdBreaks(adBreakInfos)

            // Any change of active advertisement (nully or otherwise) ends the
            // previously active ad.
            if (originalAdvertisement != null && activeAdvertisement != originalAdvertisement) {
                callback.advertisementProperty.endAd()
            }

            if (activeAdvertisement != null) {
                val isAdChanged = activeAdvertisement != originalAdvertisement
                // An ad counts as started only once its data is complete; startAd gets 0 once it
                // has, else -1, so an ad entered with incomplete data is started again when its
                // data fills in, since copyPlaybackState keeps wasStarted false until then.
                val isStartedChanged = !activeAdvertisement.wasStarted && !activeAdvertisement.dataIncomplete
                if (isStartedChanged) {
                    activeAdvertisement.wasStarted = true
                }
                if (isAdChanged || isStartedChanged) {
                    callback.advertisementProperty.startAd(activeAdvertisement.start, if (activeAdvertisement.wasStarted) 0 else -1)
                }
            }
            // Re-checked each update, since canSkipAd turns true once the time reaches the skip
            // offset.
            if (activeAdvertisement?.canSkipAd == true) {
                callback.advertisementProperty.allowSkip()
            }

            if (shouldSnapback && snapbackTime != null) {
                // Decide on the most appropriate options for the snapback seek if any.
                val seekOptions = if (startupAdvertisement) {
                    seekOptionsStartup
                } else {
                    seekOptionsSnapback
                }
                val snapbackValue = snapbackTime
                // Cleared before seeking so the snapback fires only once, even if the seek leads
                // back into this method.
                this@ServerAdsManagerBase.snapbackTime = null
                callback.seek(snapbackValue, snapbackType, seekOptions)
            }
        }
    }

    override fun reportTimedMetadata(type: String, value: String) {
    }

    /**
     * Skips the active ad if it allows skipping, marking it skipped and seeking with ads
     * suppressed so the seek is not redirected again. Example: ad [10,40), last time 20: with a
     * snapback target at 100 it seeks to 100 and clears the target; with none, or one at or before
     * 20, it seeks to 40, the ad's end.
     */
    override fun skipAd() {
        val advertisement = advertisements.getOrNull(activeAdvertisementIndex) ?: return
        if (!advertisement.canSkipAd) {
            return
        }

        advertisement.wasSkipped = true
        // Seek to a pending snapback position ahead, otherwise to the end of the current ad.
        val snapbackTime = snapbackTime
        val seekTargetTime = previousTime
        if (snapbackTime != null && snapbackTime > seekTargetTime) {
            this.snapbackTime = null
            callback.seek(snapbackTime, SeekType.CURRENT_TIME, seekOptionsSkip)
        } else {
            callback.seek(advertisement.end, SeekType.CURRENT_TIME, seekOptionsSkip)
        }
    }

    /**
     * Snapback options let a snapback stop at an ad only when the selection is ALL; startup and
     * skip options suppress ads, so those seeks pass straight to their target.
     */
    companion object {
        private val seekOptionsSnapback = SeekOptions(advertisementSnapback = true)
        private val seekOptionsStartup = SeekOptions(advertisementSnapback = true, suppressAdvertisements = true)
        @JvmStatic
        protected val seekOptionsSkip = SeekOptions(suppressAdvertisements = true)
    }
}
