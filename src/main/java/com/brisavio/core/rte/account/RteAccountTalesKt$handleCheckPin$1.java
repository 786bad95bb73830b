/*
 * Success callback for the PIN check. It reads the status from the parsed login response and
 * dispatches the PIN result along with a flag for whether the PIN is not set.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.PinResult;
import com.brisavio.core.mystra.redux.StoreKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleCheckPin$1 extends Lambda implements c_2 {
    /**
     * Stateless, so one shared instance serves every check.
     */
    public static final RteAccountTalesKt$handleCheckPin$1 INSTANCE = new RteAccountTalesKt$handleCheckPin$1();

    public RteAccountTalesKt$handleCheckPin$1() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Status "0" gives Correct with false, "7007" gives NotSet with true, and any other value
        // gives Wrong with false. That includes null, since areEqual accepts null without a
        // separate check.
        String status = RteAccountTalesKt.parseLoginResponse(it).status;
        if (Intrinsics.areEqual(status, "0")) {
            StoreKt.dispatch(new AccountActions.PinResultRetrieved(PinResult.Correct));
            StoreKt.dispatch(new AccountActions.UpdatePinNotSetted(false));
        } else if (Intrinsics.areEqual(status, "7007")) {
            StoreKt.dispatch(new AccountActions.PinResultRetrieved(PinResult.NotSet));
            StoreKt.dispatch(new AccountActions.UpdatePinNotSetted(true));
        } else {
            StoreKt.dispatch(new AccountActions.PinResultRetrieved(PinResult.Wrong));
            StoreKt.dispatch(new AccountActions.UpdatePinNotSetted(false));
        }
    }
}
