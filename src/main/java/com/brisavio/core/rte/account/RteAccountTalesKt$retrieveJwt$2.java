/*
 * Failure callback for retrieving a JWT: it logs a fixed message and discards the error text.
 * Nothing is dispatched and no token callback is reached from here.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$retrieveJwt$2 extends Lambda implements Function1 {
    public final RteState $state;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        this.$state.deps.log.invoke("Error retrieving Jwt");
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$retrieveJwt$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
