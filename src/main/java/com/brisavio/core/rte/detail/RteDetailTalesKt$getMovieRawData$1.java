/*
 * Handles the catalogue response for a movie detail. It decodes the JSON as a program list and
 * dispatches a completion action with the first program and an updated copy of the source. An
 * empty list dispatches an error carrying the captured fallback message, or the empty string when
 * that is null. A thrown error dispatches an error with a fixed prefix and the throwable text.
 * Every error action here carries the "movie" tag.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getMovieRawData$1 extends Lambda implements Function1 {
    /**
     * Message used when the response holds no programs; may be null.
     */
    public final String $fallbackMessage;
    public final RteDetailSource $source;
    public final RteState $state;

    public RteDetailTalesKt$getMovieRawData$1(RteDetailSource rteDetailSource, RteState rteState, String str) {
        super(1);
        this.$fallbackMessage = str;
        this.$source = rteDetailSource;
        this.$state = rteState;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = this.$fallbackMessage;
        RteDetailSource rteDetailSource = this.$source;
        RteState rteState = this.$state;
        try {
            new VecnaJson();
            List items = ((CatalogueListResponse) InternalDecodeFromStringKt.decodeFromString(it, "CatalogueListResponse<MpxProgram>")).items;
            if (items.isEmpty()) {
                StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel(str == null ? "" : str, "movie"));
                return;
            }
            // The station handed to the copy is a fixed kids value when the account is in kids
            // mode, otherwise the first program's own station.
            RteDetailSource updatedSource = RteDetailSource.copy(rteDetailSource, null, rteState.account.isKidsMode ? "RT\u00c9jr" : ((MpxProgram) CollectionsKt.first(items)).station, null, null, null, 31743);
            MpxProgram program = (MpxProgram) CollectionsKt.first(items);
            StoreKt.dispatch(new RteDetailActions.GetMovieRawCompleted(program, updatedSource));
        } catch (Throwable th) {
            StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel(Intrinsics.stringPlus("[error] getMovieRawData 1: ", th), "movie"));
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
