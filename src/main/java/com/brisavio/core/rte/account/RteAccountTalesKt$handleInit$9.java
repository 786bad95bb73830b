/*
 * A no-argument callback that dispatches Logout and then Init. Init is dispatched second so that
 * it runs after the logout action has been sent.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RteAccountTalesKt$handleInit$9 extends Lambda implements Function0 {
    public static final RteAccountTalesKt$handleInit$9 INSTANCE = new RteAccountTalesKt$handleInit$9();

    public RteAccountTalesKt$handleInit$9() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StoreKt.dispatch(new AccountActions.Logout());
        StoreKt.dispatch(new AccountActions.Init());
        return Unit.INSTANCE;
    }
}
