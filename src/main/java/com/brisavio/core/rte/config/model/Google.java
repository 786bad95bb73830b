/*
 * Holds an ad network and an ad unit as an immutable pair of non-null strings, compared, hashed
 * and printed by value. Both extra constructors end in the two-argument one, so its null checks
 * cover every instance.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Google ad network and ad unit of the config file.
 */
public final class Google {
    public final String adNetwork;
    public final String adUnit;

    /**
     * Every field takes its default.
     */
    public Google() {
        this("", "");
    }

    public Google(String adNetwork, String adUnit) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        this.adNetwork = adNetwork;
        this.adUnit = adUnit;
    }

    /**
     * The int argument is ignored; every field takes its default.
     */
    public Google(int ignored) {
        // Chains to the no-argument constructor, so for example new Google(5).equals(new Google())
        // is true.
        this();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Google)) {
            return false;
        }
        Google that = (Google) other;
        return Intrinsics.areEqual(this.adNetwork, that.adNetwork)
                && Intrinsics.areEqual(this.adUnit, that.adUnit);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The hash is 31 times adNetwork's hash plus adUnit's hash. Swapping the two strings
        // therefore usually changes the hash, just as it breaks equality.
        result = result * 31 + (this.adNetwork == null ? 0 : this.adNetwork.hashCode());
        result = result * 31 + (this.adUnit == null ? 0 : this.adUnit.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Google(adNetwork=" + this.adNetwork + ", adUnit=" + this.adUnit + ')';
    }
}
