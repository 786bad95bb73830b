/*
 * Adapts the deeplink handler to the store's middleware shape. handleFireboltDeeplink runs for its
 * effects, and an empty list is always returned.
 */
package com.brisavio.core.rte.redux;

import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.rte.deeplink.RteDeeplinkTalesKt;

import k7.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InitStoreKt$initializeRteStore$10 extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared instance, registered by initializeRteStore as the last of the nine middleware
     * entries.
     */
    public static final InitStoreKt$initializeRteStore$10 INSTANCE = new InitStoreKt$initializeRteStore$10();

    public InitStoreKt$initializeRteStore$10() {
        // The name and signature passed to FunctionReferenceImpl describe rteDeeplinkTales, while
        // invoke calls handleFireboltDeeplink.
        super(2, RteDeeplinkTalesKt.class, "rteDeeplinkTales", "rteDeeplinkTales(Lcom/brisavio/core/mystra/redux/Action;Lcom/brisavio/core/mystra/redux/AppState;)Ljava/util/List;", 1);
    }

    /**
     * A null argument passes its cast and is stopped by checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Action action = (Action) p0;
        AppState state = (AppState) p1;
        Intrinsics.checkNotNullParameter(action, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        RteDeeplinkTalesKt.handleFireboltDeeplink(action, state);
        return EmptyList.INSTANCE;
    }
}
