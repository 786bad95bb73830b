/*
 * Failure handler for the lookup started by AddMoreEpisodesToStreamingInfo1. It logs the error
 * text and dispatches SetStreamingInfo with the action's streaming info unchanged, which is the
 * same result the success handler gives for an empty item list, so AddMoreEpisodesToStreamingInfo2
 * is never reached from here.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo1$2 extends Lambda implements Function1 {
    /**
     * Captured only for its log dependency.
     */
    public final RteState $state;
    public final PlayerActions.AddMoreEpisodesToStreamingInfo1 $this_handlePlayerAddMoreEpisodesToStreamingInfo1;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "");
        this.$state.deps.log.invoke("[AddMoreEpisodes] AddMoreEpisodes error to get seriesGuid of episode " + it);
        StoreKt.dispatch(new PlayerActions.SetStreamingInfo(this.$this_handlePlayerAddMoreEpisodesToStreamingInfo1.streamingInfo));
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo1$2(RteState rteState, PlayerActions.AddMoreEpisodesToStreamingInfo1 addMoreEpisodesToStreamingInfo1) {
        super(1);
        this.$state = rteState;
        this.$this_handlePlayerAddMoreEpisodesToStreamingInfo1 = addMoreEpisodesToStreamingInfo1;
    }
}
