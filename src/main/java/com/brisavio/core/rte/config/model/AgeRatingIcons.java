/*
 * Holds four required icon path strings, all empty by default. Equality compares every path, and
 * hashCode folds them in ga, ch, ma, ps order with factor 31; the constructor and toString use the
 * same order.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class AgeRatingIcons {
    public final String chPath;
    public final String gaPath;
    public final String maPath;
    public final String psPath;

    public AgeRatingIcons() {
        this(0);
    }

    // Creates icons with every path empty.
    public AgeRatingIcons(int marker) {
        this("", "", "", "");
    }

    /**
     * All four paths are checked non-null, so hashCode can call hashCode on them with no null
     * guard.
     */
    public AgeRatingIcons(String gaPath, String chPath, String maPath, String psPath) {
        Intrinsics.checkNotNullParameter(gaPath, "gaPath");
        Intrinsics.checkNotNullParameter(chPath, "chPath");
        Intrinsics.checkNotNullParameter(maPath, "maPath");
        Intrinsics.checkNotNullParameter(psPath, "psPath");
        this.gaPath = gaPath;
        this.chPath = chPath;
        this.maPath = maPath;
        this.psPath = psPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgeRatingIcons)) {
            return false;
        }
        AgeRatingIcons ageRatingIcons = (AgeRatingIcons) other;
        if (!Intrinsics.areEqual(this.gaPath, ageRatingIcons.gaPath) || !Intrinsics.areEqual(this.chPath, ageRatingIcons.chPath) || !Intrinsics.areEqual(this.maPath, ageRatingIcons.maPath) || !Intrinsics.areEqual(this.psPath, ageRatingIcons.psPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: gaPath "a" (hash 97) with the other three empty gives ((97 * 31 + 0) * 31 + 0)
        // * 31 + 0 = 2889727; the all-empty defaults give 0.
        return this.psPath.hashCode() + (((this.gaPath.hashCode() * 31 + this.chPath.hashCode()) * 31 + this.maPath.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Builds the same text format as the other model classes, the class name then each field
        // in constructor order.
        StringBuilder builder = new StringBuilder("AgeRatingIcons(gaPath=");
        builder.append(this.gaPath);
        builder.append(", chPath=");
        builder.append(this.chPath);
        builder.append(", maPath=");
        builder.append(this.maPath);
        builder.append(", psPath=");
        builder.append(this.psPath);
        builder.append(')');
        return builder.toString();
    }
}
