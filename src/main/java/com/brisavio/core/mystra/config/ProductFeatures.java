/*
 * Three feature flags held as an immutable value: live, allowStep and emergencyMode. The no-arg
 * constructor passes the mask 7 to the masked constructor. That constructor resolves the defaults
 * and then delegates to the plain three-flag constructor.
 */
package com.brisavio.core.mystra.config;

import n0.c_2;

public final class ProductFeatures {
    public final boolean allowStep;
    public final boolean emergencyMode;
    public final boolean live;

    public ProductFeatures() {
        this(7, false, false);
    }

    /**
     * Bit 1 of i forces live to true and bit 2 forces allowStep to true. emergencyMode is always
     * false from this path, so the default instance is (true, true, false).
     */
    public ProductFeatures(int i, boolean live, boolean allowStep) {
        this((i & 1) != 0 ? true : live, (i & 2) != 0 ? true : allowStep, false);
    }

    public ProductFeatures(boolean live, boolean allowStep, boolean emergencyMode) {
        this.live = live;
        this.allowStep = allowStep;
        this.emergencyMode = emergencyMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductFeatures)) {
            return false;
        }
        ProductFeatures productFeatures = (ProductFeatures) obj;
        if (this.live != productFeatures.live || this.allowStep != productFeatures.allowStep || this.emergencyMode != productFeatures.emergencyMode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as live times 961 plus allowStep times 31 plus emergencyMode, with each flag
        // counted as 1 or 0. The default (true, true, false) gives 961 + 31 = 992.
        return (this.emergencyMode ? 1 : 0) + ((((this.live ? 1 : 0) * 31) + (this.allowStep ? 1 : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductFeatures(live=");
        sb.append(this.live);
        sb.append(", allowStep=");
        sb.append(this.allowStep);
        sb.append(", emergencyMode=");
        return c_2.f(sb, this.emergencyMode, ')');
    }
}
