package collections;

/**
 * Stands for kotlin.collections.EmptyList (package name shortened): kotlin's is a final object, so this is the
 * same empty, read-only list ({@code A} and {@code INSTANCE} are the one instance).
 */
public final class EmptyList extends k7.EmptyList {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList A = INSTANCE;

    private EmptyList() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
