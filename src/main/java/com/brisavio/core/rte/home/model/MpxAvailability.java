/*
 * Immutable availability window of three non-null strings: startTime, endTime and stationId. Times
 * are kept as text, so equality compares exact characters, not instants. The no-argument and int
 * constructors both yield three empty strings.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class MpxAvailability {
    public final String startTime;
    public final String endTime;
    public final String stationId;

    public MpxAvailability() {
        this("", "", "");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MpxAvailability)) {
            return false;
        }
        MpxAvailability that = (MpxAvailability)other;
        if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.stationId, that.stationId);
    }

    public int hashCode() {
        // Equals 961*hash(startTime) + 31*hash(endTime) + hash(stationId), wrapping on overflow.
        return (this.startTime.hashCode() * 31 + this.endTime.hashCode()) * 31 + this.stationId.hashCode();
    }

    public String toString() {
        return "MpxAvailability(startTime=" + this.startTime + ", endTime=" + this.endTime + ", stationId=" + this.stationId + ')';
    }

    /**
     * The int argument is not read; it delegates with three empty strings.
     */
    public MpxAvailability(int i) {
        this("", "", "");
    }

    public MpxAvailability(String startTime, String endTime, String stationId) {
        // Null checks precede assignment, so a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        this.startTime = startTime;
        this.endTime = endTime;
        this.stationId = stationId;
    }
}
