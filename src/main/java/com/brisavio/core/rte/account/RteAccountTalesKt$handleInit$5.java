/*
 * A switch handler for Irish sign. It unboxes the new flag, dispatches SwitchIrishSign with it and
 * then dispatches Init. Init always comes after the switch action.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$5 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleInit$5 INSTANCE = new RteAccountTalesKt$handleInit$5();

    public RteAccountTalesKt$handleInit$5() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        StoreKt.dispatch(new AccountActions.SwitchIrishSign(enabled));
        StoreKt.dispatch(new AccountActions.Init());
        return Unit.INSTANCE;
    }
}
