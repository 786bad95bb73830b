/*
 * Decides from a response whether the PIN is unset and stores that flag. The text goes through the
 * shared login-response parser, and UpdatePinNotSetted is dispatched with true only when the
 * status equals "7007".
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$1 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$1 INSTANCE = new RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$1();

    public RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$1() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        boolean pinNotSet = false;
        // For example, status "7007" gives true, while "0" or a null status gives false, since
        // areEqual compares by equals and tolerates null.
        if (Intrinsics.areEqual(RteAccountTalesKt.parseLoginResponse((String) obj).status, "7007")) {
            pinNotSet = true;
        }

        StoreKt.dispatch(new AccountActions.UpdatePinNotSetted(pinNotSet));
        return Unit.INSTANCE;
    }
}
