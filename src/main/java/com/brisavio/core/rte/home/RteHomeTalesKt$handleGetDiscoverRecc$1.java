/*
 * Builds a recommended strip from a listing response. c decodes the text as a
 * CatalogueListResponse of MpxProgram, makes an asset model for each item through buildForNode
 * with the request's node and the captured state, and dispatches StripRetrieved. The layout comes
 * from resolveRteLayout on the node, and the subtitle comes from cleanTitle of its stripName. On
 * any throwable, the error goes to the state's log function and StripError is dispatched with a
 * fixed message, so the cause appears only in the log.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.StringUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;

import k7.l_2;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetDiscoverRecc$1 extends Lambda implements c_2 {
    public final RteHomeActions.StripRequest $request;
    public final RteState $state;

    public RteHomeTalesKt$handleGetDiscoverRecc$1(RteHomeActions.StripRequest stripRequest, RteState rteState) {
        super(1);
        this.$request = stripRequest;
        this.$state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        // The state is read before the try so that the catch can reach its logger.
        RteState rteState = this.$state;
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            new VecnaJson();
            CatalogueListResponse catalogueListResponse = (CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(it,
                    "CatalogueListResponse<MpxProgram>");
            RteNavigationNode node = this.$request.node;
            String id = node.id;
            String title = node.title;
            String subtitle = StringUtilsKt.cleanTitle(node.stripName);
            StripLayouts layouts = RteHomeTalesKt.resolveRteLayout(node);
            Iterable items = (Iterable) catalogueListResponse.items;
            ArrayList arrayList = new ArrayList<>(l_2.q0(items));
            for (MpxProgram mpxProgram : (Iterable<MpxProgram>) items) {
                arrayList.add(AssetModelBuilder.buildForNode(new AssetModelBuilder(), node, mpxProgram, rteState));
            }
            // Unlike the catch-up strip, this strip gets no loading state, grouping or advertising
            // text; those slots are null.
            StripModel stripModel = new StripModel(id, title, subtitle, layouts, null, arrayList, null, null, null, false, null,
                    null, 0, 8144);
            StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        } catch (Throwable th) {
            // Logging runs before the dispatch, so if deps.log itself throws, no StripError is
            // dispatched.
            rteState.deps.log.invoke("[error] Recommended " + th);
            StoreKt.dispatch(new HomeActions.StripError(this.$request.node.id, "Recommended not supported"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
