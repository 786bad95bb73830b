/*
 * Failure handler for the trickplay speed request: it writes the error text to the state's log and
 * dispatches no action, so the stored speed stays unchanged.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleGetPreferredTrickplaySpeed$2 extends Lambda implements Function1 {
    /**
     * Captured only for its log dependency.
     */
    public final RteState $state;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "");
        this.$state.deps.log.invoke("[trickplay] fail handleGetPreferredTrickplaySpeed " + it);
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleGetPreferredTrickplaySpeed$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
