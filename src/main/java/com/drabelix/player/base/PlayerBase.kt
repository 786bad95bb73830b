/*
 * Is the contract each engine's player implements: writable settings and track choices, read-only
 * playback and ad state, listener registration, and commands for loading, playback, seeking, ads
 * and casting. A caller sets source and options such as startPosition, then calls load, or
 * initializePlayer from a coroutine. destroy ends the player's life, so it must be the last call.
 */
package com.drabelix.player.base

import java.util.Date

/**
 * A media player. Times are in milliseconds of player time; events reach the listeners added
 * with [addEventListener] ("" as the name receives every event).
 */
interface PlayerBase {
    var aspectRatio: AspectRatio?
    var autoPlay: Boolean
    /** Whether playback goes on while the view is in the background. */
    var continueInBackground: Boolean
    var performanceTweaks: PerformanceTweaks
    var seekingRestrictions: SeekingRestrictions
    /** The source that [load] loads. */
    var source: Source?
    var startPosition: Double
    var startPositionType: SeekType
    var scaleType: ScaleType
    var fullscreen: Boolean
    /** The audio track asked for, or null for automatic selection. */
    var audioTrack: AudioTrack?
    /** The text track asked for, or null for automatic selection. */
    var textTrack: TextTrack?
    /** The video track asked for, or null for adaptive selection. */
    var videoTrack: VideoTrack?
    var trackRestrictions: TrackRestrictions
    var muted: Boolean
    var playbackRate: Double
    var preloadMode: PreloadMode
    var volume: Double

    /**
     * The manifests register into a set like this through SupportedFormats.Builder, e.g.
     * ManifestDash.register.
     */
    val supportedFormats: SupportedFormats
    val playbackRates: List<Double>
    /**
     * Ad break positions as plain Doubles, in the same time units as currentTime and duration.
     */
    val adBreaks: List<Double>
    val audioTracks: List<AudioTrack>
    val bufferedRanges: List<TimeRange>
    val buffering: Boolean
    val canSkipAd: Boolean
    val castingName: String?
    val castingType: CastingType
    val currentAd: Ad?
    val currentAdBreak: AdBreak?
    val currentTime: Double
    val duration: Double
    val ended: Boolean
    val error: PlayerException?
    val live: Boolean
    val metrics: Metrics
    val networkState: NetworkState
    val paused: Boolean
    val playing: Boolean
    val ready: Boolean
    val readyState: ReadyState
    val seekableRange: TimeRange
    val seeking: Boolean
    val seekingTime: Double
    val selectedAudioTrack: AudioTrack?
    val selectedTextTrack: TextTrack?
    val selectedVideoTrack: VideoTrack?
    val stalled: Boolean
    /** A snapshot of all values above, taken at the last event. */
    val state: PlayerState
    val textTracks: List<TextTrack>
    val timeline: List<TimelineEvent>
    val timeshiftRange: TimeRange
    val utcTimestampOffset: Double?
    val videoHeight: Int
    val videoTracks: List<VideoTrack>
    val videoWidth: Int
    val waiting: Boolean

    /**
     * The name is an Event name as made by Event.makeEventName, e.g. "pause". Removal must pass
     * the same name and the same listener object, which is what EventListenerAutoCloseable.close
     * does.
     */
    fun addEventListener(eventName: String, listener: EventListener)
    fun removeEventListener(eventName: String, listener: EventListener)

    /** Loads [source], unless an equivalent source is loaded already. */
    fun load()
    fun play()
    fun pause()
    /** Stops playback; a later [play] prepares the loaded source again. */
    fun stop()
    /** Unloads the source and resets the player. */
    fun unload()
    /** Releases the player; it cannot be used afterwards. */
    fun destroy()

    /**
     * The overloads add a SeekType and SeekOptions, and seek(Date) takes a wall-clock time, the
     * counterpart of getUTCTimestamp.
     */
    fun seek(seekTarget: Double)
    fun seek(seekTarget: Double, type: SeekType)
    fun seek(seekTarget: Double, type: SeekType, options: SeekOptions)
    fun seek(seekTarget: Date)

    fun setMetadata(metadata: SourceMetadata)
    fun skipAd()
    fun clickAd()
    /**
     * castingType and castingName are the properties that report the casting target afterwards.
     */
    fun castToDevice(castingType: CastingType)
    fun stopCasting()

    /** The content time (without inserted ads) at player time [currentTime]. */
    fun getContentTime(currentTime: Double): Double
    /** The wall-clock time of player time [currentTime] in a live stream, or null. */
    fun getUTCTimestamp(currentTime: Double): Date?
    /** The thumbnails at the player times [positions]; null where there is none. */
    suspend fun getThumbnails(positions: DoubleArray): Array<Thumbnail?>
    /** Loads [source] if one is set. */
    suspend fun initializePlayer()
}
