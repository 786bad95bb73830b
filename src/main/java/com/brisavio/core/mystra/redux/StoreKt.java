/*
 * Holds the single global store plus the shared action-listener and tale lists, and creates the
 * store with StoreMiddleware in its middleware chain.
 */
package com.brisavio.core.mystra.redux;

import storefactory.ListsKt;

import composition.MiddlewareFactory;

import com.brisavio.core.rte.redux.RteState;

import com.brisavio.core.mystra.redux.Store;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class StoreKt {
    /**
     * Null until createStore runs. While it is null, dispatch and ActionDispatcher throw an
     * uninitialized-property error, and a later createStore replaces it.
     */
    public static Store store;
    // Pairs of subscriber key and the listener that receives every dispatched action.
    public static final ArrayList actions = new ArrayList();
    // Tales run after each action; the actions they return are dispatched in turn.
    public static List middleware = EmptyList.INSTANCE;

    public static final void dispatch(Action action) {
        Store currentStore = store;
        if (currentStore != null) {
            currentStore.dispatch.invoke(action);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
    }

    public static final void createStore(RteState rteState, Function2 reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        StoreMiddleware storeMiddleware = StoreMiddleware.instance;
        Intrinsics.checkNotNullParameter(storeMiddleware, "dispatch");
        // The reducer and rteState go to ListsKt.createStore, with StoreMiddleware.instance
        // wrapped as the one entry of the middleware array.
        store = new Store(ListsKt.createStore(reducer, rteState, new MiddlewareFactory(new Function1[]{new MiddlewareFactory(storeMiddleware, 22)}, 21)));
    }
}
