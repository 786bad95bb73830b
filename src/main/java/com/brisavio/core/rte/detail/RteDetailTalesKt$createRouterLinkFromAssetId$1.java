/*
 * Handles a successful catalogue response when a router link has to be built from an asset id. It
 * decodes the JSON text as a list of programs, takes the first program and dispatches a series
 * router link. The link combines that program's slug with the guid, type and related guid held by
 * the captured action. An empty list, or anything thrown while decoding or building the link,
 * dispatches an error action tagged "series" instead.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.StringUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$createRouterLinkFromAssetId$1 extends Lambda implements Function1 {
    /**
     * The action that asked for the link; its guid, type and relatedGuid are read on every call.
     */
    public final DetailActions.Detail.GetRouterLinkFromLoadingPage $action;

    public RteDetailTalesKt$createRouterLinkFromAssetId$1(DetailActions.Detail.GetRouterLinkFromLoadingPage action) {
        super(1);
        this.$action = action;
    }

    public final void invoke(String response) {
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            new VecnaJson();
            List items = ((CatalogueListResponse) InternalDecodeFromStringKt.decodeFromString(response, "CatalogueListResponse<MpxProgram>")).items;
            if (!items.isEmpty()) {
                MpxProgram mpxProgram = (MpxProgram) CollectionsKt.first(items);
                Intrinsics.checkNotNullParameter(mpxProgram, "program");
                String guid = this.$action.guid;
                String type = this.$action.type;
                Intrinsics.checkNotNullParameter(guid, "guid");
                Intrinsics.checkNotNullParameter(type, "type");
                // Title choice: longTitle when set, else title, else the empty string, so toSlug
                // never receives null.
                Object obj = mpxProgram.longTitle;
                if (obj == null && (obj = mpxProgram.title) == null) {
                    obj = "";
                }
                // Example: slug "the-show", relatedGuid "e1", type "clip" and guid "c9" give
                // "series/the-show/{clipSerieGuid}?type=clip&epguid=e1&clipguid=c9"; the
                // placeholder is left literal here.
                String slug = StringUtilsKt.toSlug(String.valueOf(obj));
                // The related program is the episode the clip or extra belongs to: the clip flow of
                // resolveRouterLink finds its series and selects the item by "clipguid"/"extraguid".
                StoreKt.dispatch(new DetailActions.Detail.SetRouterLinkFromLoadingPage("series/" + slug + "/{clipSerieGuid}?type=clip&epguid=" + this.$action.relatedGuid + "&" + type + "guid=" + guid));
                return;
            }
            StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("Error get detail", "series"));
        } catch (Throwable th) {
            StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("Error get detail " + th, "series"));
        }
    }

    /**
     * Untyped Function1 entry point; it casts the argument to String, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
