/*
 * Holds one fixed reading of a player's state: every field is final and set once from a
 * PlayerStateBuilder, and a new PlayerStateBuilder(state) turns it back into a builder for the
 * next change. The getters return the stored values as they are, and nullability follows the
 * annotations: lists, ranges, restrictions, ready and network states and casting type are never
 * null, while source, tracks, ads, metrics, error, casting name and the UTC offset may be. equals
 * and hashCode are not overridden, so two states compare by identity even when every field
 * matches.
 */
package com.drabelix.player.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

/**
 * An immutable snapshot of everything a player reports, built by {@link PlayerStateBuilder}.
 * Written in Java so that callers can read it both as properties (state.live) and through the
 * getters (state.getLive()).
 */
public class PlayerState {
    /** The state of a player that has nothing loaded. */
    public static final PlayerState EMPTY = new PlayerStateBuilder().build();
    /**
     * Null when nothing is loaded, as in EMPTY, whose values are the PlayerStateBuilder field
     * defaults.
     */
    private final Source source;
    private final boolean live;
    /**
     * True in EMPTY and in any state built from a fresh builder, while playing is false there; the
     * flags are stored separately and nothing here keeps them consistent.
     */
    private final boolean paused;
    private final boolean ended;
    private final boolean playing;
    private final boolean ready;
    private final boolean stalled;
    private final boolean waiting;
    private final boolean seeking;
    private final boolean buffering;
    private final boolean fullscreen;
    private final boolean muted;
    private final boolean canSkipAd;
    /**
     * Held apart from videoTrack, audioTrack and textTrack below; each of the six is copied on its
     * own, so a selected track and its counterpart can differ.
     */
    private final VideoTrack selectedVideoTrack;
    private final AudioTrack selectedAudioTrack;
    private final TextTrack selectedTextTrack;
    /**
     * Stored as handed to the builder, not copied; the state stays unchanged only while nobody
     * changes these lists afterwards.
     */
    private final List<VideoTrack> videoTracks;
    private final List<AudioTrack> audioTracks;
    private final List<TextTrack> textTracks;
    private final VideoTrack videoTrack;
    private final AudioTrack audioTrack;
    private final TextTrack textTrack;
    private final TrackRestrictions trackRestrictions;
    private final SeekingRestrictions seekingRestrictions;
    /**
     * Both 0 unless a player sets them.
     */
    private final int videoWidth;
    private final int videoHeight;
    /**
     * 1.0 by default, as is volume.
     */
    private final double playbackRate;
    private final double volume;
    /**
     * HAVE_NOTHING by default, the first ReadyState.
     */
    private final ReadyState readyState;
    private final NetworkState networkState;
    /**
     * Both 0.0 by default; nothing here checks that currentTime stays within duration.
     */
    private final double duration;
    private final double currentTime;
    private final double seekingTime;
    /**
     * Never null; defaults to TimeRange NOTHING rather than null, as does timeshiftRange.
     */
    private final TimeRange seekableRange;
    private final TimeRange timeshiftRange;
    private final List<TimeRange> bufferedRanges;
    /**
     * A boxed Double, so null stays distinct from an offset of 0.0.
     */
    private final Double utcTimestampOffset;
    private final List<Double> adBreaks;
    private final List<TimelineEvent> timeline;
    /**
     * currentAdBreak and currentAd are nullable and set independently of adBreaks.
     */
    private final AdBreak currentAdBreak;
    private final Ad currentAd;
    private final Metrics metrics;
    /**
     * Null unless set; a builder made from this state carries the error forward until
     * setError(null) is called.
     */
    private final PlayerException error;
    private final String castingName;
    /**
     * Never null; CastingType.NONE by default, while castingName defaults to null.
     */
    private final CastingType castingType;

