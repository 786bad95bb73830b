/*
 * Success handler for the suggestions request that follows GetSearchSuggestions in the non-mobile
 * find-section setup. It decodes the suggestions and builds them into a loaded
 * suggestions_search_elements strip. It then assembles a four-strip find section headed by the
 * default strip carried in the action. After dispatching that section, it dispatches
 * GetPreviousSearchValue.
 */
package com.brisavio.core.rte.home;

import b4.JsonSupport;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.List;

import k7.k_2;
import k7.l_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchSuggestions$2 extends Lambda implements Function1 {
    public final RteHomeActions.GetSearchSuggestions $this_searchSuggestions;
    public final RteState $state;

    public RteSearchTalesKt$handleSearchSuggestions$2(RteHomeActions.GetSearchSuggestions getSearchSuggestions, RteState rteState) {
        super(1);
        this.$this_searchSuggestions = getSearchSuggestions;
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        CatalogueListResponse catalogueListResponse = (CatalogueListResponse) JsonSupport.decodeChecked(str, "it", str, "CatalogueListResponse<MpxProgram>");
        // The default strip was built by the handleInitSearchSection success handler and arrives
        // unchanged inside the action.
        StripModel stripModel = this.$this_searchSuggestions.strip;
        StripLayouts stripLayouts = StripLayouts.Normal;
        StripLoadingState stripLoadingState = StripLoadingState.Loaded;
        Iterable list = (Iterable) catalogueListResponse.items;
        ArrayList arrayList = new ArrayList<>(l_2.collectionSizeOrDefault(list));
        for (MpxProgram mpxProgram : (Iterable<MpxProgram>) list) {
            new AssetModelBuilder();
            // Suggestions use buildPlayModelWithDefaults with false and 12, while the default
            // strip was built with buildPlayModel and the title card option.
            arrayList.add(AssetModelBuilder.buildPlayModelWithDefaults(mpxProgram, this.$state, false, 12));
        }
        // search_elements and previous_elements start as placeholders with only an id; the search
        // and previous-search handlers later dispatch strips with these same ids.
        List strips = k_2.m0(new StripModel[]{stripModel,
                new StripModel("suggestions_search_elements", "suggestions_search_elements",
                        "Suggestions search elements", stripLayouts, stripLoadingState, arrayList, null, null, null, false, null, null, 0, 8128),
                new StripModel("search_elements", null, null, null, null, null, null, null, null, false, null, null, 0, 8190),
                new StripModel("previous_elements", null, null, null, null, null, null, null, null, false, null, null, 0, 8190)});
        LandingModel landingModel = new LandingModel("SECTION_FIND_ID", null, 1, null, null, false, strips, 0, 186);
        // The section is dispatched before GetPreviousSearchValue, and its true flag differs from
        // the false used by the mobile setup.
        StoreKt.dispatch(new HomeActions.SectionRetrieved(landingModel, true));
        StoreKt.dispatch(new HomeActions.GetPreviousSearchValue());
        return Unit.INSTANCE;
    }
}
