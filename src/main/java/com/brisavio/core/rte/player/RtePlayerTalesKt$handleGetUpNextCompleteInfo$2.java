/*
 * Failure handler for the up-next detail request: it dispatches only a player error with the
 * response text. Unlike the up-next failure handler, it sends no follow-up action, so no
 * UpNextRetrieved is dispatched for this request.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleGetUpNextCompleteInfo$2 extends Lambda implements Function1 {
    public static final RtePlayerTalesKt$handleGetUpNextCompleteInfo$2 INSTANCE = new RtePlayerTalesKt$handleGetUpNextCompleteInfo$2();

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "");
        StoreKt.dispatch(new PlayerActions.SetPlayerError("11 handleGetUpNext response: " + it));
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleGetUpNextCompleteInfo$2() {
        super(1);
    }
}
