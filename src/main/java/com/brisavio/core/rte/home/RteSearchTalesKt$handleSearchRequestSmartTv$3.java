/*
 * Error handler for the smart TV search request: it rejects a null message and dispatches a
 * JsonError tied to SECTION_FIND_ID with the error text, as the other search error handlers do.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchRequestSmartTv$3 extends Lambda implements Function1 {
    static {
        new RteSearchTalesKt$handleSearchRequestSmartTv$3();
    }

    public RteSearchTalesKt$handleSearchRequestSmartTv$3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StoreKt.dispatch(new RteHomeActions.JsonError("SECTION_FIND_ID", str));
        return Unit.INSTANCE;
    }
}
