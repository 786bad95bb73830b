package com.brisavio.core.rte.account;

import Y7.l_2;

import com.brisavio.core.mystra.home.AssetModel;

import java.util.Comparator;

public final class RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$1$invoke$$inlined$sortedByDescending$1<T>
        implements Comparator {
    // Orders by addedByUserlist, newest first
    @Override
    public final int compare(Object t, Object t2) {
        // The second argument is compared against the first, which reverses the natural order of
        // addedByUserlist.
        return l_2.p(((AssetModel) t2).addedByUserlist, ((AssetModel) t).addedByUserlist);
    }
}
