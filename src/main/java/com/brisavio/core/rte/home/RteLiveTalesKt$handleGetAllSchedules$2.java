/*
 * Function of one string that reports a failure for the captured GetAllSchedules action by
 * dispatching HomeActions.StripError against that action's section.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteLiveTalesKt$handleGetAllSchedules$2 extends Lambda implements Function1 {
    public final RteHomeActions.GetAllSchedules $action;

    public RteLiveTalesKt$handleGetAllSchedules$2(RteHomeActions.GetAllSchedules getAllSchedules) {
        super(1);
        this.$action = getAllSchedules;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        // The message is the fixed prefix followed by the given text, so "timeout" becomes
        // "[error] handleGetAllSchedules: timeout".
        StoreKt.dispatch(new HomeActions.StripError(this.$action.sectionId, "[error] handleGetAllSchedules: ".concat(str)));
        return Unit.INSTANCE;
    }
}
