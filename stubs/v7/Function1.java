package v7;

/** Stands for kotlin.jvm.functions.Function1 (renamed copy): the real interface under this name. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
