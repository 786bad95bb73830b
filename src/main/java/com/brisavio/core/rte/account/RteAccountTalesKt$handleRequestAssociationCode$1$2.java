/*
 * Singleton callback for the account_info storage request made after activation. It wraps the
 * error text in an RteAccountActions.Error with the prefix "Error in accountInfoStorage storage:
 * ". Unlike the other association-code error paths, it does not log through deps.log.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRequestAssociationCode$1$2 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleRequestAssociationCode$1$2 INSTANCE = new RteAccountTalesKt$handleRequestAssociationCode$1$2();

    public RteAccountTalesKt$handleRequestAssociationCode$1$2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        StoreKt.dispatch(new RteAccountActions.Error("Error in accountInfoStorage storage: ".concat(it)));
        return Unit.INSTANCE;
    }
}
