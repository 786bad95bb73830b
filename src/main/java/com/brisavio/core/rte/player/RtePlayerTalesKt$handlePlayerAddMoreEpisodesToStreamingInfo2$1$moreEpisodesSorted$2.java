/*
 * Key selector that returns an ExtendedAssetModel's seasonNr; one shared INSTANCE serves every
 * use, because the lambda holds no state.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.home.ExtendedAssetModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1$moreEpisodesSorted$2 extends Lambda implements Function1 {
    public static final RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1$moreEpisodesSorted$2 INSTANCE = new RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1$moreEpisodesSorted$2();

    @Override
    public final Object invoke(Object obj) {
        ExtendedAssetModel it = (ExtendedAssetModel) obj;
        // A null model throws here before seasonNr is read.
        Intrinsics.checkNotNullParameter(it, "");
        return it.seasonNr;
    }

    public RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1$moreEpisodesSorted$2() {
        super(1);
    }
}
