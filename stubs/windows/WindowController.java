package windows;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Stands for androidx core's {@code WindowInsetsControllerCompat.Impl} under a renamed name. Both
 * calls are handed on to a real WindowInsetsControllerCompat: hide the system bars, and let a swipe
 * show them for a while.
 */
public abstract class WindowController {
    private final WindowInsetsControllerCompat controller;

    protected WindowController(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    /**
     * This always hides the system bars, whereas the real Impl's hide takes the inset types as an
     * argument.
     */
    public void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public void applyImmersiveBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
