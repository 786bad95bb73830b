/*
 * Error callback for the live-refresh request; it logs the request and message, then counts the
 * failure the same way as a failed decode in the success callback.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleRefreshLiveEvent$2 extends Lambda implements Function1 {
    public final RteState state;
    public final MystraRequest request;

    public RtePlayerTalesKt$handleRefreshLiveEvent$2(MystraRequest request, RteState state) {
        super(1);
        this.state = state;
        this.request = request;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        AppState state = this.state;
        state.deps.log.invoke("[handleRefreshLiveEvent] 2 " + request + ": " + it);
        // The same stored count plus one as the decode-failure path, so both kinds of failure add
        // to one counter.
        int retryCount = state.player.refreshLiveEventErrorCount + 1;
        StoreKt.dispatch(new PlayerActions.RefreshLiveEventError(retryCount));
        return Unit.INSTANCE;
    }
}
