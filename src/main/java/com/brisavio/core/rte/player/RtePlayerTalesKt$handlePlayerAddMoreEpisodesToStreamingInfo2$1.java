/*
 * Turns a JSON list of programs into playable asset models, sorts them and dispatches them as the
 * more-episodes list of the action's streaming info. Each decoded program goes through
 * ExtendedAssetModelBuilder with the captured state. The first model's season number picks one of
 * two sort orders. The result goes out as a SetStreamingInfo action built by copying the streaming
 * info carried by the captured action.
 */
package com.brisavio.core.rte.player;

import kotlin.comparisons.ComparisonsKt;

import b4.JsonSupport;

import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.StreamingInfo;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.ExtendedAssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import k7.CollectionsKt;
import k7.CollectionsKt__IterablesKt;
import k7.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1 extends Lambda implements Function1 {
    /**
     * Holds the streaming info that the sorted episodes are added to.
     */
    public final PlayerActions.AddMoreEpisodesToStreamingInfo2 info;
    /**
     * Passed to the model builder for each program.
     */
    public final RteState state;

    @Override
    public final Object invoke(Object o) {
        String resp = (String) o;
        Iterable items = (Iterable) ((CatalogueListResponse) JsonSupport.decode(resp, "resp", resp,
                "CatalogueListResponse<MpxProgram>")).items;
        ArrayList models = new ArrayList<>(CollectionsKt__IterablesKt.q0(items));
        for (MpxProgram program : (Iterable<MpxProgram>) items) {
            models.add(new ExtendedAssetModelBuilder().createPlayableModel(program, state, false, "default", false));
        }
        // An empty items list gives no first model, so the dispatched streaming info carries an
        // empty list rather than failing.
        ExtendedAssetModel first = (ExtendedAssetModel) CollectionsKt.firstOrNull(models);
        List moreEpisodesSorted;
        if (first == null) {
            moreEpisodesSorted = EmptyList.INSTANCE;
        } else if (first.seasonNr == 0) {
            moreEpisodesSorted = CollectionsKt.L0(
                    new RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1$invoke$$inlined$sortedByDescending$1<>(),
                    models);
        } else {
            // compareBy applies the two selectors in order, and the second breaks ties left by the
            // first.
            Function1[] selectors = {RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1$moreEpisodesSorted$2.INSTANCE,
                    RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1$moreEpisodesSorted$3.INSTANCE};
            moreEpisodesSorted = CollectionsKt.L0(ComparisonsKt.compareBy(selectors), models);
        }
        // The mask argument is passed through unchanged and must stay in step with the copy
        // signature of StreamingInfo.
        StoreKt.dispatch(new PlayerActions.SetStreamingInfo(StreamingInfo.copy(info.streamingInfo, null, null, null,
                0.0, moreEpisodesSorted, 262143)));
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handlePlayerAddMoreEpisodesToStreamingInfo2$1(PlayerActions.AddMoreEpisodesToStreamingInfo2 info,
            RteState state) {
        super(1);
        this.info = info;
        this.state = state;
    }
}
