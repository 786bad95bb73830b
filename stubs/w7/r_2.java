package w7;

/**
 * Stands for kotlin.jvm.internal.Ref.BooleanRef (R8-renamed; field {@code A} is {@code element}). The real
 * class is final, so this is a holder of the same shape.
 */
public final class r_2 {
    public boolean A;

    @Override
    public String toString() {
        return String.valueOf(this.A);
    }
}
