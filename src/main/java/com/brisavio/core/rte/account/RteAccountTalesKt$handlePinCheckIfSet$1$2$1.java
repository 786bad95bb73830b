/*
 * A no-argument wrapper that runs the onSuccess callback of the captured PinCheckIfSet action when
 * invoked. A PIN-check success path can use it to trigger the action's follow-up step.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;

import functions.NoArgFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handlePinCheckIfSet$1$2$1 extends Lambda implements NoArgFunction {
    public final AccountActions.PinCheckIfSet $action;

    public RteAccountTalesKt$handlePinCheckIfSet$1$2$1(AccountActions.PinCheckIfSet action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        this.$action.onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
