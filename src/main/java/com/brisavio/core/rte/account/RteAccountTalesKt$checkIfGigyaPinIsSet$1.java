package com.brisavio.core.rte.account;

import functions.NoArgFunction;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$checkIfGigyaPinIsSet$1 extends Lambda implements NoArgFunction {
    public final NoArgFunction callback;

    public RteAccountTalesKt$checkIfGigyaPinIsSet$1(NoArgFunction function0) {
        super(0);
        this.callback = function0;
    }

    /**
     * Runs the wrapped callback and drops its result, so invoke() returns the same fixed value on
     * every call.
     */
    @Override
    public final Object invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
