/*
 * Compares BookmarkStorage entries with the arguments swapped, so sorting with it puts the largest
 * timestamps first.
 */
package com.brisavio.core.rte.bookmark;

import kotlin.comparisons.ComparisonsKt;

import com.brisavio.core.rte.bookmark.model.BookmarkStorage;

import java.util.Comparator;

// Orders stored bookmarks by timestamp, newest first
public final class RteBookmarkTalesKt$handleRemoveBookmarkAnonymous$$inlined$sortedByDescending$1<T>
        implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues treats null as smallest, so reversing the arguments places null timestamps
        // at the end.
        return ComparisonsKt.compareValues(((BookmarkStorage) second).timestamp, ((BookmarkStorage) first).timestamp);
    }
}
