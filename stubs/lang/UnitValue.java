package lang;

/** Stands for kotlin.Unit (renamed). kotlin.Unit is a final object, so this holds the real instance. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
