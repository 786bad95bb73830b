/*
 * A switch handler for autoplay that also logs. It writes the flag through the captured state's
 * logger, dispatches SwitchAutoplay and then Init.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$6 extends Lambda implements Function1 {
    /**
     * This field supplies the logger used before dispatching.
     */
    public final RteState $state;

    public RteAccountTalesKt$handleInit$6(RteState state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        this.$state.deps.log.invoke("handleInit onSwitch flag: " + enabled);
        StoreKt.dispatch(new AccountActions.SwitchAutoplay(enabled));
        StoreKt.dispatch(new AccountActions.Init());
        return Unit.INSTANCE;
    }
}
