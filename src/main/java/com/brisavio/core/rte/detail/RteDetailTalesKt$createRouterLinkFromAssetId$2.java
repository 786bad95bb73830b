/*
 * Failure callback of the asset-id lookup. It turns the error text it receives into an error
 * action tagged "series", with the same "Error get detail " prefix the success callback uses when
 * decoding fails.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$createRouterLinkFromAssetId$2 extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final RteDetailTalesKt$createRouterLinkFromAssetId$2 INSTANCE = new RteDetailTalesKt$createRouterLinkFromAssetId$2();

    public RteDetailTalesKt$createRouterLinkFromAssetId$2() {
        super(1);
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("Error get detail ".concat(it), "series"));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
