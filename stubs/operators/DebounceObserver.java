package operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed;

import java.util.concurrent.TimeUnit;

/**
 * Stands for the observer of RxJava 3's {@code debounce(timeout, unit, scheduler)} operator
 * (ObservableDebounceTimed) under a renamed name: only the last item of a burst closer than the
 * timeout reaches the downstream observer. The real operator's observer is not public, so this one
 * subscribes the downstream to a real ObservableDebounceTimed and hands every signal on to the
 * observer that operator made.
 */
public final class DebounceObserver<T> implements Observer<T> {
    private Observer<? super T> debouncer;

    public DebounceObserver(Observer<? super T> downstream, long timeout, TimeUnit unit, Scheduler scheduler) {
        new ObservableDebounceTimed<T>(observer -> debouncer = observer, timeout, unit, scheduler, null)
                .subscribe(downstream);
    }

    @Override
    public void onSubscribe(Disposable d) {
        debouncer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        debouncer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        debouncer.onError(e);
    }

    @Override
    public void onComplete() {
        debouncer.onComplete();
    }
}
