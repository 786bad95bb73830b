package com.brisavio.core.rte.config;

import com.brisavio.core.mystra.config.ConfigActions;
import com.brisavio.core.mystra.config.ProductFeatures;
import com.brisavio.core.mystra.redux.StoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 callback holding no state. A failed LiveConfig request falls back to the product
 * features used where no LiveConfig URL is requested.
 */
final class RteConfigTalesKt$handleCheckLiveConfig$2 extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        StoreKt.dispatch(new ConfigActions.SetLiveConfig(new ProductFeatures(4, true, true)));
        return Unit.INSTANCE;
    }

    protected RteConfigTalesKt$handleCheckLiveConfig$2() {
        super(0);
    }
}
