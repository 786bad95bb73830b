package insets;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

import views.DecorViewHelper;

import windows.WindowController;

/**
 * Stands for androidx core's {@code WindowInsetsControllerCompat.Impl30} (API 30 and up) under a
 * renamed name, handed on to the real controller made from the platform's WindowInsetsController.
 */
public final class ApiWindowController extends WindowController {
    public Window window;

    public ApiWindowController(WindowInsetsController controller, DecorViewHelper decorView) {
        super(WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller));
    }
}
