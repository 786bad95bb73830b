package j7;

/** Stands for kotlin.Pair (renamed copy): the same pair as {@link f_2}, under the real name. */
public class Pair<F, S> extends f_2<F, S> {
    public Pair(F first, S second) {
        super(first, second);
    }
}
