/*
 * Groups three required BookmarkingData values for the start factor, end factor and next-episode
 * percentage. The default constructor builds each from its own BookmarkingData(0), and equality
 * compares all three while hashCode folds them in start, end, percentage order.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class Bookmarking {
    public final BookmarkingData endVisionFactor;
    public final BookmarkingData percentageToSeeNextEpisode;
    public final BookmarkingData startVisionFactor;

    public Bookmarking() {
        this(0);
    }

    // Creates bookmarking settings with default data for each factor.
    public Bookmarking(int marker) {
        // Three separate instances are created, so the defaults share no object.
        this(new BookmarkingData(0), new BookmarkingData(0), new BookmarkingData(0));
    }

    /**
     * Each argument is checked non-null, letting equals and hashCode use the fields directly.
     */
    public Bookmarking(BookmarkingData startVisionFactor, BookmarkingData endVisionFactor, BookmarkingData percentageToSeeNextEpisode) {
        Intrinsics.checkNotNullParameter(startVisionFactor, "startVisionFactor");
        Intrinsics.checkNotNullParameter(endVisionFactor, "endVisionFactor");
        Intrinsics.checkNotNullParameter(percentageToSeeNextEpisode, "percentageToSeeNextEpisode");
        this.startVisionFactor = startVisionFactor;
        this.endVisionFactor = endVisionFactor;
        this.percentageToSeeNextEpisode = percentageToSeeNextEpisode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bookmarking)) {
            return false;
        }
        Bookmarking bookmarking = (Bookmarking) other;
        if (!Intrinsics.areEqual(this.startVisionFactor, bookmarking.startVisionFactor) || !Intrinsics.areEqual(this.endVisionFactor, bookmarking.endVisionFactor) || !Intrinsics.areEqual(this.percentageToSeeNextEpisode, bookmarking.percentageToSeeNextEpisode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With hashes s, e and p this is (s * 31 + e) * 31 + p = 961s + 31e + p; for s = 1, e = 2,
        // p = 3 it gives 961 + 62 + 3 = 1026.
        return this.percentageToSeeNextEpisode.hashCode() + ((this.endVisionFactor.hashCode() + (this.startVisionFactor.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields appear in the same order as the constructor.
        StringBuilder builder = new StringBuilder("Bookmarking(startVisionFactor=");
        builder.append(this.startVisionFactor);
        builder.append(", endVisionFactor=");
        builder.append(this.endVisionFactor);
        builder.append(", percentageToSeeNextEpisode=");
        builder.append(this.percentageToSeeNextEpisode);
        builder.append(')');
        return builder.toString();
    }
}
