/*
 * Reports a storage failure by dispatching an account Error whose text is "Error in authToken
 * storage: " followed by the given message.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleDeleteToken$2 extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final RteAccountTalesKt$handleDeleteToken$2 INSTANCE = new RteAccountTalesKt$handleDeleteToken$2();

    public RteAccountTalesKt$handleDeleteToken$2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        StoreKt.dispatch(new RteAccountActions.Error("Error in authToken storage: ".concat((String) obj)));
        return Unit.INSTANCE;
    }
}
