/*
 * Logs the error text of a failed IP request; nothing is dispatched, so no IP is set on this path.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleGetIpRequest$2 extends Lambda implements Function1 {
    /**
     * Held only for its logging dependency.
     */
    public final RteState $state;

    public RteAccountTalesKt$handleGetIpRequest$2(RteState state) {
        super(1);
        $state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        $state.deps.log.invoke("[error] handleGetIpRequest error ".concat((String) obj));
        return Unit.INSTANCE;
    }
}
