/*
 * Function of one string that dispatches RteHomeActions.JsonError for the captured Init action's
 * section.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteLiveTalesKt$handleInitLiveCTV$2 extends Lambda implements Function1 {
    public final HomeActions.Init $action;

    public RteLiveTalesKt$handleInitLiveCTV$2(HomeActions.Init init) {
        super(1);
        this.$action = init;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        // Unlike the StripError callbacks, this one passes the text on without any prefix.
        StoreKt.dispatch(new RteHomeActions.JsonError(this.$action.sectionId, str));
        return Unit.INSTANCE;
    }
}
