/*
 * Makes a new ReducerStore that starts at initialState; each call gives an independent store with
 * no subscribers.
 */
package state;

import com.brisavio.core.mystra.redux.AppState;

import kotlin.jvm.functions.Function2;

public final class StoreFactory {
    private StoreFactory() {
    }

    public static ReducerStore create(AppState initialState, Function2 reducer) {
        return new ReducerStore(initialState, reducer);
    }
}
