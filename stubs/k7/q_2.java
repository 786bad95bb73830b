package k7;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stands for kotlin.collections.EmptyList (R8-renamed): kotlin's is a final object, so this is the
 * same empty, read-only list ({@code A} and {@code INSTANCE} are the one instance).
 */
public final class q_2 extends AbstractList implements RandomAccess, Serializable {
    public static final q_2 INSTANCE = new q_2();
    public static final q_2 A = INSTANCE;

    private q_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof java.util.List && ((java.util.List<?>) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
