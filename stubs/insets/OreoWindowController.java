package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import views.DecorViewHelper;

import windows.WindowController;

/**
 * Stands for androidx core's {@code WindowInsetsControllerCompat.Impl26} (API 26 and up) under a
 * renamed name, handed on to the real controller of the window and its decor view.
 */
public final class OreoWindowController extends WindowController {
    public OreoWindowController(Window window, DecorViewHelper decorView) {
        // Picks the device's API level, not this class's.
        super(new WindowInsetsControllerCompat(window, decorView.view));
    }
}
