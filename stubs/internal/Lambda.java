package internal;

/** Stands for kotlin.jvm.internal.Lambda (package name shortened): a real Lambda of the given arity. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
