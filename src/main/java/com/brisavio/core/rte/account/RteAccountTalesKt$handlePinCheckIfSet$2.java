/*
 * Singleton error callback for the first step of handlePinCheckIfSet. It dispatches the error text
 * as an RteAccountActions.Error prefixed with "handlePinCheckIfSet 0 error: ", which sets it apart
 * from the step 2 errors.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handlePinCheckIfSet$2 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handlePinCheckIfSet$2 INSTANCE = new RteAccountTalesKt$handlePinCheckIfSet$2();

    public RteAccountTalesKt$handlePinCheckIfSet$2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        StoreKt.dispatch(new RteAccountActions.Error("handlePinCheckIfSet 0 error: ".concat(it)));
        return Unit.INSTANCE;
    }
}
