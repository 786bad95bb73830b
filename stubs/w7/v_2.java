package w7;

/**
 * Stands for kotlin.jvm.internal.Ref.ObjectRef (R8-renamed; field {@code A} is {@code element}). The real
 * class is final, so this is a holder of the same shape.
 */
public final class v_2 {
    public Object A;

    public v_2() {
    }

    /** The int argument is an R8 constructor tag; it carries no value. */
    public v_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(this.A);
    }
}
