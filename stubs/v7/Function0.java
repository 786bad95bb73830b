package v7;

/** Stands for kotlin.jvm.functions.Function0 (renamed copy): the real interface under this name. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
