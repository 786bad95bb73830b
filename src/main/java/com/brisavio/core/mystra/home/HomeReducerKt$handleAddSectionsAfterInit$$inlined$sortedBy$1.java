/*
 * Sorts landings in ascending order value; equal orders give 0, and any element that is not a
 * LandingModel throws ClassCastException.
 */
package com.brisavio.core.mystra.home;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders landings by their order field (sortedBy { it.order }).
 */
public final class HomeReducerKt$handleAddSectionsAfterInit$$inlined$sortedBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(Integer.valueOf(((LandingModel) a).order), Integer.valueOf(((LandingModel) b).order));
    }
}
