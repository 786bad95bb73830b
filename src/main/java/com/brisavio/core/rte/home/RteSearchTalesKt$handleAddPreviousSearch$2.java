/*
 * Failure handler for the add-previous-search request: it rejects a null message through
 * checkNotNullParameter and writes the error text to the state's log, without dispatching anything
 * to the store.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleAddPreviousSearch$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleAddPreviousSearch$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "error");
        this.$state.deps.log.invoke("Error add previous search : " + str);
        return Unit.INSTANCE;
    }
}
