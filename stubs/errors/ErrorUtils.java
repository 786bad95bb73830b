package errors;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Stands for RxJava 3's {@code io.reactivex.rxjava3.exceptions.Exceptions} under a renamed name.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
