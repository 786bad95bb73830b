/*
 * Immutable snapshot of config loading state: the parsed RteConfiguration, the Labels payload and
 * a getSectionsHandled flag. All fields are final, so an update builds a new instance, usually
 * through copy, whose mask picks which fields keep their current values.
 */
package com.brisavio.core.rte.config;

import com.brisavio.core.rte.config.model.RteConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class RteConfigState {
    /**
     * Null until a configuration is supplied; the no-argument constructors leave it null.
     */
    public final RteConfiguration config;
    public final boolean getSectionsHandled;
    public final Labels labels;

    public RteConfigState() {
        this(0);
    }

    // Creates a state with every field at its default value.
    public RteConfigState(int marker) {
        // Concretely null config, null labels and false for getSectionsHandled; the marker value
        // is not read.
        this(null, null, false);
    }

    public RteConfigState(RteConfiguration config, Labels labels, boolean getSectionsHandled) {
        this.config = config;
        this.labels = labels;
        this.getSectionsHandled = getSectionsHandled;
    }

    // A bit set in mask keeps the state's current value for the matching field.
    public static RteConfigState copy(RteConfigState state, RteConfiguration config, Labels labels, boolean getSectionsHandled, int mask) {
        // Bit 1 keeps config, bit 2 labels, bit 4 getSectionsHandled; for example mask 3 keeps
        // config and labels and takes only the passed flag, while mask 0 uses every argument.
        if ((mask & 1) != 0) {
            config = state.config;
        }
        if ((mask & 2) != 0) {
            labels = state.labels;
        }
        if ((mask & 4) != 0) {
            getSectionsHandled = state.getSectionsHandled;
        }
        return new RteConfigState(config, labels, getSectionsHandled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RteConfigState)) {
            return false;
        }
        RteConfigState rteConfigState = (RteConfigState) other;
        if (Intrinsics.areEqual(this.config, rteConfigState.config) && Intrinsics.areEqual(this.labels, rteConfigState.labels) && this.getSectionsHandled == rteConfigState.getSectionsHandled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        RteConfiguration rteConfiguration = this.config;
        int labelsHash = 0;
        // Labels are hashed through labels.content.hashCode(), which equals Labels.hashCode();
        // with null config and labels and the flag true the result is (0 * 31 + 0) * 31 + 1 = 1.
        int hashCode = (rteConfiguration == null ? 0 : rteConfiguration.hashCode()) * 31;
        Labels labels = this.labels;
        if (labels != null) {
            labelsHash = labels.content.hashCode();
        }
        int combined = (hashCode + labelsHash) * 31;
        return combined + (this.getSectionsHandled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RteConfigState(config=" + this.config + ", labels=" + this.labels + ", getSectionsHandled=" + this.getSectionsHandled + ")";
    }
}
