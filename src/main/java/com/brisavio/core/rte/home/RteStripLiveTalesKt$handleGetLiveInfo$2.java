/*
 * Error callback for the live info request: it dispatches a StripError for the id of the strip
 * carried by the GetLiveInfo action, with the received text after a fixed prefix. Unlike the
 * program and station error callbacks, it dispatches no StripRetrieved.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteStripLiveTalesKt$handleGetLiveInfo$2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteHomeActions.GetLiveInfo $info;

    public RteStripLiveTalesKt$handleGetLiveInfo$2(RteHomeActions.GetLiveInfo getLiveInfo) {
        super(1);
        this.$info = getLiveInfo;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        StoreKt.dispatch(new HomeActions.StripError(this.$info.strip.id, "handleGetLiveInfo error: " + str));
    }
}
