/*
 * Holds a threshold as two non-null strings compared by value; the no-argument constructor gives
 * value "0" and an empty description.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One bookmarking threshold: its value and what it means.
 */
public final class BookmarkingData {
    public final String value;
    public final String description;

    /**
     * Every field takes its default.
     */
    public BookmarkingData() {
        // The default value is the string "0", not an empty string, so a default instance and one
        // built with ("", "") are not equal.
        this("0", "");
    }

    public BookmarkingData(String value, String description) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(description, "description");
        this.value = value;
        this.description = description;
    }

    /**
     * The int argument is ignored; every field takes its default.
     */
    public BookmarkingData(int ignored) {
        this();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkingData)) {
            return false;
        }
        BookmarkingData that = (BookmarkingData) other;
        return Intrinsics.areEqual(this.value, that.value)
                && Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public final int hashCode() {
        // Starting from 0, the result is 31 times the value's hash plus the description's hash;
        // the null branches never run, because the constructor rejects nulls and the fields are
        // final.
        int result = 0;
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "BookmarkingData(value=" + this.value + ", description=" + this.description + ')';
    }
}
