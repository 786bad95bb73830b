/*
 * Failure callback for the discover fallback request. It reports the error text as a JSON error
 * against the init action's section id and does nothing more; no cached copy is read on this path,
 * so the section stays in error.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleInitDiscoverFallback$2 extends Lambda<Unit> implements Function1<String, Unit> {

    public final HomeActions.Init $action;

    public RteHomeTalesKt$handleInitDiscoverFallback$2(HomeActions.Init init) {
        super(1);
        this.$action = init;
    }

    @Override
    public Unit invoke(String error) {
        Intrinsics.checkNotNullParameter(error, "it");
        StoreKt.dispatch(new RteHomeActions.JsonError(this.$action.sectionId, error));
        return Unit.INSTANCE;
    }
}
