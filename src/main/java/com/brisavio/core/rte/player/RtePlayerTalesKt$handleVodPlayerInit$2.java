/*
 * Turns a received string into a ManifestRetrieved action and dispatches it, pairing the string
 * with the asset, refreshSelector and playFromStart values of the InitWithAsset action captured at
 * construction.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleVodPlayerInit$2 extends Lambda implements Function1 {
    public final PlayerActions.InitWithAsset $asset;

    public RtePlayerTalesKt$handleVodPlayerInit$2(PlayerActions.InitWithAsset initWithAsset) {
        super(1);
        this.$asset = initWithAsset;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call from this callback passes false as the third argument, while the other values
        // are copied from the captured action.
        StoreKt.dispatch(new RtePlayerActions.ManifestRetrieved(it, this.$asset.asset, false, this.$asset.refreshSelector, this.$asset.playFromStart));
        return Unit.INSTANCE;
    }
}
