package w7;

/** Stands for kotlin.jvm.internal.Intrinsics (R8-renamed): hands on to the real one. */
public final class j_2 extends w7.Intrinsics {
    private j_2() {
    }
}
