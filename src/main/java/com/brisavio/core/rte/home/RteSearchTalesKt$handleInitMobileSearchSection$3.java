/*
 * Error handler in the mobile find-section setup that dispatches a StripError tagged Search 2 with
 * the error text. The tag comes before the Search 3 to 5 tags used by the later steps. Because it
 * holds no state, one shared INSTANCE is used.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleInitMobileSearchSection$3 extends Lambda implements Function1 {
    public static final RteSearchTalesKt$handleInitMobileSearchSection$3 INSTANCE = new RteSearchTalesKt$handleInitMobileSearchSection$3();

    public RteSearchTalesKt$handleInitMobileSearchSection$3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StoreKt.dispatch(new HomeActions.StripError("Search 2", str));
        return Unit.INSTANCE;
    }
}
