/*
 * A logout error callback. It logs the error with the captured state's logger, then calls
 * resetAccountAfterLogout, so local state is cleared even when the request fails.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleLogout$3 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleLogout$3(RteState state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String error = (String) value;
        RteState state = this.$state;
        state.deps.log.invoke("Logout error: ".concat(error));
        RteAccountTalesKt.resetAccountAfterLogout(state);
        return Unit.INSTANCE;
    }
}
