/*
 * Sets up the RTE store in one call. The root reducer and an initial RteState go to createStore,
 * the nine tale middlewares are stored in StoreKt.middleware, and the image source becomes RTE.
 */
package com.brisavio.core.rte.redux;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.ImageUtilsKt;

import k7.k_2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InitStoreKt {
    public static final void initializeRteStore() {
        StoreKt.createStore(new RteState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071), InitStoreKt$initializeRteStore$1.INSTANCE);
        // The entries are listed from $2 to $10: env, config, account, home, detail, bookmark,
        // player, subcategories, then deeplink.
        StoreKt.middleware = k_2.m0(new FunctionReferenceImpl[]{ InitStoreKt$initializeRteStore$2.INSTANCE, InitStoreKt$initializeRteStore$3.INSTANCE, InitStoreKt$initializeRteStore$4.INSTANCE, InitStoreKt$initializeRteStore$5.INSTANCE, InitStoreKt$initializeRteStore$6.INSTANCE, InitStoreKt$initializeRteStore$7.INSTANCE, InitStoreKt$initializeRteStore$8.INSTANCE, InitStoreKt$initializeRteStore$9.INSTANCE, InitStoreKt$initializeRteStore$10.INSTANCE });
        ImageUtilsKt.imageSource = "RTE";
    }
}
