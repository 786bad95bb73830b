/*
 * Holds fixed limits on bitrate, size, frame rate and channels, together with language, caption,
 * ABR and download choices, and is made only through Builder. buildUpon and Builder.applyFrom copy
 * every field into a Builder. Edits go there, and build makes a new instance, so shared instances
 * such as DEFAULT never change.
 */
package com.drabelix.player.base;

import java.io.Serializable;
import java.util.Objects;

/**
 * Limits on the tracks adaptive playback may pick, the preferred languages, and the ABR strategy.
 * Written in Java so callers can use the builder both with property assignments and with setX
 * calls. Lower bounds default to 0 and upper bounds to Integer.MAX_VALUE, so an unset side stays
 * open.
 */
public class TrackRestrictions implements Serializable {
    /**
     * Built from an untouched Builder: every range open from 0 to Integer.MAX_VALUE, no languages,
     * captions off, the BANDWIDTH strategy and downloadAllTracks false.
     */
    public static final TrackRestrictions DEFAULT = new Builder().build();

    private final int minBitrate;
    private final int maxBitrate;
    private final int minWidth;
    private final int maxWidth;
    private final int minHeight;
    private final int maxHeight;
    private final int minFrameRate;
    private final int maxFrameRate;
    private final int minChannels;
    private final int maxChannels;
    /**
     * Null unless the builder set a language.
     */
    private final String audioLanguage;
    private final String textLanguage;
    private final boolean enableCaptions;
    private final AbrStrategy abrStrategy;
    private final boolean downloadAllTracks;

    /**
     * Copies each builder field once. Later setter calls on the same builder do not reach this
     * instance, so one builder can build several differing restrictions.
     */
    protected TrackRestrictions(Builder builder) {
        minBitrate = builder.minBitrate;
        maxBitrate = builder.maxBitrate;
        minWidth = builder.minWidth;
        maxWidth = builder.maxWidth;
        minHeight = builder.minHeight;
        maxHeight = builder.maxHeight;
        minFrameRate = builder.minFrameRate;
        maxFrameRate = builder.maxFrameRate;
        minChannels = builder.minChannels;
        maxChannels = builder.maxChannels;
        audioLanguage = builder.audioLanguage;
        textLanguage = builder.textLanguage;
        enableCaptions = builder.enableCaptions;
        abrStrategy = builder.abrStrategy;
        downloadAllTracks = builder.downloadAllTracks;
    }

    public int getMinBitrate() { return minBitrate; }
    public int getMaxBitrate() { return maxBitrate; }
    public int getMinWidth() { return minWidth; }
    public int getMaxWidth() { return maxWidth; }
    public int getMinHeight() { return minHeight; }
    public int getMaxHeight() { return maxHeight; }
    public int getMinFrameRate() { return minFrameRate; }
    public int getMaxFrameRate() { return maxFrameRate; }
    public int getMinChannels() { return minChannels; }
    public int getMaxChannels() { return maxChannels; }
    public String getAudioLanguage() { return audioLanguage; }
    public String getTextLanguage() { return textLanguage; }
    public boolean getEnableCaptions() { return enableCaptions; }
    public AbrStrategy getAbrStrategy() { return abrStrategy; }
    public boolean getDownloadAllTracks() { return downloadAllTracks; }

