/*
 * Serves as the failure callback for the all-stations request in a selector refresh: it logs a
 * fixed message through the state's logger and ignores the error text, so no action is dispatched.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleRefreshSelector$1$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RtePlayerTalesKt$handleRefreshSelector$1$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument fails this check with an exception before anything is logged.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$state.deps.log.invoke("ddd - error on all stations request");
        return Unit.INSTANCE;
    }
}
