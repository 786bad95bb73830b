/*
 * Handles a program-list response for a logged-in strip by decoding the programs and dispatching
 * them as a Loaded strip, with one asset per program in response order. The layout is the value
 * captured at construction, not one resolved from the node, and the strip name is passed through
 * cleanTitle. Failures are logged through state.deps.log and reported as a StripError.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.StringUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.List;

import k7.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetProgramsForCwLogged$1 extends Lambda implements Function1 {
    public final RteNavigationNode $node;
    public final StripLayouts $layouts;
    public final RteState $state;

    /**
     * The constructor takes the layout first, unlike the field order, so callers must pass
     * (layout, node, state).
     */
    public RteHomeTalesKt$handleGetProgramsForCwLogged$1(StripLayouts $layouts, RteNavigationNode $node, RteState $state) {
        super(1);
        this.$node = $node;
        this.$layouts = $layouts;
        this.$state = $state;
    }

    @Override
    public final Object invoke(Object o) {
        RteState rteState = this.$state;
        RteNavigationNode rteNavigationNode = this.$node;
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            new VecnaJson();
            List items = ((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(it, "CatalogueListResponse<MpxProgram>")).items;
            String id = rteNavigationNode.id;
            String title = rteNavigationNode.title;
            // Only the strip name is cleaned; the id and title come from the node unchanged.
            String cleanTitle = StringUtilsKt.cleanTitle(rteNavigationNode.stripName);
            StripLayouts layout = this.$layouts;
            StripLoadingState loadingState = StripLoadingState.Loaded;
            ArrayList assets = new ArrayList<>(l_2.q0(items));
            for (MpxProgram program : (Iterable<MpxProgram>) items) {
                assets.add(AssetModelBuilder.buildForNode(new AssetModelBuilder(), rteNavigationNode, program, rteState));
            }
            StoreKt.dispatch(new HomeActions.StripRetrieved(new StripModel(id, title, cleanTitle, layout, loadingState, assets, null, null, null, false, null, null, 0, 8128)));
        } catch (Throwable e) {
            // The debug log line is written before the StripError dispatch and carries no
            // exception details.
            rteState.deps.log.invoke("[debug] error handleGetProgramsForCwLogged 0");
            // The "handleGetPrograms 0: " prefix is the same one handleGetPrograms$1 uses, so the
            // strip error text does not show which handler failed.
            StoreKt.dispatch(new HomeActions.StripError(rteNavigationNode.id, "handleGetPrograms 0: " + e));
        }
        return Unit.INSTANCE;
    }
}
