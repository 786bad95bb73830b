/*
 * Immutable bookmark snapshot: a state is never changed in place but replaced by a new one. The
 * usual way to build the replacement is the static copy helper, which uses a bit mask to choose,
 * field by field, whether to keep the old value. Favourites always carry over from the source
 * state. equals and hashCode compare all three fields by value.
 */
package com.brisavio.core.mystra.bookmark;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * [BookmarkState] holds the bookmark list, the favourites and whether the bookmark retrieval has completed.
 */
public final class BookmarkState {
    public final List bookmarkList;
    public final List favourites;
    public final boolean retrieveCompleted;

    public BookmarkState() {
        this(0);
    }

    /**
     * The int is ignored; both short constructors give two empty lists and a false flag.
     */
    public BookmarkState(int marker) {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, false);
    }

    public BookmarkState(List bookmarkList, List favourites, boolean retrieveCompleted) {
        Intrinsics.checkNotNullParameter(bookmarkList, "bookmarkList");
        Intrinsics.checkNotNullParameter(favourites, "favourites");
        this.bookmarkList = bookmarkList;
        this.favourites = favourites;
        this.retrieveCompleted = retrieveCompleted;
    }

    // Bit 0 of the mask keeps the current bookmark list, bit 2 keeps the current completion flag.
    public static BookmarkState copy(BookmarkState state, List bookmarkList, boolean retrieveCompleted, int mask) {
        // For example, copy(s, newList, true, 4) takes newList but keeps s.retrieveCompleted.
        // copy(s, null, true, 1) keeps s.bookmarkList and sets the flag to true.
        if ((mask & 1) != 0) {
            bookmarkList = state.bookmarkList;
        }
        // No parameter of copy can replace favourites.
        List favourites = state.favourites;
        boolean completed = (mask & 4) != 0 ? state.retrieveCompleted : retrieveCompleted;
        // This check runs after the mask step, so a null bookmarkList passes only when bit 0 swaps
        // in the current list.
        Intrinsics.checkNotNullParameter(bookmarkList, "bookmarkList");
        Intrinsics.checkNotNullParameter(favourites, "favourites");
        return new BookmarkState(bookmarkList, favourites, completed);
    }

    @Override
    public final int hashCode() {
        int result = bookmarkList.hashCode();
        result = 31 * result + favourites.hashCode();
        result = 31 * result + (retrieveCompleted ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BookmarkState(bookmarkList=" + bookmarkList +
                ", favourites=" + favourites +
                ", retrieveCompleted=" + retrieveCompleted +
                ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookmarkState)) return false;

        BookmarkState that = (BookmarkState) o;

        if (!Intrinsics.areEqual(bookmarkList, that.bookmarkList)) return false;
        if (!Intrinsics.areEqual(favourites, that.favourites)) return false;
        return retrieveCompleted == that.retrieveCompleted;
    }
}
