/*
 * Singleton no-op callback that ignores its argument and returns Unit.
 * handleRequestAssociationCode$1 uses it as the first callback of the account_info storage
 * request.
 */
package com.brisavio.core.rte.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRequestAssociationCode$1$1 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleRequestAssociationCode$1$1 INSTANCE = new RteAccountTalesKt$handleRequestAssociationCode$1$1();

    public RteAccountTalesKt$handleRequestAssociationCode$1$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
