/*
 * Holds two ad-policy strings, a nested AdUnit and an ad-network string as one immutable value,
 * each checked non-null on construction. The no-argument constructor builds a fresh AdUnit for
 * every instance, so default instances never share that object. equals and hashCode hand the
 * nested field to AdUnit's own equals and hashCode. Comparing two GoogleADS values is therefore
 * only as deep as AdUnit's comparison.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Google ad policies and the ad unit paths of the config file.
 */
public final class GoogleADS {
    public final String adPolicy;
    public final String adPolicyLive;
    public final AdUnit adUnit;
    public final String adNetwork;

    /**
     * Every field takes its default.
     */
    public GoogleADS() {
        // Routed through the four-argument constructor, so the defaults pass the same null checks
        // as caller values.
        this("", "", new AdUnit(), "");
    }

    public GoogleADS(String adPolicy, String adPolicyLive, AdUnit adUnit, String adNetwork) {
        Intrinsics.checkNotNullParameter(adPolicy, "adPolicy");
        Intrinsics.checkNotNullParameter(adPolicyLive, "adPolicyLive");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.adPolicy = adPolicy;
        this.adPolicyLive = adPolicyLive;
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleADS)) {
            return false;
        }
        GoogleADS that = (GoogleADS) other;
        // Compares fields in declaration order and stops at the first mismatch; adUnit is compared
        // through its own equals.
        return Intrinsics.areEqual(this.adPolicy, that.adPolicy)
                && Intrinsics.areEqual(this.adPolicyLive, that.adPolicyLive)
                && Intrinsics.areEqual(this.adUnit, that.adUnit)
                && Intrinsics.areEqual(this.adNetwork, that.adNetwork);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + (this.adPolicy == null ? 0 : this.adPolicy.hashCode());
        result = result * 31 + (this.adPolicyLive == null ? 0 : this.adPolicyLive.hashCode());
        // The nested AdUnit enters through its own hashCode. That hashCode must agree with
        // AdUnit.equals, or equal GoogleADS values could hash differently.
        result = result * 31 + (this.adUnit == null ? 0 : this.adUnit.hashCode());
        result = result * 31 + (this.adNetwork == null ? 0 : this.adNetwork.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "GoogleADS(adPolicy=" + this.adPolicy + ", adPolicyLive=" + this.adPolicyLive + ", adUnit=" + this.adUnit + ", adNetwork=" + this.adNetwork + ')';
    }
}
