package lang;

/** Stands for kotlin.Unit (package name shortened). kotlin.Unit is a final object, so this holds the real instance. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
