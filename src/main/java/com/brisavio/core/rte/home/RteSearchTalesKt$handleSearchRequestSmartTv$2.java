/*
 * Success handler for the smart TV search request. It decodes the catalogue response, converts
 * every program into a play model with the title card option, and dispatches them all, in response
 * order, as a loaded, large search_elements strip. Unlike the handleSearchRequest handler, it
 * applies no title filter, so every returned item is shown.
 */
package com.brisavio.core.rte.home;

import b4.JsonSupport;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.Iterator;

import k7.l_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchRequestSmartTv$2 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleSearchRequestSmartTv$2(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A body that decodeChecked rejects throws out of this handler before any strip is
        // dispatched.
        CatalogueListResponse catalogueListResponse = (CatalogueListResponse) JsonSupport.decodeChecked(str, "it", str, "CatalogueListResponse<MpxProgram>");
        StripLayouts stripLayouts = StripLayouts.Large;
        StripLoadingState stripLoadingState = StripLoadingState.Loaded;
        Iterable list = (Iterable) catalogueListResponse.items;
        ArrayList arrayList = new ArrayList<>(l_2.collectionSizeOrDefault(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MpxProgram mpxProgram = (MpxProgram) it.next();
            new AssetModelBuilder();
            arrayList.add(AssetModelBuilder.buildPlayModel(mpxProgram, this.$state, false, "title card"));
        }
        // The strip id, layout and loading state match the strip built by the handleSearchRequest
        // success handler.
        StripModel stripModel = new StripModel("search_elements", "search_elements", "Search elements", stripLayouts, stripLoadingState, arrayList, null, null, null, false, null, null, 0, 8128);
        StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        return Unit.INSTANCE;
    }
}
