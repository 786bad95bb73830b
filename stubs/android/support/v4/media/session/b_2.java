package android.support.v4.media.session;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Stands for io.reactivex.rxjava3.core.Observable (R8-renamed and misfiled by the decompiler; {@code O} is
 * subscribe(Observer)): the real Observable under this name.
 */
public abstract class b_2<T> extends Observable<T> {
    /** subscribe(observer) */
    public final void O(Observer<? super T> observer) {
        subscribe(observer);
    }
}
