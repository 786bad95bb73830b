/*
 * Success callback for one subcategory's program request. It decodes the response into MpxProgram
 * items, turns each into an asset with AssetModelBuilder, and wraps them in a loaded StripModel
 * that it dispatches as SubCategoryRetrieved under the parent category name. The captured request
 * supplies the parent name and the MpxCategory that gives the strip its title, description and
 * order. The captured RteState is handed to the asset builder for each program.
 */
package com.brisavio.core.rte.subcategories;

import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.subcategories.SubCategoriesActions;
import com.brisavio.core.rte.home.AssetModelBuilder;
import com.brisavio.core.rte.home.RteHomeTalesKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.subcategories.model.MpxCategory;

import java.util.ArrayList;

import k7.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import support.JsonSupport;

final class RteSubCategoriesTalesKt$handleSubCategoryRequest$1 extends Lambda implements Function1 {
    public final RteSubCategoriesActions.SubCategoryRequest subCategoryRequest;
    public final RteState rteState;

    @Override
    public final Object invoke(Object o) {
        String json = (String) o;
        CatalogueListResponse response = (CatalogueListResponse) JsonSupport.decodeChecked(json, "it", json,
                "CatalogueListResponse<MpxProgram>");
        // Every strip built on this path uses the layout resolved for the content_row_normal node,
        // whatever the category.
        StripLayouts layouts = RteHomeTalesKt.resolveLayout(new NavigationNode("content_row_normal", 47));
        RteSubCategoriesActions.SubCategoryRequest request = subCategoryRequest;
        String parent = request.parent;
        MpxCategory category = request.mpxCategory;
        String title = category.title;
        String displayName = category.displayName;
        // A missing displayName gives an empty description rather than null.
        String description = displayName == null ? "" : displayName;
        StripLoadingState loadingState = StripLoadingState.Loaded;
        Iterable items = (Iterable) response.items;
        ArrayList assets = new ArrayList<>(l_2.q0(items));
        // Each program yields exactly one asset, in the order the response lists them; an empty
        // items list gives a strip with no assets.
        for (MpxProgram program : (Iterable<MpxProgram>) items) {
            assets.add(AssetModelBuilder.buildForNode(new AssetModelBuilder(),
                    new RteNavigationNode(null, null, null, "content_row_normal", null, false, null, null, null, null,
                    false, 8183), program, rteState));
        }
        Integer displayOrder = category.displayOrder;
        // A null displayOrder becomes 0: displayOrder 3 gives order 3, and none gives 0, so all
        // strips without one share order 0.
        int order = displayOrder != null ? displayOrder.intValue() : 0;
        // The category title fills both of the first two arguments, and the strip is marked Loaded
        // since its assets are already built.
        StripModel model = new StripModel(title, title, description, layouts, loadingState, assets, null, null, null,
                false, null, null, order, 4032);
        StoreKt.dispatch(new SubCategoriesActions.SubCategoryRetrieved(parent, model));
        return Unit.INSTANCE;
    }

    public RteSubCategoriesTalesKt$handleSubCategoryRequest$1(RteSubCategoriesActions.SubCategoryRequest subCategoryRequest,
            RteState rteState) {
        super(1);
        this.subCategoryRequest = subCategoryRequest;
        this.rteState = rteState;
    }
}
