/*
 * Links one listener pair to the global store in StoreKt. The state listener runs once when
 * subscribe is called and again on every state change. The action listener is stored under a key
 * in StoreKt.actions. The instance keeps the store's unsubscribe function so that unsubscribe can
 * end both, and StoreKt.createStore must have run first.
 */
package com.brisavio.core.mystra.redux;

import kotlin.Pair;

import kotlin.Unit;

import com.brisavio.core.mystra.redux.Store;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher {
    public Function0 subscription;

    /**
     * Registers the state callback, keeps its unsubscriber, pushes the current state once, then
     * adds the action listener. With no store it throws before changing anything, and a second
     * call replaces the held unsubscriber.
     */
    public final void subscribe(String key, Function1 listener, Function1 actionListener) {
        Store store = StoreKt.store;
        Function0 unsubscriber = null;
        if (store != null) {
            Function1 subscribeFunction = store.subscribe;
            final Function1 stateListener = listener;
            // Forwards every state change of the store to the listener.
            unsubscriber = (Function0) subscribeFunction.invoke(new Function0() {
                // Reads StoreKt.store on each call rather than a captured store, so it reports the
                // state of whatever store is current then.
                public final Object invoke() {
                    Object state;
                    Store currentStore = StoreKt.store;
                    if (currentStore != null) {
                        state = currentStore.getState();
                        stateListener.invoke(state);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
            });
            this.subscription = unsubscriber;
            Store store2 = StoreKt.store;
            if (store2 != null) {
                listener.invoke(store2.getState());
                StoreKt.actions.add(new Pair(key, actionListener));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("store");
        throw null;
    }

    public final void unsubscribe(String key) {
        final String removedKey = key;
        // Removes every pair whose key matches, so duplicate keys from repeated subscribe calls
        // all go together; an unknown key removes nothing.
        CollectionsKt.removeAll(StoreKt.actions, new Function1() {
            public final Object invoke(Object obj) {
                boolean matches;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                if (Intrinsics.areEqual(pair.getFirst(), removedKey)) {
                    matches = true;
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            }
        });
        Function0 unsubscriber = this.subscription;
        if (unsubscriber != null) {
            unsubscriber.invoke();
        }
        this.subscription = null;
    }
}
