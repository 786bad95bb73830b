/*
 * Immutable pair of non-null speed and direction strings, with value equality, a 31-based hash and
 * a toString that prints both by name.
 */
package com.brisavio.core.mystra.player;

import helpers.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PreferredTrickplaySpeed {
    public final String direction;
    public final String speed;

    public PreferredTrickplaySpeed() {
        // Mask 3 gives speed and direction their default "".
        this(null, 3);
    }

    /**
     * Both values must be non-null; a null makes checkNotNullParameter throw.
     */
    public PreferredTrickplaySpeed(String speed, String direction) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.speed = speed;
        this.direction = direction;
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
        // Computes speed's hash times 31 plus direction's hash. For example, speed "" and
        // direction "" hash to 0.
        return this.direction.hashCode() + (this.speed.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PreferredTrickplaySpeed(speed=");
        sb2.append(this.speed);
        sb2.append(", direction=");
        return StringHelpers.appendAndClose(sb2, this.direction, ')');
    }

    /**
     * A set bit gives the field its default "": 1 speed, 2 direction.
     */
    public PreferredTrickplaySpeed(String speed, int mask) {
        // Only bit 1 is tested. When it is set, speed becomes ""; when it is clear, the given
        // speed is kept and must be non-null. direction is "" whatever the mask.
        this((mask & 1) != 0 ? "" : speed, "");
    }
}
