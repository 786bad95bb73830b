package n6;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

/**
 * Stands for com.google.gson.JsonObject (R8-renamed; {@code A} is its member map, {@code i(key)} is get,
 * {@code c()} getAsJsonObject).
 */
public final class o_2 extends l_2 {
    public final Map<String, l_2> A;

    public o_2(JsonObject object) {
        super(object);
        LinkedHashMap<String, l_2> members = new LinkedHashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> entry : object.entrySet()) {
            members.put(entry.getKey(), l_2.wrap(entry.getValue()));
        }
        // A read-only copy, unlike Gson's own member map, which stays live and writable.
        this.A = Collections.unmodifiableMap(members);
    }

    @Override
    public o_2 c() {
        return this;
    }

    /** get(key): the member, or null when there is none */
    public l_2 i(String key) {
        return this.A.get(key);
    }
}
