package z7;

/**
 * Stands for kotlin.random.Random (R8-renamed): {@code B} is the default generator, {@code c(from, until)} its
 * nextInt(from, until).
 */
public final class d_2 {
    public static final d_2 B = new d_2(kotlin.random.Random.Default);

    private final kotlin.random.Random random;

    private d_2(kotlin.random.Random random) {
        this.random = random;
    }

    /** nextInt(from, until) */
    public int c(int from, int until) {
        return this.random.nextInt(from, until);
    }
}
