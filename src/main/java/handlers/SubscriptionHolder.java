/*
 * Adapts a Kotlin function to an RxJava Consumer; the function's result is dropped, and anything
 * it throws propagates out of accept.
 */
package handlers;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each item of a subscription on to a Kotlin function.
 */
public final class SubscriptionHolder implements Consumer<Object> {
    private final Function1 callback;

    public SubscriptionHolder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object item) {
        callback.invoke(item);
    }
}
