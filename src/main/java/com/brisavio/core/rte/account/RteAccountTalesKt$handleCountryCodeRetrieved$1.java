/*
 * Picks the login path from a stored string. Whether a token is present is logged first; then a
 * non-empty value is sent on as the token of an AutologinRequest, and an empty one starts an
 * AnonymousLogin.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleCountryCodeRetrieved$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleCountryCodeRetrieved$1(RteState state) {
        super(1);
        $state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        RteState rteState = $state;
        rteState.deps.log.invoke("STORAGE RESPONSE, AUTH TOKEN PRESENT = " + (((String) obj).length() > 0));
        // Only the length is checked, so a value made only of spaces still counts as a token.
        if (((String) obj).length() > 0) {
            StoreKt.dispatch(new RteAccountActions.AutologinRequest((String) obj));
        } else {
            StoreKt.dispatch(new RteAccountActions.AnonymousLogin());
        }
        return Unit.INSTANCE;
    }
}
