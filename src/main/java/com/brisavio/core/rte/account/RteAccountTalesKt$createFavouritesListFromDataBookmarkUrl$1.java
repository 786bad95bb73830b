/*
 * Success callback for the favourites request. It builds a play asset model from each program in
 * the response, using the shared state, and hands the whole list to the store as the user's
 * favourites.
 */
package com.brisavio.core.rte.account;

import b4.r_2;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.AssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k7.l_2;

import v7.c_2;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$createFavouritesListFromDataBookmarkUrl$1 extends Lambda implements c_2 {
    /**
     * Shared app state, passed to the asset builder for every program.
     */
    public final RteState state;

    public RteAccountTalesKt$createFavouritesListFromDataBookmarkUrl$1(RteState rteState) {
        super(1);
        this.state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // Decodes the response body into a catalogue list of programs
        Iterable<MpxProgram> iterable = (Iterable) ((CatalogueListResponse) r_2.k(it, "it", it, "CatalogueListResponse<MpxProgram>")).items;
        Collection arrayList = new ArrayList(l_2.q0(iterable));
        for (MpxProgram mpxProgram : iterable) {
            new AssetModelBuilder();
            arrayList.add(AssetModelBuilder.buildPlayModelWithDefaults(mpxProgram, this.state, false, 12));
        }
        // One SetFavourites action carries the full list in response order. An empty items list
        // still dispatches, with an empty list.
        StoreKt.dispatch(new AccountActions.SetFavourites((List) arrayList));
    }
}
