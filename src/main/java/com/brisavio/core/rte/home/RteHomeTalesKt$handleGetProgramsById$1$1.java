/*
 * Handles the program-by-ids response for the favourites strip. It decodes the programs, orders
 * them by the captured id list, then dispatches them twice: once as account favourites and once as
 * a loaded strip. SetFavourites is dispatched before StripRetrieved, and the two lists are built
 * separately from the same ordered programs. Any failure resets favourites to an empty list and
 * reports a StripError.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.account.AccountActions;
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
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.List;

import k7.l_2;
import k7.o_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetProgramsById$1$1 extends Lambda implements Function1 {
    public final RteNavigationNode $node;
    public final List $list;
    public final RteState $state;

    public RteHomeTalesKt$handleGetProgramsById$1$1(RteNavigationNode $node, ArrayList $list, RteState $state) {
        super(1);
        this.$node = $node;
        this.$list = $list;
        this.$state = $state;
    }

    @Override
    public final Object invoke(Object o) {
        RteNavigationNode node = this.$node;
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            new VecnaJson();
            CatalogueListResponse res = (CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(it,
                    "CatalogueListResponse<MpxProgram>");
            StripLayouts layout = RteHomeTalesKt.resolveRteLayout(node);
            // Programs are ordered by the position of their programId in $list, which holds
            // aboutId values in descending updated order.
            List sorted = o_2.L0(new RteHomeTalesKt$handleGetProgramsById$1$1$invoke$$inlined$sortedBy$1<>((ArrayList) this.$list),
                    res.items);
            RteState state = this.$state;
            ArrayList favourites = new ArrayList<>(l_2.q0(sorted));
            for (MpxProgram program : (Iterable<MpxProgram>) sorted) {
                favourites.add(AssetModelBuilder.buildForNode(new AssetModelBuilder(), node, program, state));
            }
            StoreKt.dispatch(new AccountActions.SetFavourites(favourites));
            // The strip gets its own list, built by calling buildForNode again for each program.
            ArrayList assets = new ArrayList<>(l_2.q0(sorted));
            for (MpxProgram program : (Iterable<MpxProgram>) sorted) {
                assets.add(AssetModelBuilder.buildForNode(new AssetModelBuilder(), node, program, state));
            }
            // The strip takes the node's own id, title and stripName, with the layout resolved
            // above and state Loaded.
            StoreKt.dispatch(new HomeActions.StripRetrieved(new StripModel(node.id, node.title, node.stripName, layout,
                    StripLoadingState.Loaded, assets, null, null, null, false, null, null, 0, 8128)));
        } catch (Throwable ex) {
            // If the failure comes after the SetFavourites dispatch, this dispatch replaces the
            // favourites already sent with an empty list.
            StoreKt.dispatch(new AccountActions.SetFavourites(EmptyList.INSTANCE));
            StoreKt.dispatch(new HomeActions.StripError(node.id, "Error retrieving logged bookmark: " + ex));
        }
        return Unit.INSTANCE;
    }
}
