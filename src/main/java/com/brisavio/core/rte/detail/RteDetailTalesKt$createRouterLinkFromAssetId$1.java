package com.brisavio.core.rte.detail;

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

    public RteDetailTalesKt$createRouterLinkFromAssetId$1(int arity) {
        super(arity);
    }

    /**
     * Success callback for the asset lookup: decodes the catalogue list and works only on its
     * first program.
     */
    public final void invoke(String response) {
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            new VecnaJson();
            List items = ((CatalogueListResponse) InternalDecodeFromStringKt.decodeFromString(response, "CatalogueListResponse<MpxProgram>")).items;
            if (!items.isEmpty()) {
                MpxProgram mpxProgram = (MpxProgram) CollectionsKt.first(items);
                Intrinsics.checkNotNullParameter(mpxProgram, "program");
                // guid and type are null here, so these checks throw and the catch below reports the error
                Intrinsics.checkNotNullParameter(null, "guid");
                Intrinsics.checkNotNullParameter(null, "type");
                Object obj = mpxProgram.longTitle;
                // The title used is longTitle, then title, then the empty string.
                if (obj == null && (obj = mpxProgram.title) == null) {
                    obj = "";
                }
                StringUtilsKt.toSlug(String.valueOf(obj));
                throw null;
            }
            // Reached when the decoded list has no items.
            StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("Error get detail", "series"));
        } catch (Throwable th) {
            // Any failure while decoding or building the link is reported under the series
            // section, with the throwable's text appended.
            StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("Error get detail " + th, "series"));
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
