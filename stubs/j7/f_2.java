package j7;

import java.io.Serializable;
import java.util.Objects;

/**
 * Stands for kotlin.Pair (R8-renamed; {@code A} is {@code first}, {@code B} is {@code second}). kotlin.Pair
 * is final, so this is a pair of the same shape; {@link #toPair()} gives the real one.
 */
public class f_2<F, S> implements Serializable {
    public final F A;
    public final S B;

    public f_2(F first, S second) {
        this.A = first;
        this.B = second;
    }

    public final F getFirst() {
        return this.A;
    }

    public final S getSecond() {
        return this.B;
    }

    public final F component1() {
        return this.A;
    }

    public final S component2() {
        return this.B;
    }

    public final kotlin.Pair<F, S> toPair() {
        return new kotlin.Pair<>(this.A, this.B);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Never equal to a kotlin.Pair with the same parts, as that is another class.
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 pair = (f_2) other;
        return Objects.equals(this.A, pair.A) && Objects.equals(this.B, pair.B);
    }

    @Override
    public int hashCode() {
        return (this.A == null ? 0 : this.A.hashCode()) * 31 + (this.B == null ? 0 : this.B.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.A + ", " + this.B + ')';
    }
}
