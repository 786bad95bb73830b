/*
 * Pairs a required value string with a required description string, both empty by default;
 * equality and hashCode cover both fields in value, description order.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class BingeData {
    public final String description;
    public final String value;

    public BingeData() {
        this(0);
    }

    // Creates binge data with empty value and description.
    public BingeData(int marker) {
        this("", "");
    }

    /**
     * Both arguments must be non-null, which hashCode relies on when it calls them directly.
     */
    public BingeData(String value, String description) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(description, "description");
        this.value = value;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BingeData)) {
            return false;
        }
        BingeData bingeData = (BingeData) other;
        if (!Intrinsics.areEqual(this.value, bingeData.value) || !Intrinsics.areEqual(this.description, bingeData.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: value "a" (hash 97) with an empty description gives 97 * 31 + 0 = 3007;
        // swapping them gives 0 * 31 + 97 = 97, so the order matters.
        return this.description.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BingeData(value=");
        builder.append(this.value);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(')');
        return builder.toString();
    }
}
