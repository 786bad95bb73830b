package z7;

/** Stands for kotlin.random.Random (renamed copy): {@code Default} is the real default generator. */
public final class Random {
    public static final kotlin.random.Random.Default Default = kotlin.random.Random.Default;

    private Random() {
    }
}
