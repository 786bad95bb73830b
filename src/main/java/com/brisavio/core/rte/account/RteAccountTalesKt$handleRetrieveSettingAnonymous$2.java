/*
 * Failure callback for loading anonymous player settings: it logs the error text and resets the
 * player settings to the same defaults the success callback falls back to on a decode error.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveSettingAnonymous$2 extends Lambda implements Function1 {
    public final RteState $state;

    @Override
    public final Object invoke(Object o) {
        String error = (String) o;
        Intrinsics.checkNotNullParameter(error, "error");
        this.$state.deps.log.invoke("Error retrieving settings anonymous: ".concat(error));
        // Defaults in order: subtitles off, audio description off, sign language off, autoplay on.
        StoreKt.dispatch(new AccountActions.SwitchAllPlayerSettings(false, false, false, true));
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleRetrieveSettingAnonymous$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
