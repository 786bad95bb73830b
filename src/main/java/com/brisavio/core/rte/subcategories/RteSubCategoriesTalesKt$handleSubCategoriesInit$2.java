/*
 * Failure callback passed second to rteState.deps.get for a SubCategoriesInit. It rejects a null
 * argument, then dispatches a SubCategoriesInitError whose message is always the fixed generic
 * text, so the received error string is not forwarded.
 */
package com.brisavio.core.rte.subcategories;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSubCategoriesTalesKt$handleSubCategoriesInit$2 extends Lambda implements Function1 {
    static {
        new RteSubCategoriesTalesKt$handleSubCategoriesInit$2();
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        StoreKt.dispatch(new RteSubCategoriesActions.SubCategoriesInitError());
        return Unit.INSTANCE;
    }

    public RteSubCategoriesTalesKt$handleSubCategoriesInit$2() {
        super(1);
    }
}
