/*
 * Failure callback for the PIN-status request: after the non-null check it ignores the error text,
 * logs a fixed message and dispatches nothing.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleUpdatePinNotSetted$2 extends Lambda implements Function1 {
    public final RteState $state;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        // The incoming text is not part of this log line.
        this.$state.deps.log.invoke("[error] handleUpdatePinNotSetted error ");
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleUpdatePinNotSetted$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
