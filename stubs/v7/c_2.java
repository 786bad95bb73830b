package v7;

/**
 * Stands for kotlin.jvm.functions.Function1 (R8-renamed; {@code c(p)} is {@code invoke(p)}). It sits under
 * {@link Function1}, another name of the same interface.
 */
public interface c_2<P1, R> extends Function1<P1, R> {
    R c(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return c(p1);
    }
}
