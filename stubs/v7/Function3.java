package v7;

/** Stands for kotlin.jvm.functions.Function3 (renamed copy): the real interface under this name. */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
