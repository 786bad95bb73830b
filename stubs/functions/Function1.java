package functions;

/** Stands for kotlin.jvm.functions.Function1 (package name shortened): the real interface under this name. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
