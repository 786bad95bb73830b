/*
 * Pairs an id with its recommendations and gives the pair value equality. The reducer matches on
 * the id to find and replace an earlier entry for the same detail.
 */
package com.brisavio.core.mystra.detail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The recommendations retrieved for one detail id.
 */
public final class RecommendedWrapper {
    public final String id;
    public final List list;

    public RecommendedWrapper(String id, List list) {
        this.id = id;
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendedWrapper)) {
            return false;
        }
        RecommendedWrapper that = (RecommendedWrapper) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.list, that.list);
    }

    @Override
    public final int hashCode() {
        // Either field may be null. A null id or a null list adds 0, which matches equals, where
        // areEqual treats two nulls as equal.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.list == null ? 0 : this.list.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "RecommendedWrapper(id=" + this.id + ", list=" + this.list + ')';
    }
}
