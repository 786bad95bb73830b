/*
 * Wraps a MiddlewareApi so the app reaches the store through three handles, all set up once in the
 * constructor.
 */
package com.brisavio.core.mystra.redux;

import middleware.MiddlewareApi;

import kotlin.jvm.functions.Function1;

/**
 * The app's handle on the redux store: dispatch an action, subscribe a listener (the result
 * unsubscribes it) and read the current state.
 */
public final class Store {
    public final MiddlewareApi store;
    public final Function1 dispatch;
    public final Function1 subscribe;

    public Store(final MiddlewareApi store) {
        this.store = store;
        // Reads store.dispatch on every call, so the middleware chain is used once it is applied.
        this.dispatch = new Function1() {
            @Override
            public Object invoke(Object action) {
                return store.dispatch().invoke(action);
            }
        };
        // Unlike dispatch, the subscribe function is taken once here, so a later change to
        // store.subscribe is not seen through this handle.
        this.subscribe = store.subscribe;
    }

    /**
     * Asks the store on every call, so no state is cached here.
     */
    public final Object getState() {
        return this.store.getState();
    }
}
