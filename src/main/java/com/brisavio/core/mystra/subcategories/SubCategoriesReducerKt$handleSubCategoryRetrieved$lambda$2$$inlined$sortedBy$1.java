/*
 * Compares two strips by their order field in ascending order; both arguments are cast to
 * StripModel, so any other element type throws ClassCastException.
 */
package com.brisavio.core.mystra.subcategories;

import com.brisavio.core.mystra.home.StripModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the strips of a category by their order field (sortedBy { it.order }).
 */
public final class SubCategoriesReducerKt$handleSubCategoryRetrieved$lambda$2$$inlined$sortedBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Equal orders give 0, so a stable sort leaves such strips in their input order.
        return ComparisonsKt.compareValues(Integer.valueOf(((StripModel) a).order), Integer.valueOf(((StripModel) b).order));
    }
}
