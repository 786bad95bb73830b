package collections;

/**
 * Stands for kotlin.collections.EmptyMap (package name shortened): kotlin's is a final object, so this is the
 * same empty, read-only map ({@code A} and {@code INSTANCE} are the one instance).
 */
public final class EmptyMap extends k7.EmptyMap {
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap A = INSTANCE;

    private EmptyMap() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
