/*
 * Error callback for the stations request: it reports the received text as a StripError labelled
 * "handleGetLivePrograms 0:". It then dispatches an empty strip for the node, reusing the layout
 * that was resolved before the request was sent.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteStripLiveTalesKt$handleGetLiveProgramsWithStations$2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteNavigationNode $node;
    public final StripLayouts $rteLayout;
    public final RteState $rteState;

    /**
     * Takes the layout before the node, an argument order that differs from the success callback;
     * the distinct types keep a swapped call from compiling.
     */
    public RteStripLiveTalesKt$handleGetLiveProgramsWithStations$2(StripLayouts rteLayout, RteNavigationNode node,
            RteState rteState) {
        super(1);
        this.$node = node;
        this.$rteLayout = rteLayout;
        this.$rteState = rteState;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        StoreKt.dispatch(new HomeActions.StripError(this.$node.id, "handleGetLivePrograms 0: " + str));
        List emptyList = CollectionsKt.emptyList();
        RteConfiguration config = this.$rteState.rteConfig.config;
        // With a null config this check throws after the StripError, so no StripRetrieved is sent.
        Intrinsics.checkNotNull(config);
        // Empty assets and a null loading state, the same shape as the fallbacks in
        // handleGetLivePrograms$1 and $2.
        StoreKt.dispatch(new HomeActions.StripRetrieved(new StripModel(this.$node.id, this.$node.title, this.$node.stripName, this.$rteLayout, null, emptyList, null, null, null, false, config.advertise.google.adNetwork, this.$rteState.rteConfig.config.advertise.google.adUnit, 0, 4560)));
    }
}
