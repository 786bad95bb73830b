package internal;

/** Stands for kotlin.jvm.internal.Intrinsics (package name shortened): hands on to the real one. */
public final class Intrinsics extends w7.Intrinsics {
    private Intrinsics() {
    }
}
