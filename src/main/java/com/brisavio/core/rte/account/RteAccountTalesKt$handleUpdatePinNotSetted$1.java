/*
 * Success callback for a PIN-status request: the response is decoded as a LoginResponse, and a
 * status equal to "7007" dispatches UpdatePinNotSetted(true). Any other status is only logged, and
 * decode failures are caught and logged.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.LoginResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleUpdatePinNotSetted$1 extends Lambda implements Function1 {
    public final RteState $state;

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        AppState state = this.$state;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            new VecnaJson();
            // Exact string comparison: only "7007" matches; " 7007" or any other code falls
            // through to the log.
            if (Intrinsics.areEqual(((LoginResponse) InternalDecodeFromStringKt.decodeByType(it, "LoginResponse")).status, "7007")) {
                StoreKt.dispatch(new AccountActions.UpdatePinNotSetted(true));
            } else {
                // No UpdatePinNotSetted(false) is dispatched, so this path leaves the store
                // untouched.
                state.deps.log.invoke("[error] handleUpdatePinNotSetted pin setted ");
            }
        } catch (Throwable e) {
            // Throwable is caught, so a bad response never escapes invoke from here.
            state.deps.log.invoke("[error] handleUpdatePinNotSetted error: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleUpdatePinNotSetted$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
