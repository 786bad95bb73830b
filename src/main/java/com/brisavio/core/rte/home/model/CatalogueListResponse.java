/*
 * Immutable page of catalogue results: four int counters, three text fields, a raw item list and a
 * trackId, compared and hashed by value. Defaults pass from the no-argument constructor through
 * the int constructor to the full one. The full constructor rejects null for every reference
 * field, so equals, hashCode and toString never meet a null field.
 */
package com.brisavio.core.rte.home.model;

import java.util.List;

import k7.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogueListResponse<T> {
    public final int startIndex;
    public final int totalResults;
    public final int itemsPerPage;
    public final int entryCount;
    public final String title;
    public final String longTitle;
    public final String description;
    public final List items;
    public final String trackId;

    public CatalogueListResponse() {
        // Delegates to the int constructor with 0; the value itself has no effect.
        this(0);
    }

    public int hashCode() {
        // Nine-term base-31 polynomial over startIndex, totalResults, itemsPerPage and entryCount,
        // then the hashes of title, longTitle, description, items and trackId, with wrapping
        // overflow. When all four ints are zero they add nothing, so only the reference fields
        // shape the hash.
        return (((((((this.startIndex * 31 + this.totalResults) * 31 + this.itemsPerPage) * 31 + this.entryCount) * 31 + this.title.hashCode()) * 31 + this.longTitle.hashCode()) * 31 + this.description.hashCode()) * 31 + this.items.hashCode()) * 31 + this.trackId.hashCode();
    }

    public String toString() {
        return "CatalogueListResponse(startIndex=" + this.startIndex + ", totalResults=" + this.totalResults + ", itemsPerPage=" + this.itemsPerPage + ", entryCount=" + this.entryCount + ", title=" + this.title + ", longTitle=" + this.longTitle + ", description=" + this.description + ", items=" + this.items + ", trackId=" + this.trackId + ')';
    }

    /**
     * The argument i is never read; every int becomes zero, every string empty and items becomes
     * EmptyList.INSTANCE.
     */
    public CatalogueListResponse(int i) {
        this(0, 0, 0, 0, "", "", "", EmptyList.INSTANCE, "");
    }

    public CatalogueListResponse(int startIndex, int totalResults, int itemsPerPage, int entryCount, String title, String longTitle, String description, List items, String trackId) {
        // The five reference parameters are checked in order and the first null throws before any
        // assignment; the four ints need no check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(longTitle, "longTitle");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        this.startIndex = startIndex;
        this.totalResults = totalResults;
        this.itemsPerPage = itemsPerPage;
        this.entryCount = entryCount;
        this.title = title;
        this.longTitle = longTitle;
        this.description = description;
        this.items = items;
        this.trackId = trackId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogueListResponse)) {
            return false;
        }
        CatalogueListResponse that = (CatalogueListResponse) other;
        // The cheap int comparisons run before the string and list comparisons, and each returns
        // false at the first mismatch.
        if (this.startIndex != that.startIndex) {
            return false;
        }
        if (this.totalResults != that.totalResults) {
            return false;
        }
        if (this.itemsPerPage != that.itemsPerPage) {
            return false;
        }
        if (this.entryCount != that.entryCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longTitle, that.longTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        // Decided by the list's own equals, so the same elements in a different order count as
        // different.
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return Intrinsics.areEqual(this.trackId, that.trackId);
    }
}
