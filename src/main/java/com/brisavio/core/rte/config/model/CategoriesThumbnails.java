/*
 * Pairs a category guid with an irisReference, both non-null strings, and compares instances by
 * both fields.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The default thumbnail of a category, by category guid.
 */
public final class CategoriesThumbnails {
    public final String guid;
    public final String irisReference;

    /**
     * Every field takes its default.
     */
    public CategoriesThumbnails() {
        // The no-argument form gives two empty strings, so a missing guid reads as "" and not as
        // null.
        this("", "");
    }

    public CategoriesThumbnails(String guid, String irisReference) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(irisReference, "irisReference");
        this.guid = guid;
        this.irisReference = irisReference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriesThumbnails)) {
            return false;
        }
        CategoriesThumbnails that = (CategoriesThumbnails) other;
        // Both fields must match, so the same guid with a different irisReference is a different
        // value.
        return Intrinsics.areEqual(this.guid, that.guid)
                && Intrinsics.areEqual(this.irisReference, that.irisReference);
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as the other config models: 31 times the guid's hash plus the
        // irisReference's hash.
        int result = 0;
        result = result * 31 + (this.guid == null ? 0 : this.guid.hashCode());
        result = result * 31 + (this.irisReference == null ? 0 : this.irisReference.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "CategoriesThumbnails(guid=" + this.guid + ", irisReference=" + this.irisReference + ')';
    }
}
