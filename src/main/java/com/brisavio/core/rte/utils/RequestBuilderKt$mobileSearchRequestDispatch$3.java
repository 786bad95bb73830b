/*
 * Error callback for the mobile search request: it takes the failure message and dispatches it to
 * the store as a JSON error tagged with a fixed section id.
 */
package com.brisavio.core.rte.utils;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.RteHomeActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RequestBuilderKt$mobileSearchRequestDispatch$3 extends Lambda implements Function1 {
    /**
     * One shared instance serves every call because the callback holds no fields.
     */
    public static final RequestBuilderKt$mobileSearchRequestDispatch$3 INSTANCE = new RequestBuilderKt$mobileSearchRequestDispatch$3();

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        StoreKt.dispatch(new RteHomeActions.JsonError("SECTION_FIND_ID", it));
        return Unit.INSTANCE;
    }

    public RequestBuilderKt$mobileSearchRequestDispatch$3() {
        super(1);
    }
}
