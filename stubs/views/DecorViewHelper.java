package views;

import android.view.View;

/**
 * Stands for androidx core's {@code SoftwareKeyboardControllerCompat} under a renamed name, which the
 * window insets controllers are given: here only the decor view they act on (the served core 1.9.0
 * has no such class).
 */
public final class DecorViewHelper {
    /**
     * Only the view is kept here, while the real class also shows and hides the soft keyboard.
     */
    public final View view;

    public DecorViewHelper(View view) {
        this.view = view;
    }
}
