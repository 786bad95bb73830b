/*
 * Logs a failed subsection request with its error text; no SetSubsections is dispatched, so
 * nothing reaches the store for this section.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleGetSettings$12$1$2 extends Lambda implements Function1 {
    /**
     * Held only for its logging dependency.
     */
    public final RteState $state;

    public RteAccountTalesKt$handleGetSettings$12$1$2(RteState rteState) {
        super(1);
        $state = rteState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "error");
        $state.deps.log.invoke("Error retrieving settings subsections: ".concat((String) obj));
        return Unit.INSTANCE;
    }
}
