package k7;

/**
 * Stands for kotlin.collections.EmptyList (R8-renamed): kotlin's is a final object, so this is the
 * same empty, read-only list ({@code A} and {@code INSTANCE} are the one instance).
 */
public final class q_2 extends k7.EmptyList {
    public static final q_2 INSTANCE = new q_2();
    public static final q_2 A = INSTANCE;

    private q_2() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
