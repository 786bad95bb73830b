/*
 * Error callback for the more-episodes request: it logs the message and dispatches
 * SetStreamingInfo with the action's streaming info exactly as received, so no episodes are added.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$2 extends Lambda implements Function1 {
    public final RteState state;
    public final PlayerActions.AddMoreEpisodesToStreamingInfo2 info;

    public RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$2(PlayerActions.AddMoreEpisodesToStreamingInfo2 info,
            RteState state) {
        super(1);
        this.state = state;
        this.info = info;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        // Kotlin's parameter check throws if the message is null, before anything is logged or
        // dispatched.
        Intrinsics.checkNotNullParameter(it, "it");
        state.deps.log.invoke("[debug] AddMoreEpisodes error to get seriesId of episode ".concat(it));
        StoreKt.dispatch(new PlayerActions.SetStreamingInfo(info.streamingInfo));
        return Unit.INSTANCE;
    }
}
