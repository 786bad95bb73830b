/*
 * Holds a channel's live state in 13 final fields and builds it three ways. The full constructor
 * insists on a non-null nextPrograms, the mask constructor sets chosen text fields to null and
 * always starts with an empty schedule, and copy derives a new instance from an old one. equals,
 * hashCode and toString cover the same 13 fields in the same order, so equal instances also hash
 * alike.
 */
package com.brisavio.core.mystra.home;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The live side of an asset: the channel it airs on, the programme now on air and the ones that
 * follow. Every text field may be null; nextPrograms is never null.
 */
public final class LiveDetails {
    /**
     * The twelve text fields are never checked, so any of them may be null; equals and hashCode
     * treat a null as an ordinary value.
     */
    public final String channelLogo;
    public final String callSign;
    public final String channelName;
    public final String colorCode;
    public final String startTime;
    public final String endTime;
    public final String nextProgramName;
    public final String nextProgramStart;
    public final String licenceGeos;
    public final String stationId;
    public final String imageUrl;
    public final String feedUrl;
    /**
     * nextPrograms keeps the list it was given rather than a copy, and the constructor's check
     * makes it the one field that is never null.
     */
    public final List nextPrograms;

    public LiveDetails(String channelLogo, String callSign, String channelName, String colorCode, String startTime, String endTime, String nextProgramName, String nextProgramStart, String licenceGeos, String stationId, String imageUrl, String feedUrl, List nextPrograms) {
        // The check runs before any field is set, so a null list stops construction and the
        // failure names nextPrograms.
        Intrinsics.checkNotNullParameter(nextPrograms, "nextPrograms");
        this.channelLogo = channelLogo;
        this.callSign = callSign;
        this.channelName = channelName;
        this.colorCode = colorCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.nextProgramName = nextProgramName;
        this.nextProgramStart = nextProgramStart;
        this.licenceGeos = licenceGeos;
        this.stationId = stationId;
        this.imageUrl = imageUrl;
        this.feedUrl = feedUrl;
        this.nextPrograms = nextPrograms;
    }

    /**
     * A set bit gives the field its default: null for the texts, bit 4096 an empty nextPrograms
     * (which this constructor cannot set).
     */
    public LiveDetails(String channelLogo, String callSign, String channelName, String colorCode, String startTime, String endTime, String nextProgramName, String nextProgramStart, String licenceGeos, String stationId, String imageUrl, String feedUrl, int mask) {
        // Example: mask 3072 (1024 + 2048) sets imageUrl and feedUrl to null and passes the other
        // ten texts through; mask 0 passes all twelve. nextPrograms is always an empty list here,
        // whatever the mask.
        this((mask & 1) != 0 ? null : channelLogo, (mask & 2) != 0 ? null : callSign, (mask & 4) != 0 ? null : channelName,
                (mask & 8) != 0 ? null : colorCode, (mask & 16) != 0 ? null : startTime, (mask & 32) != 0 ? null : endTime,
                (mask & 64) != 0 ? null : nextProgramName, (mask & 128) != 0 ? null : nextProgramStart,
                (mask & 256) != 0 ? null : licenceGeos, (mask & 512) != 0 ? null : stationId,
                (mask & 1024) != 0 ? null : imageUrl, (mask & 2048) != 0 ? null : feedUrl, CollectionsKt.emptyList());
    }

    /**
     * A set bit keeps the old value. feedUrl (bit 2048) has no parameter and is always kept; bit
     * 4096 is nextPrograms.
     */
    public static LiveDetails copy(LiveDetails details, String channelLogo, String callSign, String channelName, String colorCode, String startTime, String endTime, String nextProgramName, String nextProgramStart, String licenceGeos, String stationId, String imageUrl, List nextPrograms, int mask) {
        // details is read on every call for feedUrl, so it must not be null even with mask 0.
        // Example: mask 4095 (bits 1 to 2048) keeps every text and replaces only nextPrograms; a
        // null nextPrograms with bit 4096 clear fails in the constructor.
        return new LiveDetails((mask & 1) != 0 ? details.channelLogo : channelLogo, (mask & 2) != 0 ? details.callSign : callSign,
                (mask & 4) != 0 ? details.channelName : channelName, (mask & 8) != 0 ? details.colorCode : colorCode,
                (mask & 16) != 0 ? details.startTime : startTime, (mask & 32) != 0 ? details.endTime : endTime,
                (mask & 64) != 0 ? details.nextProgramName : nextProgramName,
                (mask & 128) != 0 ? details.nextProgramStart : nextProgramStart,
                (mask & 256) != 0 ? details.licenceGeos : licenceGeos, (mask & 512) != 0 ? details.stationId : stationId,
                (mask & 1024) != 0 ? details.imageUrl : imageUrl, details.feedUrl,
                (mask & 4096) != 0 ? details.nextPrograms : nextPrograms);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveDetails)) {
            return false;
        }
        LiveDetails details = (LiveDetails) other;
        // Each text is compared null-safely with Intrinsics.areEqual, and the chain returns at the
        // first field that differs.
        return Intrinsics.areEqual(this.channelLogo, details.channelLogo) && Intrinsics.areEqual(this.callSign, details.callSign)
                && Intrinsics.areEqual(this.channelName, details.channelName) && Intrinsics.areEqual(this.colorCode, details.colorCode)
                && Intrinsics.areEqual(this.startTime, details.startTime) && Intrinsics.areEqual(this.endTime, details.endTime)
                && Intrinsics.areEqual(this.nextProgramName, details.nextProgramName)
                && Intrinsics.areEqual(this.nextProgramStart, details.nextProgramStart)
                && Intrinsics.areEqual(this.licenceGeos, details.licenceGeos) && Intrinsics.areEqual(this.stationId, details.stationId)
                && Intrinsics.areEqual(this.imageUrl, details.imageUrl) && Intrinsics.areEqual(this.feedUrl, details.feedUrl)
                && Intrinsics.areEqual(this.nextPrograms, details.nextPrograms);
    }

    @Override
    public final int hashCode() {
        // Applies the same 31-fold as a chained hashCode: first the texts in declaration order,
        // then nextPrograms, which needs no null test. With all twelve texts null and an empty
        // nextPrograms, the loop leaves 0 and the result is 0 * 31 + 1 = 1, since an empty List
        // hashes to 1.
        Object[] fields = {this.channelLogo, this.callSign, this.channelName, this.colorCode, this.startTime, this.endTime, this.nextProgramName, this.nextProgramStart, this.licenceGeos, this.stationId, this.imageUrl, this.feedUrl};
        int result = 0;
        for (Object field : fields) {
            result = result * 31 + (field == null ? 0 : field.hashCode());
        }
        return result * 31 + this.nextPrograms.hashCode();
    }

    @Override
    public final String toString() {
        return "LiveDetails(channelLogo=" + this.channelLogo + ", callSign=" + this.callSign + ", channelName=" + this.channelName + ", colorCode=" + this.colorCode + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", nextProgramName=" + this.nextProgramName + ", nextProgramStart=" + this.nextProgramStart + ", licenceGeos=" + this.licenceGeos + ", stationId=" + this.stationId + ", imageUrl=" + this.imageUrl + ", feedUrl=" + this.feedUrl + ", nextPrograms=" + this.nextPrograms + ')';
    }
}
