/*
 * A no-argument wrapper that runs the captured PinCheckIfSet action's onSuccess.
 * handlePinCheckIfSet$1$1 passes it to openPinScreen on the fallback parse path.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;

import functions.NoArgFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handlePinCheckIfSet$1$1$2 extends Lambda implements NoArgFunction {
    public final AccountActions.PinCheckIfSet $action;

    public RteAccountTalesKt$handlePinCheckIfSet$1$1$2(AccountActions.PinCheckIfSet action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        this.$action.onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
