/*
 * Value type for a channel: callSign, a raw list of events, refreshInfo and title, with
 * null-tolerant equality and hashing. The full constructor takes a bit mask that swaps selected
 * arguments for defaults. It stores null in refreshInfo, so that field is null for every instance
 * these constructors build.
 */
package com.brisavio.core.rte.home.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MpxChannel {
    public final String callSign;
    public final List events;
    public final RefreshInfo refreshInfo;
    public final String title;

    public MpxChannel() {
        // Mask 15 sets bits 1, 2 and 8, which the constructor reads, so callSign and events become
        // null and title becomes an empty string.
        this(null, null, null, 15);
    }

    public String toString() {
        return "MpxChannel(callSign=" + this.callSign + ", events=" + this.events + ", refreshInfo=" + this.refreshInfo + ", title=" + this.title + ')';
    }

    public MpxChannel(String callSign, List events, String title, int i) {
        // Bit 1 selects callSign, bit 2 events and bit 8 title; a set bit discards the passed
        // value. For example, i = 8 keeps callSign and events but forces title to the empty
        // string. No argument is null-checked, so any field may end up null.
        String callSign1 = (i & 1) != 0 ? null : callSign;
        List events1 = (i & 2) != 0 ? null : events;
        String title1 = (i & 8) != 0 ? "" : title;
        this.callSign = callSign1;
        this.events = events1;
        this.refreshInfo = null;
        this.title = title1;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MpxChannel)) {
            return false;
        }
        MpxChannel that = (MpxChannel)other;
        if (!Intrinsics.areEqual(this.callSign, that.callSign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, that.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshInfo, that.refreshInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, that.title);
    }

    public int hashCode() {
        // Each field contributes 0 when null, matching areEqual in equals.
        int result = this.callSign == null ? 0 : this.callSign.hashCode();
        result = result * 31 + (this.events == null ? 0 : this.events.hashCode());
        result = result * 31 + (this.refreshInfo == null ? 0 : this.refreshInfo.hashCode());
        return result * 31 + (this.title != null ? this.title.hashCode() : 0);
    }
}
