package j7;

/**
 * Stands for kotlin.Unit (renamed copy). kotlin.Unit is a final object, so this holds the real
 * instance.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
