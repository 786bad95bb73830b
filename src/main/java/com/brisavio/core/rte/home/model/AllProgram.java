/*
 * Immutable value holding three non-null strings, id, label and feedType, with field-by-field
 * equality. The no-argument constructor delegates to the checking constructor with three empty
 * strings.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class AllProgram {
    public final String id;
    public final String label;
    public final String feedType;

    public AllProgram() {
        this("", "", "");
    }

    /**
     * Equal only when all three strings match in turn; the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllProgram)) {
            return false;
        }
        AllProgram that = (AllProgram)other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.feedType, that.feedType);
    }

    public int hashCode() {
        // Expands to 961*hash(id) + 31*hash(label) + hash(feedType), and int overflow wraps
        // silently.
        return (this.id.hashCode() * 31 + this.label.hashCode()) * 31 + this.feedType.hashCode();
    }

    public String toString() {
        return "AllProgram(id=" + this.id + ", label=" + this.label + ", feedType=" + this.feedType + ')';
    }

    public AllProgram(String id, String label, String feedType) {
        // Each check throws on null before any field is assigned, so no instance ever holds a
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        this.id = id;
        this.label = label;
        this.feedType = feedType;
    }
}
