/*
 * Wraps the home tale for the store's middleware list, where initializeRteStore registers its
 * single INSTANCE fourth.
 */
package com.brisavio.core.rte.redux;

import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.rte.home.RteHomeTalesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Middleware bound to handleHomeAction. It takes the action first and the app state second, and
 * returns the tale's list unchanged.
 */
final class InitStoreKt$initializeRteStore$5 extends FunctionReferenceImpl implements Function2 {
    public static final InitStoreKt$initializeRteStore$5 INSTANCE = new InitStoreKt$initializeRteStore$5();

    public InitStoreKt$initializeRteStore$5() {
        // Points the reference at RteHomeTalesKt.handleHomeAction with arity 2 and that function's
        // JVM signature.
        super(2, RteHomeTalesKt.class, "handleHomeAction", "handleHomeAction(Lcom/brisavio/core/mystra/redux/Action;Lcom/brisavio/core/mystra/redux/AppState;)Ljava/util/List;", 1);
    }

    /**
     * The casts come before the null checks. A wrong type therefore fails at the cast, and a null
     * value fails at checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Action action = (Action) p0;
        AppState state = (AppState) p1;
        Intrinsics.checkNotNullParameter(action, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        return RteHomeTalesKt.handleHomeAction(action, state);
    }
}
