/*
 * Gathers the values of a PlayerState in mutable fields, and build hands the builder to the
 * PlayerState constructor, which reads every field once through the getters. A builder starts
 * either from the field defaults, which describe a player with nothing loaded, or from a copy of
 * every field of an earlier state, so a player sets only what changed and the rest carries over
 * from the previous state. Setters store what they get with no checks and no links between fields,
 * so keeping related values consistent is left to the caller.
 */
package com.drabelix.player.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Collections;
import java.util.List;

/**
 * Collects the values of a {@link PlayerState}. Starts from an earlier state, so a player only
 * sets what it knows. Written in Java so that callers can use both setX calls and property
 * assignments.
 */
public class PlayerStateBuilder {
    /**
     * Every default below is also the value in PlayerState.EMPTY, which is built from a fresh
     * builder; source starts null.
     */
    private Source source = null;
    private boolean live = false;
    /**
     * Paused starts true and playing false, so an untouched builder yields a paused, non-playing
     * state.
     */
    private boolean paused = true;
    private boolean ended = false;
    private boolean playing = false;
    private boolean ready = false;
    private boolean stalled = false;
    private boolean waiting = false;
    private boolean seeking = false;
    private boolean buffering = false;
    private boolean fullscreen = false;
    private boolean muted = false;
    private boolean canSkipAd = false;
    private VideoTrack selectedVideoTrack = null;
    private AudioTrack selectedAudioTrack = null;
    private TextTrack selectedTextTrack = null;
    /**
     * Collections.emptyList is immutable, so adding to the list returned by the getter throws
     * UnsupportedOperationException; pass a new list to the setter instead.
     */
    private List<VideoTrack> videoTracks = Collections.emptyList();
    private List<AudioTrack> audioTracks = Collections.emptyList();
    private List<TextTrack> textTracks = Collections.emptyList();
    private VideoTrack videoTrack = null;
    private AudioTrack audioTrack = null;
    private TextTrack textTrack = null;
    private TrackRestrictions trackRestrictions = TrackRestrictions.DEFAULT;
    /**
     * The SeekingRestrictions and TimeRange defaults are read through their Companion getters, the
     * Java form of reading a Kotlin companion property.
     */
    private SeekingRestrictions seekingRestrictions = SeekingRestrictions.Companion.getDEFAULT();
    /**
     * Size stays 0 until a player sets it; playback rate and volume start at 1.0, not 0.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    private double playbackRate = 1.0;
    private double volume = 1.0;
    /**
     * readyState starts at HAVE_NOTHING, the first ReadyState.
     */
    private ReadyState readyState = ReadyState.HAVE_NOTHING;
    private NetworkState networkState = NetworkState.NETWORK_EMPTY;
    private double duration = 0.0;
    private double currentTime = 0.0;
    private double seekingTime = 0.0;
    private TimeRange seekableRange = TimeRange.Companion.getNOTHING();
    private TimeRange timeshiftRange = TimeRange.Companion.getNOTHING();
    private List<TimeRange> bufferedRanges = Collections.emptyList();
    /**
     * Boxed so it can hold null, the default, apart from an offset of 0.0.
     */
    private Double utcTimestampOffset = null;
    private List<Double> adBreaks = Collections.emptyList();
    private List<TimelineEvent> timeline = Collections.emptyList();
    private AdBreak currentAdBreak = null;
    private Ad currentAd = null;
    private Metrics metrics = null;
    private PlayerException error = null;
    private String castingName = null;
    private CastingType castingType = CastingType.NONE;

    /**
     * Leaves every field at its default; PlayerState.EMPTY is made this way.
     */
    public PlayerStateBuilder() {
    }

