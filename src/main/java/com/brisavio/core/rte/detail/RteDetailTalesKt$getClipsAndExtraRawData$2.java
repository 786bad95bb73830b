/*
 * Failure callback of the clips-and-extras request. It ignores the error text and, like the
 * parse-failure path of the success callback, dispatches an error action with the comma-joined
 * clip and extra guids. It does so only when the source has a non-empty clip guid, so a source
 * without one fails silently.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getClipsAndExtraRawData$2 extends Lambda implements Function1 {
    public final RteDetailSource $source;

    public RteDetailTalesKt$getClipsAndExtraRawData$2(RteDetailSource source) {
        super(1);
        this.$source = source;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RteDetailSource source = this.$source;
        String clipGuid = source.clipGuid;
        if (clipGuid == null || Intrinsics.areEqual(clipGuid, "")) {
            return;
        }
        StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel(source.clipGuid + ',' + source.extraGuid, "clip and extras"));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
