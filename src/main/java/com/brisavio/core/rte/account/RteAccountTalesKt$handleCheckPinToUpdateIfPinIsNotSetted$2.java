/*
 * On failure, marks the PIN as unset by dispatching UpdatePinNotSetted(true), then reports the
 * error text, prefixed with the flow name, as an account Error.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$2 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$2 INSTANCE = new RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$2();

    public RteAccountTalesKt$handleCheckPinToUpdateIfPinIsNotSetted$2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // A failed request sets the same flag that status 7007 sets in the success callback, and
        // the flag is dispatched before the error.
        StoreKt.dispatch(new AccountActions.UpdatePinNotSetted(true));
        StoreKt.dispatch(new RteAccountActions.Error("handleCheckPinToUpdateIfPinIsNotSetted: ".concat((String) obj)));
        return Unit.INSTANCE;
    }
}