    /** Starts from the values of {@code state}. */
    public PlayerStateBuilder(@NonNull PlayerState state) {
        // Copies every field through the state's getters, lists as the same objects. A new field
        // needs four matching edits: its field here, a line in this copy, its PlayerState field
        // and its line in the PlayerState constructor; a field missing from this copy falls back
        // to its default each time a builder is made from a state.
        source = state.getSource();
        live = state.getLive();
        paused = state.getPaused();
        ended = state.getEnded();
        playing = state.getPlaying();
        ready = state.getReady();
        stalled = state.getStalled();
        waiting = state.getWaiting();
        seeking = state.getSeeking();
        buffering = state.getBuffering();
        fullscreen = state.getFullscreen();
        muted = state.getMuted();
        canSkipAd = state.getCanSkipAd();
        selectedVideoTrack = state.getSelectedVideoTrack();
        selectedAudioTrack = state.getSelectedAudioTrack();
        selectedTextTrack = state.getSelectedTextTrack();
        videoTracks = state.getVideoTracks();
        audioTracks = state.getAudioTracks();
        textTracks = state.getTextTracks();
        videoTrack = state.getVideoTrack();
        audioTrack = state.getAudioTrack();
        textTrack = state.getTextTrack();
        trackRestrictions = state.getTrackRestrictions();
        seekingRestrictions = state.getSeekingRestrictions();
        videoWidth = state.getVideoWidth();
        videoHeight = state.getVideoHeight();
        playbackRate = state.getPlaybackRate();
        volume = state.getVolume();
        readyState = state.getReadyState();
        networkState = state.getNetworkState();
        duration = state.getDuration();
        currentTime = state.getCurrentTime();
        seekingTime = state.getSeekingTime();
        seekableRange = state.getSeekableRange();
        timeshiftRange = state.getTimeshiftRange();
        bufferedRanges = state.getBufferedRanges();
        utcTimestampOffset = state.getUtcTimestampOffset();
        adBreaks = state.getAdBreaks();
        timeline = state.getTimeline();
        currentAdBreak = state.getCurrentAdBreak();
        currentAd = state.getCurrentAd();
        metrics = state.getMetrics();
        error = state.getError();
        castingName = state.getCastingName();
        castingType = state.getCastingType();
    }

    @Nullable
    public Source getSource() {
        return source;
    }

    /**
     * Changes only the source: setting null leaves tracks, times, ads and error as they were in
     * the state this builder started from.
     */
    public void setSource(@Nullable Source source) {
        this.source = source;
    }

    public boolean getLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean getPaused() {
        return paused;
    }

    /**
     * Paused, playing, ended and the other flags are independent here; a caller changing one sets
     * the related ones in the same builder.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean getEnded() {
        return ended;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public boolean getPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean getStalled() {
        return stalled;
    }

    public void setStalled(boolean stalled) {
        this.stalled = stalled;
    }

    public boolean getWaiting() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    public boolean getSeeking() {
        return seeking;
    }

    public void setSeeking(boolean seeking) {
        this.seeking = seeking;
    }

    public boolean getBuffering() {
        return buffering;
    }

    public void setBuffering(boolean buffering) {
        this.buffering = buffering;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean getMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean getCanSkipAd() {
        return canSkipAd;
    }

    public void setCanSkipAd(boolean canSkipAd) {
        this.canSkipAd = canSkipAd;
    }

    @Nullable
    public VideoTrack getSelectedVideoTrack() {
        return selectedVideoTrack;
    }

    /**
     * Sets only the selected track; videoTrack and the track list keep their values.
     */
    public void setSelectedVideoTrack(@Nullable VideoTrack selectedVideoTrack) {
        this.selectedVideoTrack = selectedVideoTrack;
    }

    @Nullable
    public AudioTrack getSelectedAudioTrack() {
        return selectedAudioTrack;
    }

    public void setSelectedAudioTrack(@Nullable AudioTrack selectedAudioTrack) {
        this.selectedAudioTrack = selectedAudioTrack;
    }

    @Nullable
    public TextTrack getSelectedTextTrack() {
        return selectedTextTrack;
    }

    public void setSelectedTextTrack(@Nullable TextTrack selectedTextTrack) {
        this.selectedTextTrack = selectedTextTrack;
    }

    @NonNull
    public List<VideoTrack> getVideoTracks() {
        return videoTracks;
    }

    /**
     * Keeps the list itself; changing it after this call also changes any state already built with
     * it.
     */
    public void setVideoTracks(@NonNull List<VideoTrack> videoTracks) {
        this.videoTracks = videoTracks;
    }

    @NonNull
    public List<AudioTrack> getAudioTracks() {
        return audioTracks;
    }

    public void setAudioTracks(@NonNull List<AudioTrack> audioTracks) {
        this.audioTracks = audioTracks;
    }

    @NonNull
    public List<TextTrack> getTextTracks() {
        return textTracks;
    }

    public void setTextTracks(@NonNull List<TextTrack> textTracks) {
        this.textTracks = textTracks;
    }

    @Nullable
    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    public void setVideoTrack(@Nullable VideoTrack videoTrack) {
        this.videoTrack = videoTrack;
    }

    @Nullable
    public AudioTrack getAudioTrack() {
        return audioTrack;
    }

