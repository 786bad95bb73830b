/*
 * Sorts BookmarkStorage entries by timestamp in descending order by passing the two arguments to
 * compareValues in reverse.
 */
package com.brisavio.core.rte.bookmark;

import kotlin.comparisons.ComparisonsKt;

import com.brisavio.core.rte.bookmark.model.BookmarkStorage;

import java.util.Comparator;

// Orders stored bookmarks by timestamp, newest first
public final class RteBookmarkTalesKt$handleAddBookmarkAnonymous$$inlined$sortedByDescending$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues ranks null below any value, so with the arguments swapped, entries without
        // a timestamp sort last.
        return ComparisonsKt.compareValues(((BookmarkStorage) second).timestamp, ((BookmarkStorage) first).timestamp);
    }
}
