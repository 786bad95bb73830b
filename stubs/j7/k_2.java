package j7;

/** Stands for kotlin.Unit (R8-renamed; {@code a} is {@code INSTANCE}): holds the real instance. */
public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {
    }
}
