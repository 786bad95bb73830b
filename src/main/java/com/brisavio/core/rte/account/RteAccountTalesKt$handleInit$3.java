/*
 * A switch handler for subtitles. It unboxes the new flag, dispatches SwitchSubtitles with it and
 * then dispatches Init. The ordering means Init follows the changed subtitle setting.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$3 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleInit$3 INSTANCE = new RteAccountTalesKt$handleInit$3();

    public RteAccountTalesKt$handleInit$3() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        StoreKt.dispatch(new AccountActions.SwitchSubtitles(enabled));
        StoreKt.dispatch(new AccountActions.Init());
        return Unit.INSTANCE;
    }
}
