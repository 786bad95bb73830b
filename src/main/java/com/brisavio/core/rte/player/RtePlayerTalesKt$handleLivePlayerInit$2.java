/*
 * Failure handler for the live manifest request, which picks one of three outcomes in order. A
 * retry raises the live event error count, a selector refresh disables the refresh selector, and
 * any other failure becomes a player error that carries the response text.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleLivePlayerInit$2 extends Lambda implements Function1 {
    public final boolean $retry;
    public final RteState $state;
    public final PlayerActions.InitWithAsset $asset;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "");
        // A retry takes precedence over refreshSelector, so when both are true only the count is
        // raised; for example, a stored count of 2 dispatches 3.
        if (this.$retry) {
            StoreKt.dispatch(new PlayerActions.RefreshLiveEventError(this.$state.player.refreshLiveEventErrorCount + 1));
        } else if (this.$asset.refreshSelector) {
            this.$state.deps.log.invoke("ddd error on Selector disable polling");
            StoreKt.dispatch(new PlayerActions.SetRefreshSelectorDisabled(true));
        } else {
            StoreKt.dispatch(new PlayerActions.SetPlayerError("13 " + it));
        }
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleLivePlayerInit$2(boolean retry, RteState rteState, PlayerActions.InitWithAsset initWithAsset) {
        super(1);
        this.$retry = retry;
        this.$state = rteState;
        this.$asset = initWithAsset;
    }
}
