/*
 * Immutable schedule entry made of ids, start and end times as longs, station, geo and platform
 * availability, a restart flag, a media pid, a nested MpxListingProgram and a call sign. The full
 * constructor takes an int mask in which each set bit replaces one argument with a default. The
 * no-argument constructor passes 2047 to default all of them. Only availabilityPlatform and
 * program are null-checked; other reference fields can be null when their bit is clear and null is
 * passed, and equals and hashCode handle that.
 */
package com.brisavio.core.rte.home.model;

import java.util.List;

import k7.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class MpxEvent {

    public final String id;
    public final String listingId;
    public final long startTime;
    public final long endTime;
    public final String stationId;
    public final String availabilityGeos;
    public final Boolean isRestart;
    public final List availabilityPlatform;
    public final String mediaPid;
    public final MpxListingProgram program;
    public final String callSign;

    public MpxEvent() {
        // 2047 sets bits 1 through 1024, and the constructor reads bits 1 to 512, so every
        // argument is replaced: empty strings, zero times, Boolean.FALSE, EmptyList.INSTANCE and a
        // new MpxListingProgram(0).
        this(null, null, 0L, 0L, null, null, null, null, null, null, 2047);
    }

    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.listingId == null ? 0 : this.listingId.hashCode());
        // Folds each 64-bit time into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; startTime 1 gives 1, and 2^32 + 1 gives 0.
        result = result * 31 + (int)(this.startTime ^ this.startTime >>> 32);
        result = result * 31 + (int)(this.endTime ^ this.endTime >>> 32);
        result = result * 31 + (this.stationId == null ? 0 : this.stationId.hashCode());
        result = result * 31 + (this.availabilityGeos == null ? 0 : this.availabilityGeos.hashCode());
        result = result * 31 + (this.isRestart == null ? 0 : this.isRestart.hashCode());
        // availabilityPlatform, program and callSign are dereferenced without a guard; the
        // constructor keeps the first two non-null and always sets callSign to an empty string.
        result = result * 31 + this.availabilityPlatform.hashCode();
        result = result * 31 + (this.mediaPid != null ? this.mediaPid.hashCode() : 0);
        result = result * 31 + this.program.hashCode();
        return result * 31 + this.callSign.hashCode();
    }

    public String toString() {
        return "MpxEvent(id=" + this.id + ", listingId=" + this.listingId + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", stationId=" + this.stationId + ", availabilityGeos=" + this.availabilityGeos + ", isRestart=" + this.isRestart + ", availabilityPlatform=" + this.availabilityPlatform + ", mediaPid=" + this.mediaPid + ", program=" + this.program + ", callSign=" + this.callSign + ')';
    }

    public MpxEvent(String id, String listingId, long startTime, long endTime, String stationId, String availabilityGeos, Boolean isRestart, List availabilityPlatform, String mediaPid, MpxListingProgram program, int i) {
        long endTime1;
        Boolean isRestart1;
        List list;
        MpxListingProgram mpxListingProgram;
        // Bit layout: 1 id, 2 listingId, 4 startTime, 8 endTime, 16 stationId, 32
        // availabilityGeos, 64 isRestart, 128 availabilityPlatform, 256 mediaPid, 512 program. For
        // example, i = 12 zeroes both times and keeps every other argument.
        String id1 = (i & 1) != 0 ? "" : id;
        String listingId1 = (i & 2) != 0 ? "" : listingId;
        long startTime1 = (i & 4) != 0 ? 0L : startTime;
        if ((i & 8) != 0) {
            endTime1 = 0L;
        } else {
            endTime1 = endTime;
        }
        String stationId1 = (i & 16) != 0 ? "" : stationId;
        String availabilityGeos1 = (i & 32) != 0 ? "" : availabilityGeos;
        if ((i & 64) != 0) {
            isRestart1 = Boolean.FALSE;
        } else {
            isRestart1 = isRestart;
        }
        if ((i & 128) != 0) {
            list = EmptyList.INSTANCE;
        } else {
            list = availabilityPlatform;
        }
        String mediaPid1 = (i & 256) != 0 ? "" : mediaPid;
        if ((i & 512) != 0) {
            // A fresh default program is built for each call, so defaulted events do not share one
            // program instance.
            mpxListingProgram = new MpxListingProgram(0);
        } else {
            mpxListingProgram = program;
        }
        // The checks run after defaulting, so a null list or program passes when its bit is set
        // but throws when the bit is clear.
        Intrinsics.checkNotNullParameter(list, "availabilityPlatform");
        Intrinsics.checkNotNullParameter(mpxListingProgram, "program");
        this.id = id1;
        this.listingId = listingId1;
        this.startTime = startTime1;
        this.endTime = endTime1;
        this.stationId = stationId1;
        this.availabilityGeos = availabilityGeos1;
        this.isRestart = isRestart1;
        this.availabilityPlatform = list;
        this.mediaPid = mediaPid1;
        this.program = mpxListingProgram;
        // callSign has no parameter and is always the empty string.
        this.callSign = "";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MpxEvent)) {
            return false;
        }
        MpxEvent that = (MpxEvent)other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listingId, that.listingId)) {
            return false;
        }
        // Primitive times are compared with != directly; the other fields go through null-tolerant
        // areEqual.
        if (this.startTime != that.startTime) {
            return false;
        }
        if (this.endTime != that.endTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationId, that.stationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availabilityGeos, that.availabilityGeos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRestart, that.isRestart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availabilityPlatform, that.availabilityPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaPid, that.mediaPid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.program, that.program)) {
            return false;
        }
        return Intrinsics.areEqual(this.callSign, that.callSign);
    }
}
