/*
 * Success callback for the program request: it decodes the response as MpxProgram items and hands
 * them, with the node and state, to handleGetLiveProgramsWithStations, which goes on to request
 * the stations. A throwable here ends in a StripError followed by an empty strip for the node.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteStripLiveTalesKt$handleGetLivePrograms$1 extends Lambda<Unit> implements Function1<String, Unit> {
    public final RteNavigationNode $node;
    public final RteState $rteState;

    public RteStripLiveTalesKt$handleGetLivePrograms$1(RteNavigationNode rteNavigationNode, RteState rteState) {
        super(1);
        this.$node = rteNavigationNode;
        this.$rteState = rteState;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    public final void handle(String str) {
        Intrinsics.checkNotNullParameter(str, "result");
        try {
            new VecnaJson();
            // A decode failure lands in the catch below.
            RteStripLiveTalesKt.handleGetLiveProgramsWithStations(this.$node, this.$rteState, ((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(str, "CatalogueListResponse<MpxProgram>")).items);
        } catch (Throwable th) {
            // The label "handleGetLivePrograms 3:" is also used by the catch in
            // handleGetLiveProgramsWithStations, so the message alone does not tell the two apart.
            StoreKt.dispatch(new HomeActions.StripError(this.$node.id, "handleGetLivePrograms 3: " + th));
            StripLayouts rteLayout = RteHomeTalesKt.resolveRteLayout(this.$node);
            List emptyList = CollectionsKt.emptyList();
            RteConfiguration config = this.$rteState.rteConfig.config;
            // This check sits inside the catch, so a null config throws out of the callback after
            // the StripError, and the empty strip is not dispatched.
            Intrinsics.checkNotNull(config);
            // The fallback strip has an empty asset list and a null loading state, unlike the
            // Loaded state of the success path. It takes its ad network and ad unit from the
            // config.
            StoreKt.dispatch(new HomeActions.StripRetrieved(new StripModel(this.$node.id, this.$node.title, this.$node.stripName, rteLayout, null, emptyList, null, null, null, false, config.advertise.google.adNetwork, this.$rteState.rteConfig.config.advertise.google.adUnit, 0, 4560)));
        }
    }
}
