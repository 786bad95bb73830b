/*
 * Success handler for the text search sent by handleSearchRequest. It decodes the catalogue
 * response and turns each program into a play model with the title card option. It keeps only the
 * models whose title contains the searched text, ignoring case. The kept models are dispatched as
 * a loaded, large search_elements strip, so fewer results can appear than the search feed
 * returned.
 */
package com.brisavio.core.rte.home;

import E7.StringsKt;

import b4.JsonSupport;

import com.brisavio.core.mystra.home.AssetModel;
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
import java.util.Locale;

import k7.l_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchRequest$2 extends Lambda implements Function1 {
    public final RteState $state;
    public final HomeActions.SearchRequest $this_handleSearchRequest;

    public RteSearchTalesKt$handleSearchRequest$2(HomeActions.SearchRequest searchRequest, RteState rteState) {
        super(1);
        this.$state = rteState;
        this.$this_handleSearchRequest = searchRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // If decodeChecked throws on a malformed body, the exception leaves this handler before
        // any strip is dispatched.
        CatalogueListResponse catalogueListResponse = (CatalogueListResponse) JsonSupport.decodeChecked(str, "it", str, "CatalogueListResponse<MpxProgram>");
        StripLayouts stripLayouts = StripLayouts.Large;
        StripLoadingState stripLoadingState = StripLoadingState.Loaded;
        Iterable list = (Iterable) catalogueListResponse.items;
        ArrayList arrayList = new ArrayList<>(l_2.collectionSizeOrDefault(list));
        for (MpxProgram mpxProgram : (Iterable<MpxProgram>) list) {
            new AssetModelBuilder();
            // All programs are converted before filtering, so the filter tests the title each play
            // model ends up with.
            arrayList.add(AssetModelBuilder.buildPlayModel(mpxProgram, this.$state, false, "title card"));
        }
        ArrayList arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        // Only the assets whose title contains the searched text, ignoring case, are kept.
        while (it.hasNext()) {
            Object next = it.next();
            // Locale.ROOT makes the lower-casing independent of the device language, so locale
            // rules such as the Turkish dotted and dotless i do not change which titles match.
            String lowerCase = ((AssetModel) next).title.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase,
                    "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Example: searching News keeps an asset titled Late news tonight, because both sides
            // are lower-cased first; an empty search text matches every title.
            if (StringsKt.contains(lowerCase, this.$this_handleSearchRequest.stringToSearch.toLowerCase(Locale.ROOT))) {
                arrayList2.add(next);
            }
        }
        StripModel stripModel = new StripModel("search_elements", "search_elements", "Search elements", stripLayouts, stripLoadingState, arrayList2, null, null, null, false, null, null, 0, 8128);
        StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        return Unit.INSTANCE;
    }
}
