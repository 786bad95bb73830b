/*
 * Success callback for the mobile search request. It receives the raw JSON response text and
 * parses it as a catalogue list of programs. It keeps at most limit items, turns each into a play
 * model and dispatches them to the store as one loaded strip. The four fields are set once at
 * construction and read on every call to invoke.
 */
package com.brisavio.core.rte.utils;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.AssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import serialization.TypedJsonParser;

final class RequestBuilderKt$mobileSearchRequestDispatch$2 extends Lambda implements Function1 {
    public final int limit;
    public final String title;
    public final String subtitle;
    public final RteState rteState;

    public RequestBuilderKt$mobileSearchRequestDispatch$2(int limit, String title, String subtitle, RteState rteState) {
        super(1);
        this.limit = limit;
        this.title = title;
        this.subtitle = subtitle;
        this.rteState = rteState;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        CatalogueListResponse catalogueListResponse = (CatalogueListResponse) TypedJsonParser.parse(it, "it", it, "CatalogueListResponse<MpxProgram>");
        List items = catalogueListResponse.items;
        // A limit of 0 means no cap. With limit 5 and 12 parsed items, only the first 5 become
        // cards, and a limit above the item count keeps them all.
        List list = limit != 0 ? CollectionsKt.take(items, limit) : items;
        StripLayouts stripLayouts = StripLayouts.Large;
        StripLoadingState stripLoadingState = StripLoadingState.Loaded;
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MpxProgram mpxProgram : (Iterable<MpxProgram>) list) {
            new AssetModelBuilder();
            destination.add(AssetModelBuilder.buildPlayModel(mpxProgram, this.rteState, false, "title card"));
        }
        // The title fills both of the first two slots, and the strip always uses the large layout
        // and the loaded state, even when no items were kept.
        StripModel stripModel = new StripModel(title, title, subtitle, stripLayouts, stripLoadingState, destination, null, null, null, false, null, null, 0, 8128);
        StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        return Unit.INSTANCE;
    }
}
