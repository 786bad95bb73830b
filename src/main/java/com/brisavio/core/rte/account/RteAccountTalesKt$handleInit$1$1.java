/*
 * A deferred step that dispatches AccountActions.SetKidsMode with the flag captured at
 * construction. handleInit$1 hands it to PinCheckIfSet as the work to run once the check passes.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$1$1 extends Lambda implements Function0 {
    public final boolean $enabled;

    public RteAccountTalesKt$handleInit$1$1(boolean enabled) {
        super(0);
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke() {
        StoreKt.dispatch(new AccountActions.SetKidsMode(this.$enabled));
        return Unit.INSTANCE;
    }
}
