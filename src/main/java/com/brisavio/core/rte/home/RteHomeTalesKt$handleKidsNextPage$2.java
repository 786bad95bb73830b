/*
 * Failure callback for the kids next-page request. It dispatches a strip error against the
 * captured strip id, with a prefixed message: "timeout" becomes "handleKidsnextPage 0:  timeout",
 * keeping both spaces.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleKidsNextPage$2 extends Lambda<Unit> implements Function1<String, Unit> {

    public final String $stripId;

    public RteHomeTalesKt$handleKidsNextPage$2(String str) {
        super(1);
        this.$stripId = str;
    }

    @Override
    public Unit invoke(String error) {
        Intrinsics.checkNotNullParameter(error, "it");
        StoreKt.dispatch(new HomeActions.StripError(this.$stripId, "handleKidsnextPage 0:  " + error));
        return Unit.INSTANCE;
    }
}
