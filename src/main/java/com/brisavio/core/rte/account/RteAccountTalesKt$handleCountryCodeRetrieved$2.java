/*
 * Falls back to an AnonymousLogin when reading the stored value fails; the error text is only
 * checked for null and is neither logged nor stored.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleCountryCodeRetrieved$2 extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final RteAccountTalesKt$handleCountryCodeRetrieved$2 INSTANCE = new RteAccountTalesKt$handleCountryCodeRetrieved$2();

    public RteAccountTalesKt$handleCountryCodeRetrieved$2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        StoreKt.dispatch(new RteAccountActions.AnonymousLogin());
        return Unit.INSTANCE;
    }
}
