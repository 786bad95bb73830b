package w7;

/** Stands for kotlin.jvm.internal.Lambda (R8-renamed): a real Lambda of the given arity. */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
