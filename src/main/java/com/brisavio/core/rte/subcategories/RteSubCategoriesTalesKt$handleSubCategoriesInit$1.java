/*
 * Success callback passed first to rteState.deps.get when a SubCategoriesInit action is handled.
 * It wraps the returned JSON string, together with the category name captured from that action, in
 * a SubCategoriesInitResponse and dispatches it; handleSubCategoryAction then expands that action
 * into per-subcategory requests.
 */
package com.brisavio.core.rte.subcategories;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.subcategories.SubCategoriesActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSubCategoriesTalesKt$handleSubCategoriesInit$1 extends Lambda implements Function1 {
    public final SubCategoriesActions.Init $init;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        StoreKt.dispatch(new RteSubCategoriesActions.SubCategoriesInitResponse(this.$init.category, (String) o));
        return Unit.INSTANCE;
    }

    public RteSubCategoriesTalesKt$handleSubCategoriesInit$1(SubCategoriesActions.Init init) {
        super(1);
        this.$init = init;
    }
}
