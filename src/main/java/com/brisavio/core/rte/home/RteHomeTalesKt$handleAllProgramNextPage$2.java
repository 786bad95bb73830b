/*
 * Handles a fetched page of the all-programs listing. c decodes the response text as a
 * CatalogueListResponse of MpxProgram, builds a play model for each item, and dispatches the page
 * as NextPageRetrieved under the section SECTION_ALL_PROGRAMS. An empty item list dispatches
 * StripError instead. Any throwable from decoding or building is caught and dispatched as
 * StripError with its stack trace. The strip id, state and preferLive flag are captured at
 * construction and used for every item.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.HomeActions;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.ExceptionsKt;

import java.util.ArrayList;
import java.util.List;

import k7.l_2;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleAllProgramNextPage$2 extends Lambda implements c_2 {
    public final String $stripId;
    public final RteState $state;
    public final boolean $preferLive;

    public RteHomeTalesKt$handleAllProgramNextPage$2(RteState rteState, String str, boolean z) {
        super(1);
        this.$stripId = str;
        this.$state = rteState;
        this.$preferLive = z;
    }

    @Override
    public final Object c(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            new VecnaJson();
            // items is used without a null check, so a null list throws on isEmpty and ends in the
            // catch.
            List items = ((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(it, "CatalogueListResponse<MpxProgram>")).items;
            Action action;
            if (items.isEmpty()) {
                action = new HomeActions.StripError(this.$stripId, "handleAllProgramNextPage 1: Empty response");
            } else {
                Iterable iterable = (Iterable) items;
                RteState rteState = this.$state;
                boolean z = this.$preferLive;
                ArrayList arrayList = new ArrayList<>(l_2.q0(iterable));
                for (MpxProgram mpxProgram : (Iterable<MpxProgram>) iterable) {
                    new AssetModelBuilder();
                    // The captured preferLive flag is the third argument, and 8 is passed as
                    // given.
                    arrayList.add(AssetModelBuilder.buildPlayModelWithDefaults(mpxProgram, rteState, z, 8));
                }
                action = new HomeActions.NextPageRetrieved("SECTION_ALL_PROGRAMS", this.$stripId, arrayList);
            }
            StoreKt.dispatch(action);
        } catch (Throwable th) {
            // The message joins the throwable's string form with its full stack trace, so this
            // error text can be long.
            StoreKt.dispatch(new HomeActions.StripError(this.$stripId, "handleAllProgramNextPage 0: " + th + ", " + ExceptionsKt.stackTraceToString(th)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
