package P5;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import n6.l_2;

/**
 * Stands for com.google.gson.Gson (R8-renamed; the int is an R8 constructor tag). {@code a(type, json)} is
 * fromJson(json, type) with the arguments swapped, for the JSON tree types of package n6.
 */
public final class b_2 {
    private final Gson gson = new Gson();

    public b_2(int tag) {
    }

    /** fromJson(json, type) */
    public <T> T a(Class<T> type, String json) {
        // Unlike Gson, type must match what wrap returns, or ClassCastException is thrown.
        return type.cast(l_2.wrap(this.gson.fromJson(json, JsonElement.class)));
    }
}
