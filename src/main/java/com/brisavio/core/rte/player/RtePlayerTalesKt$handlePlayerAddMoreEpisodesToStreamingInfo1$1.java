/*
 * Handles the response to the lookup started by AddMoreEpisodesToStreamingInfo1 by decoding a
 * CatalogueListResponse of MpxProgram. When items exist, it dispatches
 * AddMoreEpisodesToStreamingInfo2 with the unchanged streaming info and an id taken from the first
 * item's programId. With no items, the chain stops and the action's streaming info is dispatched
 * as it is.
 */
package com.brisavio.core.rte.player;

import E7.StringsKt;

import b4.JsonSupport;

import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.StreamingInfo;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;

import kotlin.Unit;

import java.util.List;

import k7.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo1$1 extends Lambda implements Function1 {
    public final PlayerActions.AddMoreEpisodesToStreamingInfo1 $this_handlePlayerAddMoreEpisodesToStreamingInfo1;

    @Override
    public final Object invoke(Object obj) {
        String resp = (String) obj;
        // checkAndDecode receives the response text, the parameter name "resp" and the target
        // type, and its result is read as a CatalogueListResponse.
        List<MpxProgram> items = ((CatalogueListResponse) JsonSupport.checkAndDecode(resp, "resp", resp, "CatalogueListResponse<MpxProgram>")).items;
        if (items.isEmpty()) {
            StoreKt.dispatch(new PlayerActions.SetStreamingInfo(this.$this_handlePlayerAddMoreEpisodesToStreamingInfo1.streamingInfo));
        } else {
            StreamingInfo streamingInfo = this.$this_handlePlayerAddMoreEpisodesToStreamingInfo1.streamingInfo;
            // Only the first item counts. A null programId throws at the check below, and neither
            // that nor a decode failure is caught here.
            String programId = ((MpxProgram) CollectionsKt.first(items)).programId;
            Intrinsics.checkNotNull(programId);
            // The id passed on is the last element that x0 yields for programId and "/".
            StoreKt.dispatch(new PlayerActions.AddMoreEpisodesToStreamingInfo2(streamingInfo, (String) CollectionsKt.last(StringsKt.x0(programId, new String[]{"/"}))));
        }
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo1$1(PlayerActions.AddMoreEpisodesToStreamingInfo1 addMoreEpisodesToStreamingInfo1) {
        super(1);
        this.$this_handlePlayerAddMoreEpisodesToStreamingInfo1 = addMoreEpisodesToStreamingInfo1;
    }
}
