/*
 * Turns an error text into a store error: the text is prefixed with "handleCheckPinGigya: " and
 * dispatched as an account Error action, so the failing flow can be told apart from others.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleCheckPinGigya$2 extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final RteAccountTalesKt$handleCheckPinGigya$2 INSTANCE = new RteAccountTalesKt$handleCheckPinGigya$2();

    public RteAccountTalesKt$handleCheckPinGigya$2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        StoreKt.dispatch(new RteAccountActions.Error("handleCheckPinGigya: ".concat((String) obj)));
        return Unit.INSTANCE;
    }
}
