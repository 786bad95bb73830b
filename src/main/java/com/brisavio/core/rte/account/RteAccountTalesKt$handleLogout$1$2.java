package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleLogout$1$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleLogout$1$2(RteState state) {
        super(1);
        this.$state = state;
    }

    /**
     * Failure path: logs, then resets the account as the success path does, so local logout never
     * depends on the server reply.
     */
    @Override
    public final Object invoke(Object value) {
        String error = (String) value;
        this.$state.deps.log.invoke("Logout error: ".concat(error));
        RteAccountTalesKt.resetAccountAfterLogout(this.$state);
        return Unit.INSTANCE;
    }
}
