package runtime;

/** Stands for kotlin.jvm.internal.Intrinsics (renamed): hands on to the real one. */
public final class Checks extends w7.Intrinsics {
    private Checks() {
    }
}
