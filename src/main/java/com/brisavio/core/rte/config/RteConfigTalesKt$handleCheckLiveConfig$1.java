/*
 * Success callback that the CheckProductFeaturesConfig branch of
 * RteConfigTalesKt.handleConfigAction passes to deps.get for TV platform types that have a
 * LiveConfig endpoint. RteConfigTalesKt$handleCheckLiveConfig$2 handles the failure case.
 */
package com.brisavio.core.rte.config;

import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.config.ProductFeatures;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 callback holding no state. Decodes the LiveConfig response as ProductFeatures and
 * dispatches SetLiveConfig with it.
 */
final class RteConfigTalesKt$handleCheckLiveConfig$1 extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object response) {
        // The argument must be a String or the cast fails. Nothing here catches a decode
        // exception, so it leaves invoke and no SetLiveConfig is dispatched.
        ProductFeatures productFeatures = (ProductFeatures) InternalDecodeFromStringKt.decodeFromString((String) response, "ProductFeatures");
        StoreKt.dispatch(new ConfigActions.SetLiveConfig(productFeatures));
        return Unit.INSTANCE;
    }

    protected RteConfigTalesKt$handleCheckLiveConfig$1() {
        super(0);
    }
}
