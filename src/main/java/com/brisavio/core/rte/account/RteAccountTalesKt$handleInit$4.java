/*
 * A switch handler for audio description. It unboxes the new flag, dispatches
 * SwitchAudioDescription with it and then dispatches Init, in that order, so Init sees the change.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$4 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleInit$4 INSTANCE = new RteAccountTalesKt$handleInit$4();

    public RteAccountTalesKt$handleInit$4() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        StoreKt.dispatch(new AccountActions.SwitchAudioDescription(enabled));
        StoreKt.dispatch(new AccountActions.Init());
        return Unit.INSTANCE;
    }
}
