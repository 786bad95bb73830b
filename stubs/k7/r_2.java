package k7;

/**
 * Stands for kotlin.collections.EmptyMap (R8-renamed): kotlin's is a final object, so this is the
 * same empty, read-only map ({@code A} and {@code INSTANCE} are the one instance).
 */
public final class r_2 extends k7.EmptyMap {
    public static final r_2 INSTANCE = new r_2();
    public static final r_2 A = INSTANCE;

    private r_2() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
