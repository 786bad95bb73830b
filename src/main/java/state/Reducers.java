/*
 * Holds one reducer in a static field for stores to share. It never changes a state in place; it
 * always returns an AppState, either the action itself or a new copy.
 */
package state;

import com.brisavio.core.mystra.player.PlayerReducerKt;
import com.brisavio.core.mystra.redux.AppState;

import kotlin.jvm.functions.Function2;

public final class Reducers {
    /**
     * Root reducer of the player screen's store. A whole AppState (the app store's newest state)
     * replaces the screen's state; any other action goes through the shared player reducer, which
     * changes only the player part.
     */
    public static final Function2<AppState, Object, AppState> ROOT = (state, action) -> {
        if (action instanceof AppState) {
            return (AppState) action;
        }
        // Copies every other field by reference, in constructor order. A field added to AppState's
        // constructor has to be added here as well, or this line stops compiling.
        return new AppState(state.deps, state.env, state.account, state.config, state.home, state.search, state.detail,
                PlayerReducerKt.reducePlayer(state.player, action), state.category, state.bookmark,
                state.subCategories, state.deeplink);
    };

    private Reducers() {
    }
}
