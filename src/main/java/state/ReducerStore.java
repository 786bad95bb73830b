/*
 * Keeps one AppState and replaces it with reducer(state, action) on each dispatch, then hands the
 * result to every subscriber. The reducer runs under the instance lock, while the subscribers run
 * after the lock is released.
 */
package state;

import com.brisavio.core.mystra.redux.AppState;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A small redux store over an AppState: dispatch runs the reducer on the state and the action, then
 * tells every subscriber the new state on the dispatching thread.
 */
public final class ReducerStore {
    private final Function2 reducer;
    /**
     * This is a copy-on-write list: dispatch iterates a snapshot, so subscribing or unsubscribing
     * during a notification affects only later dispatches.
     */
    private final CopyOnWriteArrayList<Function1> subscribers = new CopyOnWriteArrayList<>();
    private AppState state;

    public ReducerStore(AppState state, Function2 reducer) {
        this.state = state;
        this.reducer = reducer;
    }

    public synchronized AppState getState() {
        return state;
    }

    public void dispatch(Object action) {
        final AppState newState;
        synchronized (this) {
            state = (AppState) reducer.invoke(state, action);
            // The new state is captured inside the lock, so each subscriber gets the state this
            // dispatch produced, even if another thread dispatches right after.
            newState = state;
        }
        for (Function1 subscriber : subscribers) {
            subscriber.invoke(newState);
        }
    }

    /** Returns the function that unsubscribes. */
    public Function0<Unit> subscribe(Function1 subscriber) {
        subscribers.add(subscriber);
        // Each call of the returned function removes one entry equal to subscriber, if any is
        // still left.
        return () -> {
            subscribers.remove(subscriber);
            return Unit.INSTANCE;
        };
    }
}
