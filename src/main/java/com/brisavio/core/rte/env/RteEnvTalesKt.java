/*
 * Turns a redux action and the current state into a list of actions: the environment Init action
 * yields one action carrying the names of the RTE environments held in state.
 */
package com.brisavio.core.rte.env;

import com.brisavio.core.mystra.env.EnvActions;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RteEnvTalesKt {
    /**
     * EnvActions.Init publishes the names of the known RTE environments, in the order of
     * rteEnv.infos, as one SetEnvList. Every other action yields nothing. The state must be an
     * RteState.
     */
    public static final List rteEnvTales(Action action, AppState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(state, "state");
        // Actions are matched by their numeric code against the Init type id, not by their class.
        if (action.code != EnvActions.Init.actionTypeId) {
            return CollectionsKt.emptyList();
        }
        // The cast to RteState throws for any other state, but only for an Init action, because
        // every other code has already returned. With no environments the result is still one
        // SetEnvList, holding an empty list.
        Iterable infos = (Iterable) ((RteState) state).rteEnv.infos;
        ArrayList names = new ArrayList();
        for (Object info : infos) {
            names.add(((EnvInfo) info).name);
        }
        return CollectionsKt.listOf(new EnvActions.SetEnvList(names));
    }
}
