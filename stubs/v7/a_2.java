package v7;

/**
 * Stands for kotlin.jvm.functions.Function0 (R8-renamed; {@code d()} is {@code invoke()}). It sits under
 * the other names of the same interface ({@link functions.NoArgFunction}, {@link kotlin.jvm.functions.Function0}).
 */
public interface a_2<R> extends functions.NoArgFunction<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
