/*
 * Holds four login screen-set settings, three strings and a map of parameters, as one immutable
 * value that must be non-null at construction. The no-argument constructor passes empty values
 * through the four-argument one, so the same null checks guard every instance whichever
 * constructor builds it. equals, hashCode and toString all visit the fields in one order:
 * screenSet, screenSetParams, apiKey, dataCenter. Two instances built from equal inputs therefore
 * compare equal and hash alike.
 */
package com.brisavio.core.rte.config.model;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The login (screen-set) settings of the config file.
 */
public final class GigyaConfig {
    public final String screenSet;
    /**
     * The map is stored as passed and compared through Map.equals, so only its entries decide
     * equality, not its implementation class or insertion order.
     */
    public final Map screenSetParams;
    public final String apiKey;
    public final String dataCenter;

    /**
     * Every field takes its default.
     */
    public GigyaConfig() {
        // Delegates instead of assigning directly, so that the four-argument constructor's null
        // checks also run for the defaults.
        this("", MapsKt.emptyMap(), "", "");
    }

    public GigyaConfig(String screenSet, Map screenSetParams, String apiKey, String dataCenter) {
        // All four checks run before any assignment, and each throws on a null argument, so a
        // failing call builds no object.
        Intrinsics.checkNotNullParameter(screenSet, "screenSet");
        Intrinsics.checkNotNullParameter(screenSetParams, "screenSetParams");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(dataCenter, "dataCenter");
        this.screenSet = screenSet;
        this.screenSetParams = screenSetParams;
        this.apiKey = apiKey;
        this.dataCenter = dataCenter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GigyaConfig)) {
            return false;
        }
        GigyaConfig that = (GigyaConfig) other;
        // areEqual counts two nulls as equal and otherwise calls equals on this instance's value;
        // the && chain stops at the first field that differs.
        return Intrinsics.areEqual(this.screenSet, that.screenSet)
                && Intrinsics.areEqual(this.screenSetParams, that.screenSetParams)
                && Intrinsics.areEqual(this.apiKey, that.apiKey)
                && Intrinsics.areEqual(this.dataCenter, that.dataCenter);
    }

    @Override
    public final int hashCode() {
        // Seeding with 0 makes the first field's hash the starting value, and each later step
        // multiplies by 31, so reordering these lines changes every hash.
        int result = 0;
        result = result * 31 + (this.screenSet == null ? 0 : this.screenSet.hashCode());
        result = result * 31 + (this.screenSetParams == null ? 0 : this.screenSetParams.hashCode());
        result = result * 31 + (this.apiKey == null ? 0 : this.apiKey.hashCode());
        result = result * 31 + (this.dataCenter == null ? 0 : this.dataCenter.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "GigyaConfig(screenSet=" + this.screenSet + ", screenSetParams=" + this.screenSetParams + ", apiKey=" + this.apiKey + ", dataCenter=" + this.dataCenter + ')';
    }
}
