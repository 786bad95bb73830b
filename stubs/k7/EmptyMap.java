package k7;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Stands for kotlin.collections.EmptyMap (renamed copy): kotlin's is a final object, so this is the
 * same empty, read-only map ({@code A} and {@code INSTANCE} are the one instance).
 */
public class EmptyMap extends AbstractMap implements Serializable {
    /**
     * Unlike Kotlin's EmptyMap, no serialVersionUID is declared here, so serialized forms may
     * differ.
     */
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap A = INSTANCE;

    protected EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof java.util.Map && ((java.util.Map<?, ?>) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "{}";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
