/*
 * Holds a query string and three lists as one immutable value. Both constructors end in the marker
 * constructor, so each instance has query "" and all three lists set to EmptyList.INSTANCE. equals
 * compares query, movies, series and categories in that order and stops at the first difference.
 */
package com.brisavio.core.mystra.search;

import strings.StringBuilders;

import support.JsonSupport;

import java.util.List;

import k7.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchState {
    public final List categories;
    public final List movies;
    public final String query;
    public final List series;

    public SearchState() {
        this(0);
    }

    @Override
    public final int hashCode() {
        // Starts from query's hash times 31 and passes the running value to JsonSupport.addHash
        // with movies, then with series, before adding categories' hash.
        int i = JsonSupport.addHash(JsonSupport.addHash(query.hashCode() * 0x1F, 0x1F, movies), 0x1F, series);
        return categories.hashCode() + i;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("SearchState(query=").append(query).append(", movies=").append(movies)
                .append(", series=").append(series).append(", categories="), categories, ')');
    }

    public SearchState(int marker) {
        // The marker is not read; the assignments are chained, so all three list fields share one
        // instance.
        List empty = EmptyList.INSTANCE;
        this.query = "";
        this.movies = empty;
        this.series = this.movies;
        this.categories = this.series;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SearchState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.query, ((SearchState)other).query)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.movies, ((SearchState)other).movies)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.series, ((SearchState)other).series)) {
            return false;
        }
        return Intrinsics.areEqual(this.categories, ((SearchState)other).categories);
    }
}
