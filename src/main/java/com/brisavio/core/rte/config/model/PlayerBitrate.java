/*
 * Immutable flag and list pair stating whether a bitrate setting is active and which resolutions
 * it lists. The default constructors store false and Kotlin's EmptyList. equals checks the flag
 * first and then the list, null-safely; hashCode turns the flag into 1 or 0 and dereferences the
 * list.
 */
package com.brisavio.core.rte.config.model;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerBitrate {
    public final boolean isActive;
    public final List resolutions;

    public PlayerBitrate() {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlayerBitrate(isActive=");
        sb.append(this.isActive);
        sb.append(", resolutions=");
        sb.append(this.resolutions);
        sb.append(')');
        return sb.toString();
    }

    public PlayerBitrate(int ignored) {
        // The int argument is unused; note that the two-argument constructor takes the list first
        // and the flag second, the reverse of the field order.
        this(EmptyList.INSTANCE, false);
    }

    public PlayerBitrate(List resolutions, boolean isActive) {
        this.isActive = isActive;
        this.resolutions = resolutions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerBitrate)) {
            return false;
        }
        PlayerBitrate bitrate = (PlayerBitrate) other;
        if (this.isActive != bitrate.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolutions, bitrate.resolutions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag is folded as 1 or 0; for example, false with an empty list gives 0*31 + 1 = 1,
        // and true with an empty list gives 31 + 1 = 32.
        int active = this.isActive ? 1 : 0;
        int result = active * 31;
        return this.resolutions.hashCode() + result;
    }
}
