package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import j7.Unit;

import v7.Function1;

import w7.Intrinsics;
import w7.Lambda;

/**
 * A failed anonymous settings update is only logged. Nothing is dispatched, so the store is
 * unchanged by the failure.
 */
final class RteAccountTalesKt$handleUpdateSettingsAnonymous$2 extends Lambda implements Function1 {
    public final RteState $state;

    @Override
    public final Object invoke(Object o) {
        String error = (String) o;
        Intrinsics.checkNotNullParameter(error, "error");
        this.$state.deps.log.invoke("Error update settings anonymous: ".concat(error));
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleUpdateSettingsAnonymous$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
