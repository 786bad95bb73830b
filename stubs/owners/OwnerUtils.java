// Adapter for androidx.lifecycle: takes a lifecycle observer off its owner.
package owners;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OwnerUtils {
    private OwnerUtils() {
    }

    public static void detach(LifecycleOwner owner, LifecycleObserver observer) {
        owner.getLifecycle().removeObserver(observer);
    }
}
