/*
 * Decodes the clips-and-extras catalogue response and dispatches a completion action with its
 * items, plus the detail source and model captured at creation. If decoding or dispatch throws,
 * the message is logged through the state's log dependency. An error action naming the clip and
 * extra guids then follows only when the source has a non-empty clip guid; otherwise the failure
 * shows up only in the log.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getClipsAndExtraRawData$1 extends Lambda implements Function1 {
    /**
     * Model and source travel unchanged into the completion action; the state is used only for its
     * logger.
     */
    public final DetailModel $model;
    public final RteDetailSource $source;
    public final RteState $state;

    public RteDetailTalesKt$getClipsAndExtraRawData$1(RteDetailSource source, DetailModel $model, RteState $state) {
        super(1);
        this.$source = source;
        this.$model = $model;
        this.$state = $state;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RteDetailSource source = this.$source;
        DetailModel $model = this.$model;
        RteState $state = this.$state;
        try {
            new VecnaJson();
            CatalogueListResponse catalogueListResponse = (CatalogueListResponse) InternalDecodeFromStringKt.decodeFromString(it, "CatalogueListResponse<MpxProgram>");
            StoreKt.dispatch(new RteDetailActions.GetClipsAndExtraRawDataCompleted(catalogueListResponse.items, source, $model));
        } catch (Throwable error) {
            $state.deps.log.invoke(Intrinsics.stringPlus("error parsing clips and extras: ", error.getMessage()));
            String clipGuid = source.clipGuid;
            // Example: clipGuid "c1" and extraGuid "x2" give the message "c1,x2"; a null or empty
            // clipGuid returns before anything is dispatched.
            if (clipGuid == null || clipGuid.equals("")) {
                return;
            }
            StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel(source.clipGuid + ',' + source.extraGuid, "clip and extras"));
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
