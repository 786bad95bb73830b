/*
 * Reports a failed catch-up listing request: c null-checks the error text and dispatches
 * StripError keyed by the request node's id. The text is prefixed by handleCatchUpNextPage 0,
 * which keeps it apart from the parse-failure prefix 1.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleCatchupListing$2 extends Lambda implements c_2 {
    public final RteHomeActions.StripRequest $request;

    public RteHomeTalesKt$handleCatchupListing$2(RteHomeActions.StripRequest stripRequest) {
        super(1);
        this.$request = stripRequest;
    }

    @Override
    public final Object c(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new HomeActions.StripError(this.$request.node.id, "handleCatchUpNextPage 0: " + it));
        return kotlin.Unit.INSTANCE;
    }
}