    public void setAudioTrack(@Nullable AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    @Nullable
    public TextTrack getTextTrack() {
        return textTrack;
    }

    public void setTextTrack(@Nullable TextTrack textTrack) {
        this.textTrack = textTrack;
    }

    @NonNull
    public TrackRestrictions getTrackRestrictions() {
        return trackRestrictions;
    }

    public void setTrackRestrictions(@NonNull TrackRestrictions trackRestrictions) {
        this.trackRestrictions = trackRestrictions;
    }

    @NonNull
    public SeekingRestrictions getSeekingRestrictions() {
        return seekingRestrictions;
    }

    public void setSeekingRestrictions(@NonNull SeekingRestrictions seekingRestrictions) {
        this.seekingRestrictions = seekingRestrictions;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * No range checks on size, rate or volume; values are stored as given.
     */
    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public void setPlaybackRate(double playbackRate) {
        this.playbackRate = playbackRate;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    @NonNull
    public ReadyState getReadyState() {
        return readyState;
    }

    /**
     * The annotations are checked by tools only; a null passed from Java is stored and comes back
     * from the non-null getter.
     */
    public void setReadyState(@NonNull ReadyState readyState) {
        this.readyState = readyState;
    }

    @NonNull
    public NetworkState getNetworkState() {
        return networkState;
    }

    public void setNetworkState(@NonNull NetworkState networkState) {
        this.networkState = networkState;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    /**
     * Not clamped to duration or to the seekable range.
     */
    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }

    public double getSeekingTime() {
        return seekingTime;
    }

    /**
     * Stored whether or not seeking is true; the two are set separately.
     */
    public void setSeekingTime(double seekingTime) {
        this.seekingTime = seekingTime;
    }

    @NonNull
    public TimeRange getSeekableRange() {
        return seekableRange;
    }

    /**
     * The default is TimeRange NOTHING, as for the timeshift range.
     */
    public void setSeekableRange(@NonNull TimeRange seekableRange) {
        this.seekableRange = seekableRange;
    }

    @NonNull
    public TimeRange getTimeshiftRange() {
        return timeshiftRange;
    }

    public void setTimeshiftRange(@NonNull TimeRange timeshiftRange) {
        this.timeshiftRange = timeshiftRange;
    }

    @NonNull
    public List<TimeRange> getBufferedRanges() {
        return bufferedRanges;
    }

    public void setBufferedRanges(@NonNull List<TimeRange> bufferedRanges) {
        this.bufferedRanges = bufferedRanges;
    }

    @Nullable
    public Double getUtcTimestampOffset() {
        return utcTimestampOffset;
    }

    /**
     * Null clears the offset; 0.0 is kept as a real offset.
     */
    public void setUtcTimestampOffset(@Nullable Double utcTimestampOffset) {
        this.utcTimestampOffset = utcTimestampOffset;
    }

    @NonNull
    public List<Double> getAdBreaks() {
        return adBreaks;
    }

    /**
     * Stored by reference like the other lists.
     */
    public void setAdBreaks(@NonNull List<Double> adBreaks) {
        this.adBreaks = adBreaks;
    }

    @NonNull
    public List<TimelineEvent> getTimeline() {
        return timeline;
    }

    public void setTimeline(@NonNull List<TimelineEvent> timeline) {
        this.timeline = timeline;
    }

    @Nullable
    public AdBreak getCurrentAdBreak() {
        return currentAdBreak;
    }

    /**
     * Independent of currentAd and adBreaks; clearing the break doesn't clear the ad.
     */
    public void setCurrentAdBreak(@Nullable AdBreak currentAdBreak) {
        this.currentAdBreak = currentAdBreak;
    }

    @Nullable
    public Ad getCurrentAd() {
        return currentAd;
    }

    public void setCurrentAd(@Nullable Ad currentAd) {
        this.currentAd = currentAd;
    }

    @Nullable
    public Metrics getMetrics() {
        return metrics;
    }

    public void setMetrics(@Nullable Metrics metrics) {
        this.metrics = metrics;
    }

    @Nullable
    public PlayerException getError() {
        return error;
    }

    /**
     * Pass null to clear; otherwise a builder made from a state with an error keeps it.
     */
    public void setError(@Nullable PlayerException error) {
        this.error = error;
    }

    @Nullable
    public String getCastingName() {
        return castingName;
    }

    /**
     * Set apart from castingType; a name together with CastingType.NONE is stored as given.
     */
    public void setCastingName(@Nullable String castingName) {
        this.castingName = castingName;
    }

    @NonNull
    public CastingType getCastingType() {
        return castingType;
    }

    public void setCastingType(@NonNull CastingType castingType) {
        this.castingType = castingType;
    }

    /**
     * Each call makes a new state from the values at that moment, so one builder can be changed
     * and built again; earlier states keep their own field values.
     */
    @NonNull
    public PlayerState build() {
        return new PlayerState(this);
    }
}
