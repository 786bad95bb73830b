/*
 * Immutable value holding a rating string, its scheme and a list of sub-ratings, with equality,
 * hashing and text form over all three fields. The no-argument constructor chains through the int
 * constructor to empty strings and an empty list, so a default instance holds no nulls.
 */
package com.brisavio.core.rte.home.model;

import helpers.ModelHelpers;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class MpxRating {
    public final String rating;
    public final List subRating;
    public final String scheme;

    public MpxRating() {
        this(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpxRating)) {
            return false;
        }
        MpxRating mpxRating = (MpxRating) obj;
        // The comparison order is rating, scheme, subRating, which is also the order hashCode
        // folds them in; equality is by value, so two defaults compare equal.
        return Intrinsics.areEqual(this.rating, mpxRating.rating) && Intrinsics.areEqual(this.scheme, mpxRating.scheme) && Intrinsics.areEqual(this.subRating, mpxRating.subRating);
    }

    public int hashCode() {
        // No null guards are needed because the three-argument constructor rejects null for every
        // field; a change to equals should be matched here so that equal objects keep hashing
        // alike.
        return this.subRating.hashCode() + ModelHelpers.combine((this.rating.hashCode() + 0) * 31, 31, this.scheme);
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("MpxRating(").append("rating=").append(this.rating).append(", scheme=").append(this.scheme).append(", subRating=");
        return ModelHelpers.finishWithObject(append, this.subRating, ')');
    }

    /**
     * The int argument is ignored; it only selects this all-empty default.
     */
    public MpxRating(int i) {
        this("", "", EmptyList.INSTANCE);
    }

    public MpxRating(String rating, String scheme, List subRating) {
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        Intrinsics.checkNotNullParameter(subRating, "subRating");
        this.rating = rating;
        this.scheme = scheme;
        this.subRating = subRating;
    }
}
