package standin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The feed stand-in's filter rules: how the parameters the store sends narrow a feed. */
public class FeedFilterTest {
    private static final long NOW = 1_700_000_000_000L;

    private static JsonObject programme(String id, String guid, String type, String tags, long broadcast) {
        StringBuilder tagJson = new StringBuilder();
        for (String tag : tags.isEmpty() ? new String[0] : tags.split(" ")) {
            String[] st = tag.split(":");
            tagJson.append(tagJson.length() == 0 ? "" : ",").append("{\"plprogram$scheme\":\"").append(st[0])
                    .append("\",\"plprogram$title\":\"").append(st[1]).append("\"}");
        }
        return JsonParser.parseString("{\"id\":\"http://x/Program/" + id + "\",\"guid\":\"" + guid + "\",\"title\":\"" + guid
                + "\",\"plprogram$programType\":\"" + type + "\",\"rte$broadcastDate\":\"" + broadcast
                + "\",\"plprogram$tags\":[" + tagJson + "]}").getAsJsonObject();
    }

    private static final List<JsonObject> CATALOGUE = List.of(
            programme("1", "a", "series", "subCategory:Drama collection:Boxset", NOW - 86_400_000L),
            programme("2", "b", "movie", "subCategory:Drama", NOW - 3 * 86_400_000L),
            programme("3", "c", "episode", "subcategory:Kids", NOW - 9 * 86_400_000L),
            programme("4", "d", "movie", "subCategory:Comedy", NOW));

    private static List<String> guids(Map<String, String> params) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : FeedServer.filter(CATALOGUE, params, NOW)) {
            out.add(o.get("guid").getAsString());
        }
        return out;
    }

    private static Map<String, String> params(String... kv) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void byIdMatchesTheLastPathSegmentAndAnyOfItsAlternatives() {
        assertEquals(List.of("a", "d"), guids(params("byId", "1|http://other/Program/4")));
        assertEquals(List.of("b"), guids(params("Byid", "2")));
    }

    @Test
    public void byTagsNeedsEveryCommaTermAndAnyPipeAlternative() {
        assertEquals(List.of("a"), guids(params("byTags", "subCategory:Drama,collection:Boxset")));
        assertEquals(List.of("a", "b", "d"), guids(params("byTags", "subCategory:Drama|subCategory:Comedy")));
        assertEquals(List.of("c"), guids(params("byTags", "Kids")));
    }

    @Test
    public void filtersCombineAndOthersAreIgnored() {
        assertEquals(List.of("b"), guids(params("byTags", "subCategory:Drama", "byProgramType", "movie", "form", "json")));
    }

    @Test
    public void customValueRangeAndSort() {
        String week = (NOW - 7 * 86_400_000L) + "~" + NOW;
        assertEquals(List.of("d", "a", "b"),
                guids(params("byCustomValue", "{broadcastDate}{" + week + "}", "sort", "$broadcastDate|desc")));
        assertEquals(List.of("c"), guids(params("byCustomValue", "{broadcastDate}{~now-8d}")));
    }

    @Test
    public void rangeCountsFromOneAndReadsZeroAsOne() {
        JsonObject first = FeedServer.page(CATALOGUE, "0-1", "t");
        assertEquals(1, first.get("entryCount").getAsInt());
        assertEquals("a", first.getAsJsonArray("entries").get(0).getAsJsonObject().get("guid").getAsString());
        JsonObject second = FeedServer.page(CATALOGUE, "3-40", "t");
        assertEquals(3, second.get("startIndex").getAsInt());
        assertEquals(2, second.get("entryCount").getAsInt());
        assertEquals(4, second.get("totalResults").getAsInt());
    }
}
