/*
 * An error callback for auth-token storage. It casts the incoming message to String and dispatches
 * RteAccountActions.Error with a fixed prefix.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleLoginState$2 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleLoginState$2 INSTANCE = new RteAccountTalesKt$handleLoginState$2();

    public RteAccountTalesKt$handleLoginState$2() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String error = (String) value;
        // String.concat rejects a null argument, so a null message throws here instead of being
        // dispatched.
        StoreKt.dispatch(new RteAccountActions.Error("Error in authToken storage: ".concat(error)));
        return Unit.INSTANCE;
    }
}
