/*
 * Builds the two function shapes a redux-style store needs from one class, and the id chooses
 * which one. One is a store enhancer that wraps a store creator's dispatch in a chain of
 * middlewares. The other is the curried store, next, action form of a three-argument handler.
 * invoke receives the second argument of each shape.
 */
package composition;

import middleware.MiddlewareApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stands for redux-kotlin's applyMiddleware and middleware (not served), merged into one function
 * class that its id selects:
 * 21 = applyMiddleware(target: the middlewares, Function1[]): a store enhancer;
 * 22 = middleware(target: a Function3 (store, next, action)): a middleware.
 */
public final class MiddlewareFactory implements Function1 {
    private final Object target;
    private final int id;

    public MiddlewareFactory(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        // An id other than 21 or 22 throws; a target or argument of the wrong type throws
        // ClassCastException.
        switch (this.id) {
            case 21:
                return applyMiddleware((Function1[]) this.target, (Function3) arg);
            case 22:
                return middleware((Function3) this.target, (MiddlewareApi) arg);
            default:
                throw new IllegalStateException("Unknown middleware function " + this.id);
        }
    }

    /**
     * Wraps the store creator: the store it makes gets a dispatch that runs the action through
     * every middleware, the first one outermost, before the plain dispatch.
     */
    private static Function3 applyMiddleware(final Function1[] middlewares, final Function3 storeCreator) {
        return new Function3() {
            @Override
            public Object invoke(Object reducer, Object preloadedState, Object enhancer) {
                MiddlewareApi store = (MiddlewareApi) storeCreator.invoke(reducer, preloadedState, enhancer);
                Function1[] chain = new Function1[middlewares.length];
                for (int i = 0; i < middlewares.length; i++) {
                    // Every middleware gets the same store object, and its dispatch field is
                    // replaced below, so a middleware that calls store.dispatch while handling an
                    // action goes through the whole chain again.
                    chain[i] = (Function1) middlewares[i].invoke(store);
                }
                Function1 dispatch = store.dispatch;
                // Wrapping starts from the last: with [A, B], dispatch becomes A(B(plain)), so an
                // action runs A, then B, then the plain dispatch; an empty array leaves dispatch
                // unchanged.
                for (int i = chain.length - 1; i >= 0; i--) {
                    dispatch = (Function1) chain[i].invoke(dispatch);
                }
                store.dispatch = dispatch;
                return store;
            }
        };
    }

    /**
     * Curries handler(store, next, action) into store -> next -> action.
     */
    private static Function1 middleware(final Function3 handler, final MiddlewareApi store) {
        return new Function1() {
            @Override
            public Object invoke(final Object next) {
                return new Function1() {
                    @Override
                    public Object invoke(Object action) {
                        return handler.invoke(store, next, action);
                    }
                };
            }
        };
    }
}