    /** A builder holding copies of all values; building from it leaves this instance unchanged. */
    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.applyFrom(this);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof TrackRestrictions)) return false;
        TrackRestrictions o = (TrackRestrictions) other;
        // Strings are compared with Objects.equals, so two null languages count as equal; the enum
        // is compared by identity, which is exact for enum constants.
        return minBitrate == o.minBitrate && maxBitrate == o.maxBitrate && minWidth == o.minWidth
                && maxWidth == o.maxWidth && minHeight == o.minHeight && maxHeight == o.maxHeight
                && minFrameRate == o.minFrameRate && maxFrameRate == o.maxFrameRate
                && minChannels == o.minChannels && maxChannels == o.maxChannels
                && Objects.equals(audioLanguage, o.audioLanguage) && Objects.equals(textLanguage, o.textLanguage)
                && enableCaptions == o.enableCaptions && abrStrategy == o.abrStrategy
                && downloadAllTracks == o.downloadAllTracks;
    }

    @Override
    public int hashCode() {
        // Equal instances always have the same maxBitrate, so this agrees with equals. Instances
        // that differ only in other fields share a hash, as every instance with the default open
        // maximum does.
        return maxBitrate;
    }

    @Override
    public String toString() {
        // Shows only the bitrate range, the maximum size, the strategy and captions, so two
        // instances that differ in other fields can print the same.
        return "TrackRestrictions(bitrate=" + minBitrate + ".." + maxBitrate + ", size=" + maxWidth + "x" + maxHeight
                + ", abrStrategy=" + abrStrategy + ", enableCaptions=" + enableCaptions + ")";
    }

    public static class Builder {
        /**
         * Minimums start at 0 and maximums at Integer.MAX_VALUE. A restriction whose maxWidth
         * alone was set to 1280 still admits every height, bitrate, frame rate and channel count.
         */
        private int minBitrate = 0;
        private int maxBitrate = Integer.MAX_VALUE;
        private int minWidth = 0;
        private int maxWidth = Integer.MAX_VALUE;
        private int minHeight = 0;
        private int maxHeight = Integer.MAX_VALUE;
        private int minFrameRate = 0;
        private int maxFrameRate = Integer.MAX_VALUE;
        private int minChannels = 0;
        private int maxChannels = Integer.MAX_VALUE;
        private String audioLanguage = null;
        private String textLanguage = null;
        private boolean enableCaptions = false;
        /**
         * BANDWIDTH stays the strategy until setAbrStrategy changes it; a null passed there is
         * kept as given, since nothing checks it.
         */
        private AbrStrategy abrStrategy = AbrStrategy.BANDWIDTH;
        private boolean downloadAllTracks = false;

        public int getMinBitrate() { return minBitrate; }
        public void setMinBitrate(int value) { minBitrate = value; }
        public int getMaxBitrate() { return maxBitrate; }
        public void setMaxBitrate(int value) { maxBitrate = value; }
        public int getMinWidth() { return minWidth; }
        public void setMinWidth(int value) { minWidth = value; }
        public int getMaxWidth() { return maxWidth; }
        public void setMaxWidth(int value) { maxWidth = value; }
        public int getMinHeight() { return minHeight; }
        public void setMinHeight(int value) { minHeight = value; }
        public int getMaxHeight() { return maxHeight; }
        public void setMaxHeight(int value) { maxHeight = value; }
        public int getMinFrameRate() { return minFrameRate; }
        public void setMinFrameRate(int value) { minFrameRate = value; }
        public int getMaxFrameRate() { return maxFrameRate; }
        public void setMaxFrameRate(int value) { maxFrameRate = value; }
        public int getMinChannels() { return minChannels; }
        public void setMinChannels(int value) { minChannels = value; }
        public int getMaxChannels() { return maxChannels; }
        public void setMaxChannels(int value) { maxChannels = value; }
        public String getAudioLanguage() { return audioLanguage; }
        public void setAudioLanguage(String value) { audioLanguage = value; }
        public String getTextLanguage() { return textLanguage; }
        public void setTextLanguage(String value) { textLanguage = value; }
        public boolean getEnableCaptions() { return enableCaptions; }
        public void setEnableCaptions(boolean value) { enableCaptions = value; }
        public AbrStrategy getAbrStrategy() { return abrStrategy; }
        public void setAbrStrategy(AbrStrategy value) { abrStrategy = value; }
        public boolean getDownloadAllTracks() { return downloadAllTracks; }
        public void setDownloadAllTracks(boolean value) { downloadAllTracks = value; }

        /**
         * Overwrites every field, including ones set before, so call it first and adjust
         * afterwards. Strings are shared rather than copied; since Java strings are immutable,
         * neither side can change the other's.
         */
        public void applyFrom(TrackRestrictions source) {
            minBitrate = source.minBitrate;
            maxBitrate = source.maxBitrate;
            minWidth = source.minWidth;
            maxWidth = source.maxWidth;
            minHeight = source.minHeight;
            maxHeight = source.maxHeight;
            minFrameRate = source.minFrameRate;
            maxFrameRate = source.maxFrameRate;
            minChannels = source.minChannels;
            maxChannels = source.maxChannels;
            audioLanguage = source.audioLanguage;
            textLanguage = source.textLanguage;
            enableCaptions = source.enableCaptions;
            abrStrategy = source.abrStrategy;
            downloadAllTracks = source.downloadAllTracks;
        }

        /**
         * Passes the values through without checks, so minBitrate 5000 with maxBitrate 1000 builds
         * as given; each call makes a new instance from the current values.
         */
        public TrackRestrictions build() {
            return new TrackRestrictions(this);
        }
    }
}
