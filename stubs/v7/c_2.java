package v7;

/**
 * Stands for kotlin.jvm.functions.Function1 (R8-renamed; {@code c(p)} is {@code invoke(p)}). It sits under
 * {@link kotlin.jvm.functions.Function1}, the real interface.
 */
public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R c(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return c(p1);
    }
}
