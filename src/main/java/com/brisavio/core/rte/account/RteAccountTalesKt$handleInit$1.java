/*
 * A switch handler for kids mode. It reads the new flag but does not set the mode directly.
 * Instead it dispatches PinCheckIfSet carrying a handleInit$1$1 that applies the flag.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$1 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleInit$1 INSTANCE = new RteAccountTalesKt$handleInit$1();

    public RteAccountTalesKt$handleInit$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // The cast unboxes a Boolean, so a null value throws NullPointerException and a
        // non-Boolean throws ClassCastException before any dispatch.
        boolean enabled = (Boolean) value;
        // Kids mode is only switched after the PIN check succeeds
        StoreKt.dispatch(new AccountActions.PinCheckIfSet(new RteAccountTalesKt$handleInit$1$1(enabled), true, 2));
        return Unit.INSTANCE;
    }
}
