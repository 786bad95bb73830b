/*
 * Holds a redux state and replaces it with the reducer's result on each reduced action, then calls
 * the listeners. Middleware works through getState, dispatch() and subscribe. dispatch is a
 * public, non-final field so that it can be swapped, and dispatch() reads it on every call, so
 * anyone holding this object sees the swapped function. reduce and subscribe lock on the instance,
 * so only one action is reduced at a time.
 */
package middleware;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands for the redux store (redux-kotlin's Store, which is not served): the state, the reducer
 * that replaces it on every action, dispatch and subscribe. Middleware receives it as its store
 * API. dispatch starts as the plain reducer dispatch; applyMiddleware replaces it with the chain.
 */
public final class MiddlewareApi {
    private final Function2 reducer;
    private volatile Object state;
    /**
     * True only while the reducer runs. Because the instance lock is reentrant, a dispatch from
     * inside the reducer on the same thread gets past the lock and finds this flag set.
     */
    private boolean isDispatching;
    /**
     * Listeners are kept in the order they were added. A listener added twice is called twice per
     * action, and one unsubscribe removes one entry.
     */
    private final List<Function0> subscribers = new ArrayList<>();

    /**
     * Starts as a wrapper around reduce; the middleware chain, when installed, replaces it.
     */
    public Function1 dispatch;
    public final Function1 subscribe;

    public MiddlewareApi(Function2 reducer, Object preloadedState) {
        this.reducer = reducer;
        this.state = preloadedState;
        this.dispatch = new Function1() {
            @Override
            public Object invoke(Object action) {
                return reduce(action);
            }
        };
        this.subscribe = new Function1() {
            @Override
            public Object invoke(Object listener) {
                return subscribe((Function0) listener);
            }
        };
    }

    public final Object getState() {
        return this.state;
    }

    public final Function1 dispatch() {
        return this.dispatch;
    }

    /**
     * Runs the reducer, then every subscriber. An action dispatched from inside the reducer is
     * refused; one dispatched from a subscriber or a middleware after the reducer is not.
     */
    private synchronized Object reduce(Object action) {
        if (this.isDispatching) {
            throw new IllegalStateException("You may not dispatch while state is being reduced: " + action);
        }
        this.isDispatching = true;
        // The finally clears the flag even when the reducer throws, so a failing action leaves the
        // state unchanged and does not block later dispatches.
        try {
            this.state = this.reducer.invoke(this.state, action);
        } finally {
            this.isDispatching = false;
        }
        // Iterates a copy, so a listener may subscribe or unsubscribe during the loop without a
        // ConcurrentModificationException; the change applies from the next action.
        for (Function0 subscriber : new ArrayList<>(this.subscribers)) {
            subscriber.invoke();
        }
        // Returns the action itself, so a wrapping dispatch can hand it back up the chain.
        return action;
    }

    /**
     * Adds a listener called after every reduced action and gives back the function that removes
     * it again.
     */
    private synchronized Function0 subscribe(final Function0 listener) {
        this.subscribers.add(listener);
        return new Function0() {
            @Override
            public Object invoke() {
                // Takes the same lock as reduce, so on another thread the removal waits until a
                // running dispatch has finished.
                synchronized (MiddlewareApi.this) {
                    MiddlewareApi.this.subscribers.remove(listener);
                }
                return Unit.INSTANCE;
            }
        };
    }
}
