package functions;

/**
 * Stands for kotlin.jvm.functions.Function1 (package name shortened): the real interface under this name.
 * It sits under the other names of the same interface ({@link v7.c_2}, {@link kotlin.jvm.functions.Function1});
 * {@code invoke(p)} is its one abstract method.
 */
public interface Function1<P1, R> extends v7.c_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R c(P1 p1) {
        return invoke(p1);
    }
}
