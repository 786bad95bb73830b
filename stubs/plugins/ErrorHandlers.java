package plugins;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Stands for RxJava 3's {@code RxJavaPlugins} error hook under a renamed name.
 */
public final class ErrorHandlers {
    private ErrorHandlers() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
