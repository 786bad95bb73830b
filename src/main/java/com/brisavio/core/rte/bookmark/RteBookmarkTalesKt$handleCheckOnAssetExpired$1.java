/*
 * Wraps the response string, unchanged, in a ValidCwRetrieved action together with the
 * getErrorCallback value and node of the CheckOnAssetExpired action that started the request, so
 * the response travels with the context of that check.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$handleCheckOnAssetExpired$1 extends Lambda implements Function1 {
    /**
     * Source of the items and node passed along. The action itself is not modified.
     */
    public final RteBookmarkActions.CheckOnAssetExpired expired;

    @Override
    public final Object invoke(Object input) {
        String resp = (String) input;
        Intrinsics.checkNotNullParameter(resp, "resp");
        RteBookmarkActions.CheckOnAssetExpired expired = this.expired;
        StoreKt.dispatch(new RteBookmarkActions.ValidCwRetrieved(resp, expired.getErrorCallback, expired.node));
        return Unit.INSTANCE;
    }

    public RteBookmarkTalesKt$handleCheckOnAssetExpired$1(RteBookmarkActions.CheckOnAssetExpired expired) {
        super(1);
        this.expired = expired;
    }
}
