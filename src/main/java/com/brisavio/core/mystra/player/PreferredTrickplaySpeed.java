package com.brisavio.core.mystra.player;

import helpers.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Speed and direction pair. Both are always non-null after construction, and hashCode relies on
 * that without null checks.
 */
public final class PreferredTrickplaySpeed {
    public final String direction;
    public final String speed;

    public PreferredTrickplaySpeed() {
        // Mask 3 has bit 1 set, giving speed "". direction is "" for every mask.
        this(3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferredTrickplaySpeed)) {
            return false;
        }
        PreferredTrickplaySpeed preferredTrickplaySpeed = (PreferredTrickplaySpeed) obj;
        if (Intrinsics.areEqual(this.speed, preferredTrickplaySpeed.speed) && Intrinsics.areEqual(this.direction, preferredTrickplaySpeed.direction)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals speed * 31 + direction, so swapping the two strings generally changes the hash.
        return this.direction.hashCode() + (this.speed.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PreferredTrickplaySpeed(speed=");
        sb2.append(this.speed);
        sb2.append(", direction=");
        return StringHelpers.appendAndClose(sb2, this.direction, ')');
    }

    public PreferredTrickplaySpeed(int mask) {
        String speed;
        if ((mask & 1) != 0) {
            speed = "";
        } else {
            speed = null;
        }
        Intrinsics.checkNotNullParameter(speed, "speed");
        this.speed = speed;
        this.direction = "";
    }
}
