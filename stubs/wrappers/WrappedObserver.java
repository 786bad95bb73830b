package wrappers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.SerializedObserver;

/**
 * Stands for RxJava 3's {@code SerializedObserver} under a renamed name. Everything is handed on to a
 * real SerializedObserver.
 */
public final class WrappedObserver<T> implements Observer<T>, Disposable {
    private final SerializedObserver<T> observer;

    public WrappedObserver(Observer<? super T> downstream) {
        observer = new SerializedObserver<>(downstream);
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
