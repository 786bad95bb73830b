/*
 * Immutable value type pairing a label and a link with a raw parameters list, compared and hashed
 * by value. The no-arg constructor and the int constructor both lead to the three-argument
 * constructor, which fills in empty strings and Kotlin's shared EmptyList, so a default instance
 * holds no nulls. equals checks label, link and parameters in that order, null-safely, while
 * hashCode dereferences all three fields.
 */
package com.brisavio.core.rte.config.model;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class HelpEntry {
    public final String label;
    public final String link;
    public final List parameters;

    public HelpEntry() {
        this(0);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields with the multiplier 31 as label*31, plus link, times 31, plus
        // parameters; for a default instance that is (0*31+0)*31 + 1 = 1, since an empty string
        // hashes to 0 and an empty list to 1.
        int result = this.label.hashCode() * 31;
        result = (result + this.link.hashCode()) * 31;
        return this.parameters.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HelpEntry(label=");
        sb.append(this.label);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The int argument is never read; it only selects this overload, which supplies the defaults.
     */
    public HelpEntry(int ignored) {
        this("", "", EmptyList.INSTANCE);
    }

    public HelpEntry(String label, String link, List parameters) {
        this.label = label;
        this.link = link;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpEntry)) {
            return false;
        }
        HelpEntry entry = (HelpEntry) other;
        if (!Intrinsics.areEqual(this.label, entry.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, entry.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, entry.parameters)) {
            return false;
        }
        return true;
    }
}
