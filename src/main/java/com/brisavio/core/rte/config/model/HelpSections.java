/*
 * Immutable value type holding a list of help entries together with a base URL string. A default
 * instance carries an empty string and Kotlin's EmptyList. equals compares the list first and then
 * the URL, null-safely through Intrinsics.areEqual, and hashCode needs both fields to be non-null.
 */
package com.brisavio.core.rte.config.model;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class HelpSections {
    public final List helpEntries;
    public final String baseUrl;

    public HelpSections() {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HelpSections(helpEntries=");
        sb.append(this.helpEntries);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The int argument is never read; it selects this overload only so that the defaults get
     * passed on.
     */
    public HelpSections(int ignored) {
        this("", EmptyList.INSTANCE);
    }

    /**
     * The parameters come as baseUrl and then helpEntries, the reverse of the field order, so
     * positional callers must follow this signature rather than the field layout.
     */
    public HelpSections(String baseUrl, List helpEntries) {
        this.helpEntries = helpEntries;
        this.baseUrl = baseUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpSections)) {
            return false;
        }
        HelpSections sections = (HelpSections) other;
        if (!Intrinsics.areEqual(this.helpEntries, sections.helpEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, sections.baseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For the defaults this gives 1*31 + 0 = 31, with the empty list hashing to 1 and the
        // empty string to 0.
        int result = this.helpEntries.hashCode() * 31;
        return this.baseUrl.hashCode() + result;
    }
}
