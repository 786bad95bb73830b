/*
 * A no-argument callback that dispatches AccountActions.OpenEditProfile and returns Unit. The
 * shared INSTANCE is reused by every caller.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$7 extends Lambda implements Function0 {
    public static final RteAccountTalesKt$handleInit$7 INSTANCE = new RteAccountTalesKt$handleInit$7();

    public RteAccountTalesKt$handleInit$7() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StoreKt.dispatch(new AccountActions.OpenEditProfile());
        return Unit.INSTANCE;
    }
}
