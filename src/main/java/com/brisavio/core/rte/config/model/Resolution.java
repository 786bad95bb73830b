/*
 * Holds one resolution as an immutable triple of ints, height, width and bitrate, compared and
 * hashed by value. There are no range checks, so zero or negative values are kept as given, and
 * the no-argument form is all zeros.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One player resolution of the config file.
 */
public final class Resolution {
    public final int height;
    public final int width;
    public final int bitrate;

    /**
     * Every field takes its default.
     */
    public Resolution() {
        this(0, 0, 0);
    }

    public Resolution(int height, int width, int bitrate) {
        this.height = height;
        this.width = width;
        this.bitrate = bitrate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resolution)) {
            return false;
        }
        Resolution that = (Resolution) other;
        return this.height == that.height
                && this.width == that.width
                && this.bitrate == that.bitrate;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Worked example: height 1080, width 1920 and bitrate 5000 give (1080*31 + 1920)*31 + 5000
        // = 1,102,400, while the all-zero default hashes to 0. Large values wrap around in int
        // arithmetic, which still gives a consistent hash.
        result = result * 31 + this.height;
        result = result * 31 + this.width;
        result = result * 31 + this.bitrate;
        return result;
    }

    @Override
    public final String toString() {
        return "Resolution(height=" + this.height + ", width=" + this.width + ", bitrate=" + this.bitrate + ')';
    }
}
