/*
 * Success handler for the live manifest request. It dispatches ManifestRetrieved with the response
 * text, the asset, the live flag and the refreshSelector flag of the InitWithAsset action, and
 * then dispatches RefreshLiveEventError with 0.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleLivePlayerInit$1 extends Lambda implements Function1 {
    public final PlayerActions.InitWithAsset $asset;
    public final boolean $live;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "");
        StoreKt.dispatch(new RtePlayerActions.ManifestRetrieved(it, this.$asset.asset, this.$live, this.$asset.refreshSelector, false));
        // Sent after ManifestRetrieved; the failure handler dispatches this same action with the
        // stored count plus one.
        StoreKt.dispatch(new PlayerActions.RefreshLiveEventError(0));
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleLivePlayerInit$1(PlayerActions.InitWithAsset initWithAsset, boolean live) {
        super(1);
        this.$asset = initWithAsset;
        this.$live = live;
    }
}
