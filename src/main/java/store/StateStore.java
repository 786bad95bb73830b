/*
 * Wraps a BehaviorSubject that holds the latest state. setState pushes a state into it, and
 * subscribeActual hands each observer straight to the subject.
 */
package store;

import com.brisavio.core.mystra.redux.AppState;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The newest AppState as an Observable: a subscriber gets the current state at once and then every
 * state passed to setState, from any thread.
 */
public final class StateStore extends android.support.v4.media.session.b_2<AppState> {
    private final Subject<AppState> states;

    public StateStore(AppState initialState) {
        // toSerialized makes concurrent setState calls deliver one at a time, so an observer never
        // receives overlapping onNext calls.
        states = BehaviorSubject.createDefault(initialState).toSerialized();
    }

    public void setState(AppState state) {
        states.onNext(state);
    }

    @Override
    protected void subscribeActual(Observer<? super AppState> observer) {
        states.subscribe(observer);
    }
}
