package checks;

import java.util.Objects;

/**
 * Stands for RxJava 3's argument checks ({@code Objects.requireNonNull} with a message) under a
 * renamed name.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
