/*
 * Failure handler for the up-next request: it reports the error text as a player error and still
 * dispatches GetUpNextCompleteInfo with an empty guid, which matches the decode-failure path of
 * the success handler.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleGetUpNext$2 extends Lambda implements Function1 {
    /**
     * Shared instance, since the lambda captures no state.
     */
    public static final RtePlayerTalesKt$handleGetUpNext$2 INSTANCE = new RtePlayerTalesKt$handleGetUpNext$2();

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "");
        StoreKt.dispatch(new PlayerActions.SetPlayerError("9 handleGetUpNext response: " + it));
        StoreKt.dispatch(new PlayerActions.GetUpNextCompleteInfo(""));
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleGetUpNext$2() {
        super(1);
    }
}
