package functions;

/** Stands for kotlin.jvm.functions.Function0 (renamed): the real interface under this name. */
public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
