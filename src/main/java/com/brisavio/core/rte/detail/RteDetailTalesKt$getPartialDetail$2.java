/*
 * Failure callback of the partial detail lookup: it only writes the received error text, after a
 * fixed prefix, to the log dependency of the captured state and dispatches no action, so no error
 * reaches the store from this path.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getPartialDetail$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteDetailTalesKt$getPartialDetail$2(RteState state) {
        super(1);
        this.$state = state;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RteState state = this.$state;
        state.deps.log.invoke(Intrinsics.stringPlus("Error while retrieving clip: ", it));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
