/*
 * Success callback for the previous-search request. It builds play asset models from the response,
 * drops stored search ids that the response's assets no longer hold, and publishes a loaded strip
 * of those assets. Each asset is matched to a user item by id, so that item's updated time can be
 * passed into a copy of the model. The stored ids, user items and state are captured at
 * construction and are only read here.
 */
package com.brisavio.core.rte.account;

import b4.r_2;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.home.StripLayouts;
import com.brisavio.core.mystra.home.StripLoadingState;
import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.UserBaseItem;
import com.brisavio.core.rte.home.AssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import k7.l_2;
import k7.o_2;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$1 extends Lambda implements c_2 {
    /**
     * Ids of stored previous searches, compared against the asset ids in the response.
     */
    public final List existingSearches;
    public final RteState state;
    /**
     * User items linked to assets through aboutId; for each asset, only the first match is used.
     */
    public final List userItems;

    public RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$1(ArrayList list, RteState rteState, List list2) {
        super(1);
        this.existingSearches = list;
        this.state = rteState;
        this.userItems = list2;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String url) {
        Iterable<MpxProgram> iterable = (Iterable) ((CatalogueListResponse) r_2.k(url, "url", url, "CatalogueListResponse<MpxProgram>")).items;
        Collection arrayList = new ArrayList(l_2.q0(iterable));
        for (MpxProgram mpxProgram : iterable) {
            new AssetModelBuilder();
            arrayList.add(AssetModelBuilder.buildPlayModelWithDefaults(mpxProgram, this.state, false, 12));
        }
        List<AssetModel> list = (List) arrayList;
        Iterable iterable2 = this.existingSearches;
        // Collects each built asset's id, in response order.
        Collection arrayList2 = new ArrayList(l_2.q0(list));
        Iterator<AssetModel> it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(it.next().assetId);
        }
        // Stored searches whose asset is no longer in the response get removed
        Iterable newIds = (Iterable) o_2.R0(arrayList2);
        Intrinsics.checkNotNullParameter(iterable2, "<this>");
        Set staleSearches = o_2.Q0(iterable2);
        // removeAll needs a Collection, so a plain iterable is converted first. Example: stored
        // ids a, b, c against response ids b, d leave a and c, so two removal actions are
        // dispatched.
        staleSearches.removeAll((Collection) (!(newIds instanceof Collection) ? o_2.O0(newIds) : newIds));
        Iterator it2 = staleSearches.iterator();
        while (it2.hasNext()) {
            StoreKt.dispatch(new HomeActions.RemovePreviousSearchValue((String) it2.next()));
        }
        StripLayouts stripLayouts = StripLayouts.Normal;
        StripLoadingState stripLoadingState = StripLoadingState.Loaded;
        Collection arrayList3 = new ArrayList(l_2.q0(list));
        for (AssetModel assetModel : list) {
            // Linear search for the first user item whose aboutId equals the asset id. With no
            // match, the copy gets null in place of an updated time.
            UserBaseItem userBaseItem = null;
            List list2 = this.userItems;
            Iterator it3 = list2.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                Object next = it3.next();
                if (Intrinsics.areEqual(((UserBaseItem) next).aboutId, assetModel.assetId)) {
                    userBaseItem = (UserBaseItem) next;
                    break;
                }
            }
            arrayList3.add(AssetModel.copy$default(assetModel, 0, false, null, null, null, userBaseItem != null ? Long.valueOf(userBaseItem.updated) : null, -1, 98303));
        }
        // The strip id and title are fixed strings, the layout is Normal and the state is Loaded.
        // Its items come from the copied assets, handed over together with the descending
        // addedByUserlist comparator.
        StripModel stripModel = new StripModel("previous_elements", "previous_elements", "Previous elements", stripLayouts, stripLoadingState, o_2.L0(new RteAccountTalesKt$createPreviousSearchFromDataBookmarkUrl$1$invoke$$inlined$sortedByDescending$1<>(), arrayList3), null, null, null, false, null, null, 0, 8128);
        // Dispatched after all removals, so the store receives the pruned searches before the new
        // strip.
        StoreKt.dispatch(new HomeActions.StripRetrieved(stripModel));
    }
}
