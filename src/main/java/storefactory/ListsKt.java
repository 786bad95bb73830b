/*
 * Builds a MiddlewareApi store, either directly from the reducer and start state, or by letting an
 * enhancer build it.
 */
package storefactory;

import middleware.MiddlewareApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands for redux-kotlin's createStore (not served).
 */
public final class ListsKt {
    /**
     * Creates a store over reducer, starting at preloadedState. An enhancer (such as the one
     * applyMiddleware gives) receives this store creator and builds the store in its stead.
     */
    public static final MiddlewareApi createStore(Function2 reducer, Object preloadedState, Function1 enhancer) {
        if (enhancer != null) {
            // The enhancer receives this creator, which calls back into createStore.
            Function3 storeCreator = new Function3() {
                @Override
                public Object invoke(Object reducer, Object preloadedState, Object enhancer) {
                    return createStore((Function2) reducer, preloadedState, (Function1) enhancer);
                }
            };
            // The function the enhancer returns is called with a null third argument. Its result
            // must be a MiddlewareApi, or the cast throws ClassCastException.
            return (MiddlewareApi) ((Function3) enhancer.invoke(storeCreator)).invoke(reducer, preloadedState, null);
        }
        return new MiddlewareApi(reducer, preloadedState);
    }
}
