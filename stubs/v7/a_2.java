package v7;

/** Stands for kotlin.jvm.functions.Function0 (R8-renamed; {@code d()} is {@code invoke()}). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
