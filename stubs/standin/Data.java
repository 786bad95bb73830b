/*
 * Stand-in: the data files of the stand-in servers (stubs/standin/data), read once at start.
 * "{base}" in a file becomes the stand-in's own base URL, so every link points back here, and
 * "{now}", "{now-2d}", "{now+90m}" … become epoch milliseconds, so dates stay recent.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Data {
    private static final Pattern NOW = Pattern.compile("\\{now(?:([+-])(\\d+)([smhd]))?\\}");

    final Path dir;
    final String base;
    final long startedAt = System.currentTimeMillis();

    Data(Path dir, String base) {
        this.dir = dir;
        this.base = base;
    }

    /** stubs/standin/data, looked for from the working directory upwards, or the standin.data property. */
    static Path locate() {
        String configured = System.getProperty("standin.data");
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs/standin/data");
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/standin/data not found; set -Dstandin.data=<dir>");
    }

    /** The file's text with {base} and {now…} filled in, or null when there is no such file. */
    String text(String relative) throws IOException {
        Path file = dir.resolve(relative).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            return null;
        }
        String text = Files.readString(file).replace("{base}", base);
        Matcher m = NOW.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            long offset = 0;
            if (m.group(1) != null) {
                long unit = "s".equals(m.group(3)) ? 1000L : "m".equals(m.group(3)) ? 60_000L
                        : "h".equals(m.group(3)) ? 3_600_000L : 86_400_000L;
                offset = Long.parseLong(m.group(2)) * unit * ("-".equals(m.group(1)) ? -1 : 1);
            }
            m.appendReplacement(out, Long.toString(startedAt + offset));
        }
        m.appendTail(out);
        return out.toString();
    }

    byte[] bytes(String relative) throws IOException {
        Path file = dir.resolve(relative).normalize();
        return file.startsWith(dir) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    JsonElement json(String relative) throws IOException {
        String text = text(relative);
        if (text == null) {
            throw new IOException("missing data file " + relative);
        }
        return JsonParser.parseString(text);
    }

    List<JsonObject> entries(String relative) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : (JsonArray) json(relative)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    // Small JSON helpers shared by the servers.

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "http://host/a/b/123" gives "123", as the store's lastPathSegment does. */
    static String lastSegment(String id) {
        // Unlike Android's Uri.getLastPathSegment, a trailing slash gives an empty string here
        // rather than the segment before it. Any query or fragment after the last slash also stays
        // in the result.
        return id.substring(id.lastIndexOf('/') + 1);
    }
}
