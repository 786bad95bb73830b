/*
 * Immutable category view of a name and two asset lists, compared and hashed over all three
 * fields. Both constructors ignore any int argument and set the two lists to the same EmptyList
 * instance, and no constructor accepts other values.
 */
package com.brisavio.core.mystra.categories;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * [CategoryState] holds the category name and its movie and series lists.
 */
public final class CategoryState {
    public final String name;
    public final List movies;
    public final List series;

    public CategoryState() {
        this(0);
    }

    public CategoryState(int marker) {
        name = "";
        movies = EmptyList.INSTANCE;
        // series takes the same reference as movies, so the two fields are identical objects as
        // well as equal.
        series = movies;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + movies.hashCode();
        result = 31 * result + series.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CategoryState(name=" + name +
                ", movies=" + movies +
                ", series=" + series +
                ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryState)) return false;

        CategoryState that = (CategoryState) o;

        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(movies, that.movies)) return false;
        if (!Intrinsics.areEqual(series, that.series)) return false;
        return true;
    }
}
