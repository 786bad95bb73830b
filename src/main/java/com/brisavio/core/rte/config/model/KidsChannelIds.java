/*
 * Immutable holder for two channel id strings, rteJrTest and rteJr, compared by value. The default
 * constructors set both to empty strings. equals uses null-safe comparison on each field in turn,
 * while hashCode calls hashCode directly on both and so requires them non-null.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class KidsChannelIds {
    public final String rteJrTest;
    public final String rteJr;

    public KidsChannelIds() {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KidsChannelIds(rteJrTest=");
        sb.append(this.rteJrTest);
        sb.append(", rteJr=");
        sb.append(this.rteJr);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The int argument is never read; it routes the default constructors to the two-string
     * constructor with empty strings.
     */
    public KidsChannelIds(int ignored) {
        this("", "");
    }

    public KidsChannelIds(String rteJrTest, String rteJr) {
        this.rteJrTest = rteJrTest;
        this.rteJr = rteJr;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KidsChannelIds)) {
            return false;
        }
        KidsChannelIds ids = (KidsChannelIds) other;
        if (!Intrinsics.areEqual(this.rteJrTest, ids.rteJrTest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rteJr, ids.rteJr)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // rteJrTest*31 + rteJr; for the defaults both strings hash to 0, so the result is 0.
        int result = this.rteJrTest.hashCode() * 31;
        return this.rteJr.hashCode() + result;
    }
}