    /**
     * Protected, so states come from PlayerStateBuilder.build in the same package or from a
     * subclass. Each field is read once here, so changing the builder afterwards leaves this state
     * as it was, apart from lists shared with it.
     */
    protected PlayerState(@NonNull PlayerStateBuilder builder) {
        source = builder.getSource();
        live = builder.getLive();
        paused = builder.getPaused();
        ended = builder.getEnded();
        playing = builder.getPlaying();
        ready = builder.getReady();
        stalled = builder.getStalled();
        waiting = builder.getWaiting();
        seeking = builder.getSeeking();
        buffering = builder.getBuffering();
        fullscreen = builder.getFullscreen();
        muted = builder.getMuted();
        canSkipAd = builder.getCanSkipAd();
        selectedVideoTrack = builder.getSelectedVideoTrack();
        selectedAudioTrack = builder.getSelectedAudioTrack();
        selectedTextTrack = builder.getSelectedTextTrack();
        videoTracks = builder.getVideoTracks();
        audioTracks = builder.getAudioTracks();
        textTracks = builder.getTextTracks();
        videoTrack = builder.getVideoTrack();
        audioTrack = builder.getAudioTrack();
        textTrack = builder.getTextTrack();
        trackRestrictions = builder.getTrackRestrictions();
        seekingRestrictions = builder.getSeekingRestrictions();
        videoWidth = builder.getVideoWidth();
        videoHeight = builder.getVideoHeight();
        playbackRate = builder.getPlaybackRate();
        volume = builder.getVolume();
        readyState = builder.getReadyState();
        networkState = builder.getNetworkState();
        duration = builder.getDuration();
        currentTime = builder.getCurrentTime();
        seekingTime = builder.getSeekingTime();
        seekableRange = builder.getSeekableRange();
        timeshiftRange = builder.getTimeshiftRange();
        bufferedRanges = builder.getBufferedRanges();
        utcTimestampOffset = builder.getUtcTimestampOffset();
        adBreaks = builder.getAdBreaks();
        timeline = builder.getTimeline();
        currentAdBreak = builder.getCurrentAdBreak();
        currentAd = builder.getCurrentAd();
        metrics = builder.getMetrics();
        error = builder.getError();
        castingName = builder.getCastingName();
        castingType = builder.getCastingType();
    }

    @Nullable
    public Source getSource() {
        return source;
    }

    public boolean getLive() {
        return live;
    }

    public boolean getPaused() {
        return paused;
    }

    public boolean getEnded() {
        return ended;
    }

    public boolean getPlaying() {
        return playing;
    }

    public boolean getReady() {
        return ready;
    }

    public boolean getStalled() {
        return stalled;
    }

    public boolean getWaiting() {
        return waiting;
    }

    public boolean getSeeking() {
        return seeking;
    }

    public boolean getBuffering() {
        return buffering;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public boolean getMuted() {
        return muted;
    }

    public boolean getCanSkipAd() {
        return canSkipAd;
    }

    @Nullable
    public VideoTrack getSelectedVideoTrack() {
        return selectedVideoTrack;
    }

    @Nullable
    public AudioTrack getSelectedAudioTrack() {
        return selectedAudioTrack;
    }

    @Nullable
    public TextTrack getSelectedTextTrack() {
        return selectedTextTrack;
    }

    @NonNull
    public List<VideoTrack> getVideoTracks() {
        return videoTracks;
    }

    @NonNull
    public List<AudioTrack> getAudioTracks() {
        return audioTracks;
    }

    @NonNull
    public List<TextTrack> getTextTracks() {
        return textTracks;
    }

    @Nullable
    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    @Nullable
    public AudioTrack getAudioTrack() {
        return audioTrack;
    }

    @Nullable
    public TextTrack getTextTrack() {
        return textTrack;
    }

    @NonNull
    public TrackRestrictions getTrackRestrictions() {
        return trackRestrictions;
    }

    @NonNull
    public SeekingRestrictions getSeekingRestrictions() {
        return seekingRestrictions;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public double getVolume() {
        return volume;
    }

    @NonNull
    public ReadyState getReadyState() {
        return readyState;
    }

    @NonNull
    public NetworkState getNetworkState() {
        return networkState;
    }

    public double getDuration() {
        return duration;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public double getSeekingTime() {
        return seekingTime;
    }

    @NonNull
    public TimeRange getSeekableRange() {
        return seekableRange;
    }

    @NonNull
    public TimeRange getTimeshiftRange() {
        return timeshiftRange;
    }

    @NonNull
    public List<TimeRange> getBufferedRanges() {
        return bufferedRanges;
    }

    @Nullable
    public Double getUtcTimestampOffset() {
        return utcTimestampOffset;
    }

    @NonNull
    public List<Double> getAdBreaks() {
        return adBreaks;
    }

    @NonNull
    public List<TimelineEvent> getTimeline() {
        return timeline;
    }

    @Nullable
    public AdBreak getCurrentAdBreak() {
        return currentAdBreak;
    }

    @Nullable
    public Ad getCurrentAd() {
        return currentAd;
    }

    @Nullable
    public Metrics getMetrics() {
        return metrics;
    }

    @Nullable
    public PlayerException getError() {
        return error;
    }

    @Nullable
    public String getCastingName() {
        return castingName;
    }

    @NonNull
    public CastingType getCastingType() {
        return castingType;
    }

    /**
     * Prints only six fields, so states that differ in tracks, ads or errors print alike; the
     * source prints through its own toString.
     */
    @Override
    public String toString() {
        return "PlayerState(source=" + source + ", readyState=" + readyState + ", paused=" + paused
                + ", currentTime=" + currentTime + ", duration=" + duration + ", live=" + live + ")";
    }
}
