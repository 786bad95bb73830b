/*
 * Failure handler for the manifest request. Whatever the error text, it dispatches
 * SetStreamingInfo with a copy of the action's streaming info built with the captured time and
 * null cdn and info arguments, the same fallback the success handler uses when parsing throws.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.StreamingInfo;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleManifestParsed$2 extends Lambda implements Function1 {
    public final RtePlayerActions.ManifestParsed $this_handleManifestParsed;
    public final double $time;

    @Override
    public final Object invoke(Object obj) {
        // The error text is checked for null and is otherwise ignored.
        Intrinsics.checkNotNullParameter((String) obj, "");
        StoreKt.dispatch(new PlayerActions.SetStreamingInfo(StreamingInfo.copy(this.$this_handleManifestParsed.streamingInfo, null, null, null, this.$time, null, 491519)));
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleManifestParsed$2(RtePlayerActions.ManifestParsed manifestParsed, double time) {
        super(1);
        this.$this_handleManifestParsed = manifestParsed;
        this.$time = time;
    }
}
