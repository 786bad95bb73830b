/*
 * Success callback for the kids section's next page. It decodes the JSON as a catalogue list of
 * programs and builds one play asset per program, keeping their order. It then dispatches the
 * assets with the captured page token under the fixed id "SECTION_KIDS_ID".
 */
package com.brisavio.core.rte.home;

import serialization.JsonSupport;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;

import kotlin.Unit;

import k7.l_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleKidsNextPage$1 extends Lambda<Unit> implements Function1<String, Unit> {

    public final String $nextPageToken;

    public final RteState $state;

    public RteHomeTalesKt$handleKidsNextPage$1(RteState rteState, String str) {
        super(1);
        this.$nextPageToken = str;
        this.$state = rteState;
    }

    @Override
    public Unit invoke(String json) {
        Iterable items = (Iterable) ((CatalogueListResponse) JsonSupport.decode(json, "it", json, "CatalogueListResponse<MpxProgram>")).items;
        // The list is sized up front from the item count, so five programs give a five-asset list
        // in the same order.
        ArrayList assets = new ArrayList(l_2.q0(items));
        for (MpxProgram mpxProgram : (Iterable<MpxProgram>) items) {
            new AssetModelBuilder();
            assets.add(AssetModelBuilder.buildPlayModelWithDefaults(mpxProgram, this.$state, false, 12));
        }
        // The captured token is passed on unchanged, with the section id fixed here rather than
        // taken from the request.
        StoreKt.dispatch(new HomeActions.NextPageRetrieved("SECTION_KIDS_ID", this.$nextPageToken, assets));
        return Unit.INSTANCE;
    }
}
