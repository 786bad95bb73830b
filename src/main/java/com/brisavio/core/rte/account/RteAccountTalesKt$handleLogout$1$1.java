/*
 * A success callback for the logout request. It logs the server response through the captured
 * state's logger, then resets local account state with resetAccountAfterLogout.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleLogout$1$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleLogout$1$1(RteState state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String response = (String) value;
        RteState state = this.$state;
        state.deps.log.invoke("Logout response: ".concat(response));
        RteAccountTalesKt.resetAccountAfterLogout(state);
        return Unit.INSTANCE;
    }
}
