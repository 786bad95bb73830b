package n6;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands for com.google.gson.JsonElement (R8-renamed). Gson's tree classes are final, so this tree mirrors
 * a parsed Gson tree: {@code c()} getAsJsonObject, {@code b()} getAsJsonArray as a list, {@code e()}
 * getAsString, {@code a()} getAsInt; each hands on to the Gson element it wraps.
 */
public abstract class l_2 {
    final JsonElement element;

    l_2(JsonElement element) {
        this.element = element;
    }

    /** Wraps a Gson element in the matching class of this tree (null stays null). */
    public static l_2 wrap(JsonElement element) {
        if (element == null) {
            return null;
        }
        if (element.isJsonNull()) {
            return n_2.A;
        }
        if (element.isJsonObject()) {
            return new o_2((JsonObject) element);
        }
        if (element.isJsonArray()) {
            return new k_2((JsonArray) element);
        }
        return new Primitive(element);
    }

    /** getAsJsonObject */
    public o_2 c() {
        throw new IllegalStateException("Not a JSON Object: " + this.element);
    }

    /** getAsJsonArray, as the list of its elements */
    public List<l_2> b() {
        throw new IllegalStateException("Not a JSON Array: " + this.element);
    }

    /** getAsString */
    public String e() {
        return this.element.getAsString();
    }

    /** getAsInt */
    public int a() {
        return this.element.getAsInt();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && this.element.equals(((l_2) other).element);
    }

    @Override
    public int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public String toString() {
        return this.element.toString();
    }

    /** A string, number or boolean (com.google.gson.JsonPrimitive). */
    static final class Primitive extends l_2 {
        Primitive(JsonElement element) {
            super(element);
        }
    }
}
