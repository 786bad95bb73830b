/*
 * Reports a failed recommended request: c null-checks the error text and then ignores it. It
 * dispatches StripError for the request node's id with a fixed message that ends in a space.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetDiscoverRecc$2 extends Lambda implements c_2 {
    public final RteHomeActions.StripRequest $request;

    public RteHomeTalesKt$handleGetDiscoverRecc$2(RteHomeActions.StripRequest stripRequest) {
        super(1);
        this.$request = stripRequest;
    }

    @Override
    public final Object c(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        StoreKt.dispatch(new HomeActions.StripError(this.$request.node.id, "Recommended not supported "));
        return kotlin.Unit.INSTANCE;
    }
}
