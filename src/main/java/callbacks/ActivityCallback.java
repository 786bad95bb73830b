/*
 * Keeps its PlayerActivity for as long as the callback is referenced, and passes each delivered
 * object to reducerStore.dispatch straight through, with no cast or filter.
 */
package callbacks;

import ie.velrato.smarttvandroidtv.activities.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onNext of PlayerActivity's debounced state stream: the newest AppState goes into the activity's
 * reducerStore, the store the player screen reads. Runs on the thread that delivers the item.
 */
public final class ActivityCallback implements Function1<Object, Unit> {
    private final PlayerActivity activity;

    /** id numbered this body among the lambdas R8 merged into one class; it selects nothing here. */
    public ActivityCallback(PlayerActivity activity, int id) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object state) {
        activity.reducerStore.dispatch(state);
        // Function1 must return a value, so the shared Unit instance is returned.
        return Unit.INSTANCE;
    }
}
