/*
 * Success handler for the local read of an anonymous user's stored previous searches. It decodes a
 * list of PreviousSearch and passes it, with the newest-first timestamp comparator, to
 * CollectionsKt.L0. From that result it drops repeated detailRouterLink values and turns each
 * remaining entry into an AssetModel carrying the cleaned title, the link and the timestamp. The
 * assets are dispatched as a loaded previous_elements strip with Normal layout.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.PreviousSearch;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.StringUtilsKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import k7.CollectionsKt;
import k7.l_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteSearchTalesKt$handleSearchPrevious$3 extends Lambda implements Function1 {
    public final RteState $state;

    public RteSearchTalesKt$handleSearchPrevious$3(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            VecnaJson vecnaJson = new VecnaJson();
            List list = (List) InternalDecodeFromStringKt.decodeByType(str, "List<PreviousSearch>");
            StripLayouts stripLayouts = StripLayouts.Normal;
            StripLoadingState stripLoadingState = StripLoadingState.Loaded;
            // Which entry survives for a repeated link depends on the order of sortedWith, because
            // the loop below keeps whichever one it meets first.
            Iterable sortedWith = (Iterable) CollectionsKt.L0(new RteSearchTalesKt$handleSearchPrevious$3$invoke$$inlined$sortedByDescending$1<>(), (Iterable) list);
            // Keep only the first entry for each link
            HashSet seenLinks = new HashSet<>();
            ArrayList arrayList = new ArrayList<>();
            for (Object item : sortedWith) {
                // HashSet.add returns false for a link already seen: for entries A with link x, B
                // with link y and C with link x, the result is A then B, and a null link is
                // tracked once like any other value.
                if (seenLinks.add(((PreviousSearch) item).detailRouterLink)) {
                    arrayList.add(item);
                }
            }
            ArrayList arrayList2 = new ArrayList<>(l_2.collectionSizeOrDefault(arrayList));
            for (PreviousSearch previousSearch : (ArrayList<PreviousSearch>) arrayList) {
                // Only the title, passed through cleanTitle, the link and the timestamp are taken
                // from each entry; every other argument is null, zero or false.
                arrayList2.add(new AssetModel(null, null, null, StringUtilsKt.cleanTitle(previousSearch.title), null, null, null, null,
                        null, null, 0, 0, null, null, previousSearch.detailRouterLink, null, 0, 0.0F, 0.0F, null, null, null, null, null, 0.0,
                        false, false, null, 0L, null, null, false, null, null, null, null, null, null, null, previousSearch.timestamp,
                        null, null, null, null, null, null, null, -16393, 130943));
            }
            StripModel stripModel = new StripModel("previous_elements", "previous_elements", "Previous elements", stripLayouts, stripLoadingState, arrayList2, null, null, null, false, null, null, 0, 8128);
            StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
        } catch (Exception e) {
            this.$state.deps.log.invoke("error to retrieve previous_elements " + e + " ");
        }
        return Unit.INSTANCE;
    }
}
