package com.brisavio.core.rte.redux;

import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.rte.env.RteEnvTalesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Middleware bound to rteEnvTales. The first argument is the action and the second the app state,
 * and the tale's list is returned unchanged.
 */
final class InitStoreKt$initializeRteStore$2 extends FunctionReferenceImpl implements Function2 {
    public static final InitStoreKt$initializeRteStore$2 INSTANCE = new InitStoreKt$initializeRteStore$2();

    public InitStoreKt$initializeRteStore$2() {
        super(2, RteEnvTalesKt.class, "rteEnvTales", "rteEnvTales(Lcom/brisavio/core/mystra/redux/Action;Lcom/brisavio/core/mystra/redux/AppState;)Ljava/util/List;", 1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Action action = (Action) p0;
        AppState state = (AppState) p1;
        Intrinsics.checkNotNullParameter(action, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        return RteEnvTalesKt.rteEnvTales(action, state);
    }
}
