/*
 * Keeps four independent booleans, all false by default, and compares them field by field; no null
 * checks are needed because the fields are primitives.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feature flags of the config file.
 */
public final class ConfigFlags {
    public final boolean videoAdvEnabled;
    public final boolean shouldFilterAvailability;
    public final boolean livePlaybackIsUnifiedRewriteEnabled;
    public final boolean isUnifiedRewriteEnabled;

    /**
     * Every field takes its default.
     */
    public ConfigFlags() {
        // A default instance has all four flags false and equals new ConfigFlags(false, false,
        // false, false).
        this(false, false, false, false);
    }

    public ConfigFlags(boolean videoAdvEnabled, boolean shouldFilterAvailability, boolean livePlaybackIsUnifiedRewriteEnabled, boolean isUnifiedRewriteEnabled) {
        this.videoAdvEnabled = videoAdvEnabled;
        this.shouldFilterAvailability = shouldFilterAvailability;
        this.livePlaybackIsUnifiedRewriteEnabled = livePlaybackIsUnifiedRewriteEnabled;
        this.isUnifiedRewriteEnabled = isUnifiedRewriteEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigFlags)) {
            return false;
        }
        ConfigFlags that = (ConfigFlags) other;
        // All four flags must match; they are compared in declaration order, and the first
        // mismatch ends the check.
        return this.videoAdvEnabled == that.videoAdvEnabled
                && this.shouldFilterAvailability == that.shouldFilterAvailability
                && this.livePlaybackIsUnifiedRewriteEnabled == that.livePlaybackIsUnifiedRewriteEnabled
                && this.isUnifiedRewriteEnabled == that.isUnifiedRewriteEnabled;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1 or 0 in turn; with only the last flag true the hash is 1, and with only
        // the first flag true it is 31*31*31 = 29791.
        int result = 0;
        result = result * 31 + (this.videoAdvEnabled ? 1 : 0);
        result = result * 31 + (this.shouldFilterAvailability ? 1 : 0);
        result = result * 31 + (this.livePlaybackIsUnifiedRewriteEnabled ? 1 : 0);
        result = result * 31 + (this.isUnifiedRewriteEnabled ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ConfigFlags(videoAdvEnabled=" + this.videoAdvEnabled + ", shouldFilterAvailability=" + this.shouldFilterAvailability + ", livePlaybackIsUnifiedRewriteEnabled=" + this.livePlaybackIsUnifiedRewriteEnabled + ", isUnifiedRewriteEnabled=" + this.isUnifiedRewriteEnabled + ')';
    }
}
