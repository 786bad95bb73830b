/*
 * Failure callback passed second to rteState.deps.get for a SubCategoryRequest. After rejecting a
 * null error string, it dispatches a SubcategoryError that pairs the requested category's title
 * with that string, so the failure is tied to its subcategory.
 */
package com.brisavio.core.rte.subcategories;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSubCategoriesTalesKt$handleSubCategoryRequest$2 extends Lambda implements Function1 {
    public final RteSubCategoriesActions.SubCategoryRequest subCategoryRequest;

    @Override
    public final Object invoke(Object o) {
        String error = (String) o;
        Intrinsics.checkNotNullParameter(error, "it");
        StoreKt.dispatch(new RteSubCategoriesActions.SubcategoryError(subCategoryRequest.mpxCategory.title, error));
        return Unit.INSTANCE;
    }

    public RteSubCategoriesTalesKt$handleSubCategoryRequest$2(RteSubCategoriesActions.SubCategoryRequest subCategoryRequest) {
        super(1);
        this.subCategoryRequest = subCategoryRequest;
    }
}
