package observers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Stands for RxJava 3's {@code LambdaObserver} as {@code subscribe(onNext, onError)} builds it, under a
 * renamed name. Everything is handed on to a real LambdaObserver.
 */
public final class CallbackObserver<T> implements Observer<T>, Disposable {
    /**
     * Unlike LambdaObserver, this class offers no hasCustomOnError (LambdaConsumerIntrospection);
     * only Observer and Disposable calls reach the wrapped one.
     */
    private final LambdaObserver<T> observer;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.<Disposable>emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
