package n6;

import com.google.gson.JsonNull;

/** Stands for com.google.gson.JsonNull (R8-renamed): the one null element. */
public final class n_2 extends l_2 {
    public static final n_2 A = new n_2();

    private n_2() {
        super(JsonNull.INSTANCE);
    }
}
