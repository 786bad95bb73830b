/*
 * Middleware run on every dispatch. It logs the action through deps.log of the current state, then
 * passes it on via next. After that it calls every registered action listener and runs each tale
 * with the action and the state read at that point, dispatching each action a tale returns through
 * the store API's dispatch.
 */
package com.brisavio.core.mystra.redux;

import middleware.MiddlewareApi;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StoreMiddleware extends Lambda implements Function3 {
    public static final StoreMiddleware instance = new StoreMiddleware();

    public StoreMiddleware() {
        super(3);
    }

    @Override
    public final Object invoke(Object storeApi, Object nextDispatch, Object action) {
        MiddlewareApi middlewareApi = (MiddlewareApi) storeApi;
        Function1 next = (Function1) nextDispatch;
        Intrinsics.checkNotNullParameter(middlewareApi, "store");
        Intrinsics.checkNotNullParameter(next, "next");
        Intrinsics.checkNotNullParameter(action, "action");
        ((AppState) middlewareApi.getState()).deps.log.invoke(action.toString());
        next.invoke(action);
        // Iterates a copy, so listeners may subscribe or unsubscribe during the call without
        // breaking the loop. A listener's exception is not caught here.
        Iterator listenerIterator = new ArrayList(StoreKt.actions).iterator();
        while (listenerIterator.hasNext()) {
            ((Function1) ((Pair) listenerIterator.next()).getSecond()).invoke((Action) action);
        }
        Iterator taleIterator = StoreKt.middleware.iterator();
        while (taleIterator.hasNext()) {
            Function2 reducer = (Function2) taleIterator.next();
            // A failure in one tale, including in an action it dispatches, is logged and the next
            // tale still runs.
            try {
                for (Action nextAction : (Iterable<Action>) reducer.invoke((Action) action, middlewareApi.getState())) {
                    middlewareApi.dispatch().invoke(nextAction);
                }
            } catch (Throwable throwable) {
                ((AppState) middlewareApi.getState()).deps.log.invoke("Exception while handling action " + action + " in tale " + reducer + ": " + throwable);
            }
        }
        return Unit.INSTANCE;
    }
}
