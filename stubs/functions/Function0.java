package functions;

/**
 * Stands for kotlin.jvm.functions.Function0 (package name shortened): the real interface under this name.
 * It sits under the other names of the same interface ({@link v7.a_2}, {@link NoArgFunction},
 * {@link kotlin.jvm.functions.Function0}); {@code invoke()} is its one abstract method.
 */
public interface Function0<R> extends v7.a_2<R> {
    @Override
    R invoke();

    @Override
    default R d() {
        return invoke();
    }
}
