/*
 * Builds a catch-up strip from a listing response. c decodes the text as a CatalogueListResponse
 * of MpxProgram, builds a play model for each item, and dispatches StripRetrieved with a
 * StripModel that has the CatchUp layout, is grouped by Days and is marked Loaded. The strip takes
 * its id and title from the request's navigation node, its subtitle from cleanTitle of the node's
 * stripName, and two text values from adNetwork and adUnit under the configuration's
 * advertise.google. Any throwable is caught and dispatched as StripError for the node id.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.GroupedBy;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.StringUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;

import k7.l_2;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleCatchupListing$1 extends Lambda implements c_2 {
    public final RteHomeActions.StripRequest $request;
    public final RteState $state;

    public RteHomeTalesKt$handleCatchupListing$1(RteHomeActions.StripRequest stripRequest, RteState rteState) {
        super(1);
        this.$request = stripRequest;
        this.$state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            new VecnaJson();
            CatalogueListResponse catalogueListResponse = (CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(it,
                    "CatalogueListResponse<MpxProgram>");
            RteNavigationNode node = this.$request.node;
            String id = node.id;
            String title = node.title;
            String subtitle = StringUtilsKt.cleanTitle(node.stripName);
            StripLoadingState loadingState = StripLoadingState.Loaded;
            StripLayouts layouts = StripLayouts.CatchUp;
            GroupedBy groupedBy = GroupedBy.Days;
            Iterable items = (Iterable) catalogueListResponse.items;
            ArrayList arrayList = new ArrayList<>(l_2.q0(items));
            RteState rteState = this.$state;
            for (MpxProgram mpxProgram : (Iterable<MpxProgram>) items) {
                new AssetModelBuilder();
                // false goes where the all-programs page passes its preferLive flag, and 12 is
                // passed as given.
                arrayList.add(AssetModelBuilder.buildPlayModelWithDefaults(mpxProgram, rteState, false, 12));
            }
            // A null configuration, or a null advertise or google under it, fails on these lines and
            // ends in the catch below.
            RteConfiguration configuration = rteState.rteConfig.config;
            Intrinsics.checkNotNull(configuration);
            String primaryText = configuration.advertise.google.adNetwork;
            String secondaryText = rteState.rteConfig.config.advertise.google.adUnit;
            // The two advertising values fill the primary and secondary text slots. The nulls,
            // false, 0 and 4416 are passed as given.
            StripModel stripModel = new StripModel(id, title, subtitle, layouts, loadingState, arrayList, null, groupedBy, null,
                    false, primaryText, secondaryText, 0, 4416);
            StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        } catch (Throwable th) {
            // Decode failures and configuration failures both land here under the prefix
            // handleCatchUpNextPage 1. Only the throwable's string form is included, without the
            // stack trace that the all-programs handler adds.
            StoreKt.dispatch(new HomeActions.StripError(this.$request.node.id, "handleCatchUpNextPage 1: " + th));
        }
        return kotlin.Unit.INSTANCE;
    }
}
