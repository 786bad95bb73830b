package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.AssetModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RteStripLiveTalesKt$handleGetLiveProgramsWithStations$1$invoke$$inlined$sortedBy$1<T>
        implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Orders the assets by displayOrder. compareValues puts null values before non-null ones.
        return ComparisonsKt.compareValues(((AssetModel) first).displayOrder, ((AssetModel) second).displayOrder);
    }
}
