/*
 * Immutable label and feed URL pair, used as a value with equality over both strings. The default
 * constructors store empty strings in both fields. equals compares label first and then feedUrl,
 * null-safely; hashCode dereferences both fields, so it needs them non-null.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class KidsGridEntry {
    public final String label;
    public final String feedUrl;

    public KidsGridEntry() {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KidsGridEntry(label=");
        sb.append(this.label);
        sb.append(", feedUrl=");
        sb.append(this.feedUrl);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The int argument is unused and only chooses this overload for the empty-string defaults.
     */
    public KidsGridEntry(int ignored) {
        this("", "");
    }

    public KidsGridEntry(String label, String feedUrl) {
        this.label = label;
        this.feedUrl = feedUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KidsGridEntry)) {
            return false;
        }
        KidsGridEntry entry = (KidsGridEntry) other;
        if (!Intrinsics.areEqual(this.label, entry.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedUrl, entry.feedUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label*31 + feedUrl; with both fields empty the result is 0.
        int result = this.label.hashCode() * 31;
        return this.feedUrl.hashCode() + result;
    }
}
