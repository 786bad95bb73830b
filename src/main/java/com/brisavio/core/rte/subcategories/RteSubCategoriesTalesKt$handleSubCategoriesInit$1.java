package com.brisavio.core.rte.subcategories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSubCategoriesTalesKt$handleSubCategoriesInit$1 extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null String, otherwise the cast or the check throws.
        Intrinsics.checkNotNullParameter((String) o, "it");
        throw null;
    }

    protected RteSubCategoriesTalesKt$handleSubCategoriesInit$1() {
        super(0);
    }
}
