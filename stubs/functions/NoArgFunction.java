package functions;

/**
 * Stands for kotlin.jvm.functions.Function0 (renamed): the real interface under this name. It sits under
 * {@link kotlin.jvm.functions.Function0}, the real interface, so a value passes between the two.
 */
public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
