package n6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** Stands for com.google.gson.JsonArray (R8-renamed; {@code b()} is asList). */
public final class k_2 extends l_2 {
    private final List<l_2> elements;

    public k_2(JsonArray array) {
        super(array);
        List<l_2> list = new ArrayList<>(array.size());
        for (JsonElement item : array) {
            list.add(l_2.wrap(item));
        }
        // A read-only snapshot, unlike Gson's asList, which is a live, writable view.
        this.elements = Collections.unmodifiableList(list);
    }

    @Override
    public List<l_2> b() {
        return this.elements;
    }
}
