/*
 * Maps an extended asset model to its guid field, so a list of assets can become a list of guids;
 * a null model fails the argument check with an exception.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.home.ExtendedAssetModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteDetailTalesKt$getClipsAndExtraRawData$epGuids$1 extends Lambda implements Function1 {
    /**
     * Stateless, so a single instance is shared.
     */
    public static final RteDetailTalesKt$getClipsAndExtraRawData$epGuids$1 INSTANCE = new RteDetailTalesKt$getClipsAndExtraRawData$epGuids$1();

    public RteDetailTalesKt$getClipsAndExtraRawData$epGuids$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ExtendedAssetModel extendedAssetModel = (ExtendedAssetModel) p1;
        Intrinsics.checkNotNullParameter(extendedAssetModel, "it");
        return extendedAssetModel.guid;
    }
}
