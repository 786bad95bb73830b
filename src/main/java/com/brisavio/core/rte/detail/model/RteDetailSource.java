/*
 * Immutable value describing what a detail page is built from: content type, several guids, parent
 * and season references, series and station data, two flags and a season list. copy makes a new
 * instance that takes most fields from an existing one. The nine-string constructor fills the
 * remaining six fields with empty or false defaults. equals, hashCode and toString cover all
 * fifteen fields, so sources with equal values behave the same as map keys.
 */
package com.brisavio.core.rte.detail.model;

import collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RteDetailSource {
    public final String clipGuid;
    public final String epGuid;
    public final String extraGuid;
    public final String guid;
    public final String parentId;
    public final String parentType;
    public final String serieGuid;
    public final String serieName;
    public final String seriesTitle;
    /**
     * Raw List; the nine-string constructor sets it to the empty list.
     */
    public final List seasons;
    public final String seasonGuid;
    public final String station;
    public final String type;
    /**
     * Boxed, so the full constructor can leave them null; the short constructor sets both to
     * false.
     */
    public final Boolean isChrono;
    public final Boolean isBoxset;

    /**
     * Mask 32767 sets bits 0 through 14, which blanks all nine string arguments. The result has
     * every string empty, both flags false and an empty season list.
     */
    public RteDetailSource() {
        this(null, null, null, null, null, null, null, null, null, 32767);
    }

    /**
     * Stores each argument directly with no checks, so any field may be null.
     */
    public RteDetailSource(String type, String guid, String serieGuid, String epGuid, String clipGuid, String extraGuid, String parentType, String parentId, String seasonGuid, String serieName, String station, Boolean isChrono, String seriesTitle, Boolean isBoxset, List seasons) {
        this.type = type;
        this.guid = guid;
        this.serieGuid = serieGuid;
        this.epGuid = epGuid;
        this.clipGuid = clipGuid;
        this.extraGuid = extraGuid;
        this.parentType = parentType;
        this.parentId = parentId;
        this.seasonGuid = seasonGuid;
        this.serieName = serieName;
        this.station = station;
        this.isChrono = isChrono;
        this.seriesTitle = seriesTitle;
        this.isBoxset = isBoxset;
        this.seasons = seasons;
    }

    // Bits set in mask keep the source's value instead of the given one.
    public static RteDetailSource copy(RteDetailSource source, String guid, String station, Boolean isChrono, String seriesTitle, Boolean isBoxset, int mask) {
        // Only bits 2, 0x400, 0x800, 0x1000 and 0x2000 are read; the other ten fields always come
        // from source. For example, mask 0x3C02 keeps all five from source and returns an equal
        // copy, while mask 0x3802 takes only the given station.
        return new RteDetailSource(source.type, (mask & 2) != 0 ? source.guid : guid, source.serieGuid, source.epGuid, source.clipGuid, source.extraGuid, source.parentType, source.parentId, source.seasonGuid, source.serieName, (mask & 0x400) != 0 ? source.station : station, (mask & 0x800) != 0 ? source.isChrono : isChrono, (mask & 0x1000) != 0 ? source.seriesTitle : seriesTitle, (mask & 0x2000) != 0 ? source.isBoxset : isBoxset, source.seasons);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RteDetailSource)) {
            return false;
        }
        RteDetailSource rteDetailSource = (RteDetailSource) obj;
        // Intrinsics.areEqual counts two nulls as equal, so fields left unset on both sides match;
        // seasons is compared with the list's own equals.
        return Intrinsics.areEqual(this.type, rteDetailSource.type) && Intrinsics.areEqual(this.guid, rteDetailSource.guid) && Intrinsics.areEqual(this.serieGuid, rteDetailSource.serieGuid) && Intrinsics.areEqual(this.epGuid, rteDetailSource.epGuid) && Intrinsics.areEqual(this.clipGuid, rteDetailSource.clipGuid) && Intrinsics.areEqual(this.extraGuid, rteDetailSource.extraGuid) && Intrinsics.areEqual(this.parentType, rteDetailSource.parentType) && Intrinsics.areEqual(this.parentId, rteDetailSource.parentId) && Intrinsics.areEqual(this.seasonGuid, rteDetailSource.seasonGuid) && Intrinsics.areEqual(this.serieName, rteDetailSource.serieName) && Intrinsics.areEqual(this.station, rteDetailSource.station) && Intrinsics.areEqual(this.isChrono, rteDetailSource.isChrono) && Intrinsics.areEqual(this.seriesTitle, rteDetailSource.seriesTitle) && Intrinsics.areEqual(this.isBoxset, rteDetailSource.isBoxset) && Intrinsics.areEqual(this.seasons, rteDetailSource.seasons);
    }

    public int hashCode() {
        // Folds the fields with a multiplier of 31, in the same order as equals, counting null as
        // 0 and letting int overflow wrap. Equal sources therefore hash equally.
        int result = this.type == null ? 0 : this.type.hashCode();
        result = (result * 31) + (this.guid == null ? 0 : this.guid.hashCode());
        result = (result * 31) + (this.serieGuid == null ? 0 : this.serieGuid.hashCode());
        result = (result * 31) + (this.epGuid == null ? 0 : this.epGuid.hashCode());
        result = (result * 31) + (this.clipGuid == null ? 0 : this.clipGuid.hashCode());
        result = (result * 31) + (this.extraGuid == null ? 0 : this.extraGuid.hashCode());
        result = (result * 31) + (this.parentType == null ? 0 : this.parentType.hashCode());
        result = (result * 31) + (this.parentId == null ? 0 : this.parentId.hashCode());
        result = (result * 31) + (this.seasonGuid == null ? 0 : this.seasonGuid.hashCode());
        result = (result * 31) + (this.serieName == null ? 0 : this.serieName.hashCode());
        result = (result * 31) + (this.station == null ? 0 : this.station.hashCode());
        result = (result * 31) + (this.isChrono == null ? 0 : this.isChrono.hashCode());
        result = (result * 31) + (this.seriesTitle == null ? 0 : this.seriesTitle.hashCode());
        result = (result * 31) + (this.isBoxset == null ? 0 : this.isBoxset.hashCode());
        result = (result * 31) + (this.seasons == null ? 0 : this.seasons.hashCode());
        return result;
    }

    public String toString() {
        return "RteDetailSource(type=" + this.type + ", guid=" + this.guid + ", serieGuid=" + this.serieGuid + ", epGuid=" + this.epGuid + ", clipGuid=" + this.clipGuid + ", extraGuid=" + this.extraGuid + ", parentType=" + this.parentType + ", parentId=" + this.parentId + ", seasonGuid=" + this.seasonGuid + ", serieName=" + this.serieName + ", station=" + this.station + ", isChrono=" + this.isChrono + ", seriesTitle=" + this.seriesTitle + ", isBoxset=" + this.isBoxset + ", seasons=" + this.seasons + ')';
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public RteDetailSource(String type, String guid, String serieGuid, String epGuid, String clipGuid, String extraGuid, String parentType, String parentId, String seasonGuid, int mask) {
        // Bits 1 through 256 map to the nine string parameters in order. The six later fields
        // always get empty strings, false and the empty list. For example, mask 6 blanks guid and
        // serieGuid and keeps type.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : guid, (mask & 4) != 0 ? "" : serieGuid, (mask & 8) != 0 ? "" : epGuid, (mask & 16) != 0 ? "" : clipGuid, (mask & 32) != 0 ? "" : extraGuid, (mask & 64) != 0 ? "" : parentType, (mask & 128) != 0 ? "" : parentId, (mask & 256) != 0 ? "" : seasonGuid, "", "", Boolean.FALSE, "", Boolean.FALSE, EmptyList.INSTANCE);
    }
}
