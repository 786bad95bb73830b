/*
 * Failure callback for updating anonymous settings: it logs the error text through the captured
 * state's logger and dispatches nothing, leaving the store untouched.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleUpdateSettingsAnonymous$2 extends Lambda implements Function1 {
    /**
     * Captured only to reach deps.log.
     */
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
