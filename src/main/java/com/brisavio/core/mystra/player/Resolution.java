/*
 * Immutable value holding a height, a width and a bitrate, with equality, hashing and text form
 * all built from those three ints.
 */
package com.brisavio.core.mystra.player;

import textutils.StringBuilderUtils;

public final class Resolution {
    public final int height;
    public final int width;
    public final int bitrate;

    /**
     * All three values are zero, so this equals any other all-zero Resolution.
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) obj;
        if (this.height != resolution.height) {
            return false;
        }
        if (this.width != resolution.width) {
            return false;
        }
        return this.bitrate == resolution.bitrate;
    }

    @Override
    public int hashCode() {
        // Folds height, width and bitrate with multiplier 31. For 1080, 1920, 5000:
        // (1080*31+1920)*31+5000 = 1102400. Int overflow wraps, so large values still give a fixed
        // result.
        return (((this.height * 31) + this.width) * 31) + this.bitrate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Resolution(height=");
        builder.append(this.height);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", bitrate=");
        return StringBuilderUtils.closeWith(builder, this.bitrate, ')');
    }
}
