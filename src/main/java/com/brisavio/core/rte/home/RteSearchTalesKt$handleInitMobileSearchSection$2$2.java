/*
 * Final step of the mobile find-section setup, run when the suggestions response arrives. It holds
 * the default catalogue already decoded by the previous step and turns both that list and the
 * newly decoded suggestions into play models. It then places them first in a fixed list of eight
 * strips. The resulting SECTION_FIND_ID LandingModel is dispatched as SectionRetrieved. Any
 * failure while decoding or building is dispatched instead as a StripError tagged Search 5, so no
 * partial section goes out.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.LandingModel;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import k7.k_2;
import k7.l_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleInitMobileSearchSection$2$2 extends Lambda implements Function1 {
    public final CatalogueListResponse $defaultResponse;
    public final RteState $state;

    public RteSearchTalesKt$handleInitMobileSearchSection$2$2(CatalogueListResponse catalogueListResponse, RteState rteState) {
        super(1);
        this.$defaultResponse = catalogueListResponse;
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            VecnaJson vecnaJson = new VecnaJson();
            // The suggestions body is decoded inside the try, so malformed text jumps straight to
            // the Search 5 error before any strip is built.
            CatalogueListResponse catalogueListResponse = (CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(str, "CatalogueListResponse<MpxProgram>");
            // The default list comes from the response captured in $defaultResponse, not from the
            // string passed to this callback.
            Iterable list = (Iterable) this.$defaultResponse.items;
            RteState rteState = this.$state;
            ArrayList arrayList = new ArrayList<>(l_2.collectionSizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MpxProgram mpxProgram = (MpxProgram) it.next();
                new AssetModelBuilder();
                // Every program is converted with the flag false and the number 12, the same
                // arguments as the suggestions loop below, and the list keeps the response order.
                arrayList.add(AssetModelBuilder.buildPlayModelWithDefaults(mpxProgram, rteState, false, 12));
            }
            StripModel stripModel = new StripModel("default_search_elements", null, null, null, null, arrayList, null, null, null, false, null, null, 0, 8158);
            Iterable list2 = (Iterable) catalogueListResponse.items;
            ArrayList arrayList2 = new ArrayList<>(l_2.collectionSizeOrDefault(list2));
            for (MpxProgram mpxProgram : (Iterable<MpxProgram>) list2) {
                new AssetModelBuilder();
                arrayList2.add(AssetModelBuilder.buildPlayModelWithDefaults(mpxProgram, rteState, false, 12));
            }
            StripModel suggestionsStrip = new StripModel("suggestions_search_elements", null, null, null, null, arrayList2, null, null, null, false, null, null, 0, 8158);
            // The top strip and the programmes, episodes, clips and extras strips below are given
            // only an id and no assets; they share their ids with the five category searches
            // started by handleMobileSearchRequest.
            StripModel topStrip = new StripModel("top", null, null, null, null, null, null, null, null, false, null, null, 0, 8190);
            // Android shows the previous searches strip as already loaded
            StripModel previousStrip = new StripModel("previous_elements", null, null, null,
                    rteState.deps.platform == Platforms.Android ? StripLoadingState.Loaded : StripLoadingState.Loading,
                    null, null, null, null, false, null, null, 0, 8174);
            // The section shows its strips in this order: default, suggestions, top, previous,
            // then the four result categories.
            List strips = k_2.m0(new StripModel[]{stripModel, suggestionsStrip, topStrip, previousStrip,
                    new StripModel("programmes", null, null, null, null, null, null, null, null, false, null, null, 0, 8190),
                    new StripModel("episodes", null, null, null, null, null, null, null, null, false, null, null, 0, 8190),
                    new StripModel("clips", null, null, null, null, null, null, null, null, false, null, null, 0, 8190),
                    new StripModel("extras", null, null, null, null, null, null, null, null, false, null, null, 0, 8190)});
            // SECTION_FIND_ID is the section id that handleAddPreviousSearch searches for when it
            // reads the previous_elements strip.
            LandingModel landingModel = new LandingModel("SECTION_FIND_ID", null, 1, null, null, false, strips, 0, 186);
            // The false flag differs from the true that the handleSearchSuggestions handler passes
            // when it dispatches its own find section.
            StoreKt.dispatch(new HomeActions.SectionRetrieved(landingModel, false));
        } catch (Throwable th) {
            // String.valueOf turns a Throwable into text even when it has no message; the Search 5
            // tag tells this failure apart from the Search 2 to 4 errors raised earlier in the
            // chain.
            StoreKt.dispatch(new HomeActions.StripError("Search 5", String.valueOf(th)));
        }
        return Unit.INSTANCE;
    }
}
