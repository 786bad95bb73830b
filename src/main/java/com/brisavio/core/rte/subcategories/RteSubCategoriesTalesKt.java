/*
 * Drives subcategory loading from action codes. A SubCategoriesInit action sends a subcategory
 * feed request filtered by scheme, whose callbacks dispatch either a SubCategoriesInitResponse or
 * a SubCategoriesInitError. A response is decoded into MpxCategory items, and each is mapped to
 * one SubCategoryRequest that is returned to the caller. Each SubCategoryRequest sends a program
 * feed request filtered by that subcategory's tag, whose callbacks dispatch the built strip or a
 * SubcategoryError. Only the response branch can return a non-empty list.
 */
package com.brisavio.core.rte.subcategories;

import E7.g_2;

import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.subcategories.SubCategoriesActions;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.subcategories.model.MpxCategory;
import com.brisavio.core.rte.utils.FeedUtilsKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k7.l_2;
import k7.t_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RteSubCategoriesTalesKt {
    /**
     * The state is cast to RteState in the init and request branches, so those codes need an
     * RteState, and any other state type makes the cast throw.
     */
    public static final List handleSubCategoryAction(Action action, AppState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(state, "state");
        int initType = SubCategoriesActions.Init.actionType;
        int code = action.code;
        if (code != initType) {
            List result;
            if (code == RteSubCategoriesActions.SubCategoriesInitResponse.actionType) {
                RteSubCategoriesActions.SubCategoriesInitResponse response = (RteSubCategoriesActions.SubCategoriesInitResponse) action;
                new VecnaJson();
                Iterable items = (Iterable) ((CatalogueListResponse) VecnaJson.decodeFromString(response.json,
                        "CatalogueListResponse<MpxCategory>")).items;
                int capacity = l_2.q0(items);
                ArrayList requests = new ArrayList<>(capacity);
                result = requests;
                // An empty items list gives an empty result, so no SubCategoryRequest follows.
                for (MpxCategory category : (Iterable<MpxCategory>) items) {
                    requests.add(new RteSubCategoriesActions.SubCategoryRequest(response.parent, category));
                }
            } else {
                int requestType = RteSubCategoriesActions.SubCategoryRequest.actionType;
                EmptyList emptyList = EmptyList.INSTANCE;
                if (code == requestType) {
                    RteSubCategoriesActions.SubCategoryRequest request = (RteSubCategoriesActions.SubCategoryRequest) action;
                    RteState rteState = (RteState) state;
                    Map filters = new LinkedHashMap<>();
                    String title = request.mpxCategory.title;
                    // A null category title throws here, before any request is built.
                    Intrinsics.checkNotNull(title);
                    filters.put("byTags", "subCategory:".concat(g_2.t0(title, "&", "%26")));
                    // The byProgramType filter is the same series|movie value for every
                    // subcategory.
                    filters.put("byProgramType", "series|movie");
                    MystraRequest mystraRequest = RequestBuilderKt.buildFeedRequestWithParams(
                            FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Program(), rteState, true), true,
                            rteState, t_2.d0(filters));
                    // The success callback captures the request and state to build the strip, and
                    // the failure callback reports under the category title; this branch itself
                    // returns no actions.
                    rteState.deps.get.invoke(mystraRequest,
                            new RteSubCategoriesTalesKt$handleSubCategoryRequest$1(request, rteState),
                            new RteSubCategoriesTalesKt$handleSubCategoryRequest$2(request));
                }
                result = emptyList;
            }
            return result;
        }
        SubCategoriesActions.Init init = (SubCategoriesActions.Init) action;
        RteState rteState = (RteState) state;
        // The subcategories of a category are the tags whose scheme is the category name with
        // "_" in place of spaces.
        Map params = new LinkedHashMap<>();
        params.put("byScheme", g_2.t0(init.category, " ", "_"));
        MystraRequest mystraRequest = RequestBuilderKt.buildFeedRequestWithParams(
                FeedUtilsKt.resolveFeedEndpoint(new MpxFeedTypes.Subcategory(), rteState, true), false, rteState,
                t_2.d0(params));
        // The init action is captured so that the success callback can use init.category as the
        // response's parent.
        rteState.deps.get.invoke(mystraRequest, new RteSubCategoriesTalesKt$handleSubCategoriesInit$1(init),
                new RteSubCategoriesTalesKt$handleSubCategoriesInit$2());
        // The init branch returns no follow-up actions, so further progress comes only from the
        // dispatches in the callbacks.
        return EmptyList.INSTANCE;
    }
}
