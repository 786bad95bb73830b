/*
 * Reads the seasonNr field of the extended asset model passed as the untyped argument, throwing on
 * a null model because of the argument check.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.home.ExtendedAssetModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getSeriesRawData$1$2$2 extends Lambda implements Function1 {
    /**
     * Stateless, so a single shared instance serves every sort.
     */
    public static final RteDetailTalesKt$getSeriesRawData$1$2$2 INSTANCE = new RteDetailTalesKt$getSeriesRawData$1$2$2();

    public RteDetailTalesKt$getSeriesRawData$1$2$2() {
        super(1);
    }

    /**
     * Selects each asset's season number, the first sort key before the episode number.
     */
    @Override
    public final Object invoke(Object p1) {
        ExtendedAssetModel extendedAssetModel = (ExtendedAssetModel) p1;
        Intrinsics.checkNotNullParameter(extendedAssetModel, "it");
        return extendedAssetModel.seasonNr;
    }
}
