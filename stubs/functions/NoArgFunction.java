package functions;

/**
 * Stands for kotlin.jvm.functions.Function0 (renamed): the real interface under this name. It sits under
 * {@link v7.Function0}, another name of the same interface, so a value passes between the two.
 */
public interface NoArgFunction<R> extends v7.Function0<R> {
}
