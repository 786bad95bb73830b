/*
 * Success handler for the default search catalogue in the non-mobile find-section setup. It
 * decodes the response and builds a large, loaded default_search_elements strip of play models
 * made with the title card option. It does not show that strip itself but passes it on in a
 * GetSearchSuggestions action. The suggestions handler then places it first in the find section it
 * dispatches.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import b4.JsonSupport;

import java.util.ArrayList;

import kotlin.Unit;

import k7.l_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleInitSearchSection$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleInitSearchSection$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // decodeChecked receives the body twice, with the label it; nothing here catches a
        // failure, so a bad body dispatches no action.
        CatalogueListResponse catalogueListResponse = (CatalogueListResponse) JsonSupport.decodeChecked(str, "it", str, "CatalogueListResponse<MpxProgram>");
        StripLoadingState stripLoadingState = StripLoadingState.Loaded;
        StripLayouts stripLayouts = StripLayouts.Large;
        Iterable list = (Iterable) catalogueListResponse.items;
        ArrayList arrayList = new ArrayList<>(l_2.collectionSizeOrDefault(list));
        for (MpxProgram mpxProgram : (Iterable<MpxProgram>) list) {
            new AssetModelBuilder();
            // Each program is converted with the flag false and the text title card; the
            // suggestions strip built later uses buildPlayModelWithDefaults instead.
            arrayList.add(AssetModelBuilder.buildPlayModel(mpxProgram, this.$state, false, "title card"));
        }
        StripModel stripModel = new StripModel("default_search_elements", "default_search_elements", "Default search elements", stripLayouts, stripLoadingState, arrayList, null, null, null, false, null, null, 0, 8128);
        StoreKt.dispatch(new RteHomeActions.GetSearchSuggestions(stripModel));
        return Unit.INSTANCE;
    }
}
