/*
 * Logs a failed section request with its error text; no SetSections is dispatched and no
 * subsection requests are sent.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleGetSettings$13 extends Lambda implements Function1 {
    /**
     * Held only for its logging dependency.
     */
    public final RteState $state;

    public RteAccountTalesKt$handleGetSettings$13(RteState rteState) {
        super(1);
        $state = rteState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        $state.deps.log.invoke("Error retrieving settings sections: ".concat((String) obj));
        return Unit.INSTANCE;
    }
}
