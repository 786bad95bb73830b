/*
 * Returns the episodeNr field of the given extended asset model as a sort key value; a null model
 * fails the argument check with an exception.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.home.ExtendedAssetModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getSeriesRawData$1$2$3 extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final RteDetailTalesKt$getSeriesRawData$1$2$3 INSTANCE = new RteDetailTalesKt$getSeriesRawData$1$2$3();

    public RteDetailTalesKt$getSeriesRawData$1$2$3() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ExtendedAssetModel extendedAssetModel = (ExtendedAssetModel) p1;
        Intrinsics.checkNotNullParameter(extendedAssetModel, "it");
        return extendedAssetModel.episodeNr;
    }
}
