/*
 * Holds one page of results: startIndex, itemsPerPage, entryCount and an untyped entries list.
 * Every constructor path ends in the four-argument one, which rejects a null entries list. equals,
 * hashCode and toString all cover the same four fields.
 */
package com.brisavio.core.rte.bookmark.model;

import java.util.List;

import k7.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class UserListItemResponse {
    public final int startIndex;
    public final int itemsPerPage;
    public final int entryCount;
    public final List entries;

    public UserListItemResponse() {
        this(0);
    }

    /**
     * The int argument is never read, so whatever value is passed, the result has three zeros and
     * q_2.A as entries.
     */
    public UserListItemResponse(int mask) {
        this(0, 0, 0, q_2.A);
    }

    public UserListItemResponse(int startIndex, int itemsPerPage, int entryCount, List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.startIndex = startIndex;
        this.itemsPerPage = itemsPerPage;
        this.entryCount = entryCount;
        this.entries = entries;
    }

    @Override
    public final String toString() {
        return "UserListItemResponse(startIndex=" + this.startIndex + ", itemsPerPage=" + this.itemsPerPage + ", entryCount=" + this.entryCount + ", entries=" + this.entries + ')';
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For startIndex 0, itemsPerPage 10 and
        // entryCount 3, the fold gives (0 * 31 + 10) * 31 + 3 = 313, and then 313 * 31 plus the
        // entries hash.
        int result = Integer.hashCode(this.startIndex);
        result = result * 31 + Integer.hashCode(this.itemsPerPage);
        result = result * 31 + Integer.hashCode(this.entryCount);
        result = result * 31 + this.entries.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Self-comparison returns early, and null or any other type is unequal because instanceof
        // fails.
        if (this == other) {
            return true;
        } else if (!(other instanceof UserListItemResponse)) {
            return false;
        } else {
            UserListItemResponse response = (UserListItemResponse) other;
            return startIndex == response.startIndex && itemsPerPage == response.itemsPerPage
                    && entryCount == response.entryCount && Intrinsics.areEqual(entries, response.entries);
        }
    }
}
