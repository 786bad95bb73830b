/*
 * Success callback for retrieving a JWT: it null-checks the token string, forwards it unchanged to
 * the callback captured at construction, then returns Unit.
 */
package com.brisavio.core.rte.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$retrieveJwt$1 extends Lambda implements Function1 {
    /**
     * Receives the token; supplied when this lambda is built.
     */
    public final Function1 $callback;

    public RteAccountTalesKt$retrieveJwt$1(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        String jwt = (String) o;
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        this.$callback.invoke(jwt);
        return Unit.INSTANCE;
    }
}
