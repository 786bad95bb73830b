package functions;

/** Stands for kotlin.jvm.functions.Function0 (package name shortened): the real interface under this name. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
