package k7;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stands for kotlin.collections.EmptyList (renamed copy): kotlin's is a final object, so this is the
 * same empty, read-only list ({@code A} and {@code INSTANCE} are the one instance).
 */
public class EmptyList extends AbstractList implements RandomAccess, Serializable {
    /**
     * Unlike Kotlin's EmptyList, no serialVersionUID is declared here, so serialized forms may
     * differ.
     */
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList A = INSTANCE;

    protected EmptyList() {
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
