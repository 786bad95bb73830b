package com.brisavio.core.rte.redux;

import B4.a_2;

import com.brisavio.core.mystra.env.EnvActions;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.rte.env.EnvInfo;
import com.brisavio.core.rte.env.RteEnvTalesKt;

import java.util.ArrayList;
import java.util.List;

import k7.EmptyList;
import k7.l_2;

import v7.Function2;

import w7.FunctionReferenceImpl;
import w7.Intrinsics;

/**
 * Middleware bound to rteEnvTales. It only reacts to EnvActions.Init and yields nothing for any
 * other action.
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
        Intrinsics.e(action, "p0");
        Intrinsics.e(state, "p1");
        List list;
        // State must be an RteState at runtime, or the cast throws ClassCastException. The names
        // keep the order of rteEnv.envs, and an empty envs list still yields one SetEnvList with
        // no names.
        if (action.type == EnvActions.Init.TYPE) {
            // Publish the names of the known RTE environments
            Iterable envs = (Iterable) ((RteState) state).rteEnv.envs;
            ArrayList names = new ArrayList(l_2.q0(envs));
            for (Object info : envs) {
                names.add(((EnvInfo) info).name);
            }
            list = a_2.P(new EnvActions.SetEnvList(names));
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
