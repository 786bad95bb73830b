// Adapter for the Gson copy that the JUMP SDK shades under jump.libs.gson: hands on to Gson.
package jump.libs.gson;

public final class Gson {
    /**
     * Reads only com.google.gson's own SerializedName, unlike the shaded Gson, which reads
     * jump.libs.gson's.
     */
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
