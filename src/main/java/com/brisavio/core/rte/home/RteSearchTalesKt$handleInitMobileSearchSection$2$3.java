/*
 * Error handler for the suggestions request in the mobile find-section setup. It dispatches a
 * StripError tagged Search 3 with the error text, so the setup chain dispatches no find section.
 * Because it is stateless, one shared INSTANCE serves every request.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleInitMobileSearchSection$2$3 extends Lambda implements Function1 {
    public static final RteSearchTalesKt$handleInitMobileSearchSection$2$3 INSTANCE = new RteSearchTalesKt$handleInitMobileSearchSection$2$3();

    public RteSearchTalesKt$handleInitMobileSearchSection$2$3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StoreKt.dispatch(new HomeActions.StripError("Search 3", str));
        return Unit.INSTANCE;
    }
}
