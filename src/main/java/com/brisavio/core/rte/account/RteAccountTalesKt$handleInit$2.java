/*
 * A switch handler for parental controls. It unboxes the new flag, dispatches SetParentalControls
 * with it and then dispatches Init.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$2 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleInit$2 INSTANCE = new RteAccountTalesKt$handleInit$2();

    public RteAccountTalesKt$handleInit$2() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        StoreKt.dispatch(new AccountActions.SetParentalControls(enabled, true));
        // Init is dispatched only after the parental-controls change, so it runs against the
        // updated setting.
        StoreKt.dispatch(new AccountActions.Init());
        return Unit.INSTANCE;
    }
}
