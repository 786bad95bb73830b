/*
 * Immutable set of eleven ContentRow slots, each holding the payload field mapping for one
 * content-row or all-programs variant. Every slot has the same type, so the constructor takes a
 * long positional list whose order must match the field order. equals compares whole ContentRow
 * objects slot by slot. hashCode looks only at each row's queryParams and dereferences every row,
 * so no slot may be null when hashing.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadFieldsMapping {
    public final ContentRow contentRowSingle;
    public final ContentRow contentRowNormal;
    public final ContentRow contentRowLarge;
    public final ContentRow contentRowNormalCatchup;
    public final ContentRow allProgramsBoxset;
    public final ContentRow allProgramsOriginals;
    public final ContentRow allProgramsLatest;
    public final ContentRow allProgramsCategories;
    public final ContentRow allProgramsIsl;
    public final ContentRow allProgramsAd;
    public final ContentRow allProgramsAz;

    public PayloadFieldsMapping() {
        this(0);
    }

    @Override
    public final int hashCode() {
        // The hash folds the queryParams hash of each slot in field order as (next + result) * 31,
        // with the allProgramsAz term added last and not multiplied. Any other ContentRow state
        // does not affect the hash, although equals compares whole rows.
        int result = this.contentRowSingle.queryParams.hashCode() * 31;
        result = (this.contentRowNormal.queryParams.hashCode() + result) * 31;
        result = (this.contentRowLarge.queryParams.hashCode() + result) * 31;
        result = (this.contentRowNormalCatchup.queryParams.hashCode() + result) * 31;
        result = (this.allProgramsBoxset.queryParams.hashCode() + result) * 31;
        result = (this.allProgramsOriginals.queryParams.hashCode() + result) * 31;
        result = (this.allProgramsLatest.queryParams.hashCode() + result) * 31;
        result = (this.allProgramsCategories.queryParams.hashCode() + result) * 31;
        result = (this.allProgramsIsl.queryParams.hashCode() + result) * 31;
        result = (this.allProgramsAd.queryParams.hashCode() + result) * 31;
        return this.allProgramsAz.queryParams.hashCode() + result;
    }

    /**
     * The int argument is unused; eleven separate ContentRow(0) instances are built, so no two
     * slots share an object, and what each default row holds is decided by ContentRow.
     */
    public PayloadFieldsMapping(int ignored) {
        this(new ContentRow(0), new ContentRow(0), new ContentRow(0), new ContentRow(0), new ContentRow(0),
                new ContentRow(0), new ContentRow(0), new ContentRow(0), new ContentRow(0), new ContentRow(0),
                new ContentRow(0));
    }

    /**
     * All eleven parameters are ContentRow, so swapping two arguments still compiles; the order is
     * contentRowSingle, contentRowNormal, contentRowLarge, contentRowNormalCatchup and then the
     * seven allPrograms slots.
     */
    public PayloadFieldsMapping(ContentRow contentRowSingle, ContentRow contentRowNormal, ContentRow contentRowLarge, ContentRow contentRowNormalCatchup, ContentRow allProgramsBoxset, ContentRow allProgramsOriginals, ContentRow allProgramsLatest, ContentRow allProgramsCategories, ContentRow allProgramsIsl, ContentRow allProgramsAd, ContentRow allProgramsAz) {
        this.contentRowSingle = contentRowSingle;
        this.contentRowNormal = contentRowNormal;
        this.contentRowLarge = contentRowLarge;
        this.contentRowNormalCatchup = contentRowNormalCatchup;
        this.allProgramsBoxset = allProgramsBoxset;
        this.allProgramsOriginals = allProgramsOriginals;
        this.allProgramsLatest = allProgramsLatest;
        this.allProgramsCategories = allProgramsCategories;
        this.allProgramsIsl = allProgramsIsl;
        this.allProgramsAd = allProgramsAd;
        this.allProgramsAz = allProgramsAz;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayloadFieldsMapping)) {
            return false;
        }
        PayloadFieldsMapping mapping = (PayloadFieldsMapping) other;
        // The checks run in field order and return false at the first slot whose rows differ by
        // ContentRow.equals, or by nullness, since Intrinsics.areEqual is null-safe.
        if (!Intrinsics.areEqual(this.contentRowSingle, mapping.contentRowSingle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentRowNormal, mapping.contentRowNormal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentRowLarge, mapping.contentRowLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentRowNormalCatchup, mapping.contentRowNormalCatchup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allProgramsBoxset, mapping.allProgramsBoxset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allProgramsOriginals, mapping.allProgramsOriginals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allProgramsLatest, mapping.allProgramsLatest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allProgramsCategories, mapping.allProgramsCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allProgramsIsl, mapping.allProgramsIsl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allProgramsAd, mapping.allProgramsAd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allProgramsAz, mapping.allProgramsAz)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each slot is rendered through ContentRow.toString(), in field order, so the output
        // format of the nested rows is set by ContentRow.
        sb.append("PayloadFieldsMapping(contentRowSingle=");
        sb.append(this.contentRowSingle);
        sb.append(", contentRowNormal=");
        sb.append(this.contentRowNormal);
        sb.append(", contentRowLarge=");
        sb.append(this.contentRowLarge);
        sb.append(", contentRowNormalCatchup=");
        sb.append(this.contentRowNormalCatchup);
        sb.append(", allProgramsBoxset=");
        sb.append(this.allProgramsBoxset);
        sb.append(", allProgramsOriginals=");
        sb.append(this.allProgramsOriginals);
        sb.append(", allProgramsLatest=");
        sb.append(this.allProgramsLatest);
        sb.append(", allProgramsCategories=");
        sb.append(this.allProgramsCategories);
        sb.append(", allProgramsIsl=");
        sb.append(this.allProgramsIsl);
        sb.append(", allProgramsAd=");
        sb.append(this.allProgramsAd);
        sb.append(", allProgramsAz=");
        sb.append(this.allProgramsAz);
        sb.append(')');
        return sb.toString();
    }
}
