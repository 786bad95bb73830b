package v7;

/** Stands for kotlin.jvm.functions.Function2 (renamed copy): the real interface under this name. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
