/*
 * Acts as a shared callback that reports the text it receives to the store as a SetPlayerError
 * action with a fixed prefix.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleVodPlayerInit$3 extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final RtePlayerTalesKt$handleVodPlayerInit$3 instance = new RtePlayerTalesKt$handleVodPlayerInit$3();

    public RtePlayerTalesKt$handleVodPlayerInit$3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: an input of timeout is dispatched as the error text "12 timeout".
        StoreKt.dispatch(new PlayerActions.SetPlayerError("12 " + it));
        return Unit.INSTANCE;
    }
}
