/*
 * Stand-in: the media catalogue's feed server the TV app's store reads through config.json's
 * mpx_config.feeds. /mpx/feed/<Name> answers a feed declared in data/feeds.json (its source file
 * and fixed parameters) as {startIndex, itemsPerPage, entryCount, totalResults, title, entries}:
 * programmes, series, search, stations, station schedules (listings made from the repeating slots
 * in data/schedules.json) and categories. Programmes whose media are all outside their available
 * and expiration dates are left out (the store's expired-asset check relies on that). Entries are
 * filtered by the query the store sends (byId, byGuid, byTags, byProgramType, bySeriesId,
 * bytvSeasonId, byCustomValue, byPubDate, byTitlePrefix, byScheme, byCallSign, byListingTime,
 * maxListings, q, sort, range; parameter names match in any case). byMediaAvailabilityTags,
 * fields, form and schema are accepted and not applied.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FeedServer implements LocalHttp.Handler {
    private static final Pattern CUSTOM_VALUE = Pattern.compile("\\{([^}]+)\\}\\{([^}]*)\\}");
    private static final Pattern NOW = Pattern.compile("now(?:([+-])(\\d+)(ms|s|m|min|h|d))?");

    final List<JsonObject> programmes;
    final List<JsonObject> stations;
    final List<JsonObject> categories;
    private final JsonObject schedules;
    private final JsonObject feeds;

    FeedServer(Data data) throws Exception {
        programmes = data.entries("programmes.json");
        stations = data.entries("stations.json");
        categories = data.entries("categories.json");
        schedules = data.json("schedules.json").getAsJsonObject();
        feeds = data.json("feeds.json").getAsJsonObject();
    }

    @Override
    public LocalHttp.Response handle(LocalHttp.Request request) {
        String name = request.path.substring("/mpx/feed/".length());
        JsonObject feed = feeds.getAsJsonObject(name);
        if (feed == null) {
            throw new LocalHttp.Failure(404, "no feed " + name);
        }
        Map<String, String> fixed = new LinkedHashMap<>();
        if (feed.has("params")) {
            for (Map.Entry<String, JsonElement> e : feed.getAsJsonObject("params").entrySet()) {
                fixed.put(e.getKey(), e.getValue().getAsString());
            }
        }
        long now = System.currentTimeMillis();
        List<JsonObject> entries;
        switch (Data.str(feed, "source")) {
            case "programmes":
                entries = filter(filter(withListings(available(now), request.query, now), fixed, now), request.query, now);
                break;
            case "stations":
                entries = filter(filter(stations, fixed, now), request.query, now);
                break;
            case "categories":
                entries = filter(filter(categories, fixed, now), request.query, now);
                break;
            case "schedules":
                entries = channels(request.query, now);
                break;
            default:
                throw new LocalHttp.Failure(500, "feed " + name + " has no known source");
        }
        return LocalHttp.Response.json(page(entries, param(request.query, "range"), name));
    }

    /**
     * The entries that pass every filter parameter in params. A value with "|" matches any of its
     * parts; byTags and byMediaAvailabilityTags-like lists with "," need all their terms.
     */
    static List<JsonObject> filter(List<JsonObject> entries, Map<String, String> params, long now) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject entry : entries) {
            if (matches(entry, params, now)) {
                out.add(entry);
            }
        }
        String sort = param(params, "sort");
        if (sort != null && !sort.isBlank()) {
            out.sort(comparator(sort));
        }
        return out;
    }

    private static boolean matches(JsonObject entry, Map<String, String> params, long now) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            String value = p.getValue();
            if (value == null) {
                continue;
            }
            switch (p.getKey().toLowerCase(Locale.ROOT)) {
                case "byid":
                    if (!anyOf(value, v -> Data.lastSegment(Data.str(entry, "id")).equals(Data.lastSegment(v)))) {
                        return false;
                    }
                    break;
                case "byguid":
                    if (!anyOf(value, v -> Data.str(entry, "guid").equals(v))) {
                        return false;
                    }
                    break;
                case "byprogramtype":
                    if (!anyOf(value, v -> Data.str(entry, "plprogram$programType").equalsIgnoreCase(v))) {
                        return false;
                    }
                    break;
                case "byseriesid":
                    if (!anyOf(value, v -> Data.lastSegment(Data.str(entry, "plprogram$seriesId")).equals(Data.lastSegment(v)))) {
                        return false;
                    }
                    break;
                case "bytvseasonid":
                    if (!anyOf(value, v -> Data.lastSegment(Data.str(entry, "plprogram$tvSeasonId")).equals(Data.lastSegment(v)))) {
                        return false;
                    }
                    break;
                case "bytags":
                    for (String term : value.split(",")) {
                        if (!term.isBlank() && !anyOf(term, v -> hasTag(entry, v.trim()))) {
                            return false;
                        }
                    }
                    break;
                case "excludetags":
                    if (anyOf(value, v -> hasTag(entry, v.trim()))) {
                        return false;
                    }
                    break;
                case "bytitleprefix":
                    if (!anyOf(value, v -> Data.str(entry, "title").toLowerCase(Locale.ROOT).startsWith(v.toLowerCase(Locale.ROOT)))) {
                        return false;
                    }
                    break;
                case "byscheme":
                    if (!anyOf(value, v -> Data.str(entry, "pltag$scheme").equalsIgnoreCase(v))) {
                        return false;
                    }
                    break;
                case "bycallsign":
                    if (!anyOf(value, v -> Data.str(entry, "plstation$callSign").equals(v))) {
                        return false;
                    }
                    break;
                case "bypubdate":
                    if (!anyOf(value, v -> inRange(Data.str(entry, "plprogram$pubDate"), v, now))) {
                        return false;
                    }
                    break;
                case "bycustomvalue": {
                    Matcher m = CUSTOM_VALUE.matcher(value);
                    while (m.find()) {
                        String field = Data.str(entry, "rte$" + m.group(1));
                        String wanted = m.group(2);
                        boolean ok = wanted.contains("~") ? inRange(field, wanted, now) : anyOf(wanted, field::equals);
                        if (!ok) {
                            return false;
                        }
                    }
                    break;
                }
                case "bylistingtime":
                    if (entry.has("plprogram$programType") && !entry.has("plprogramavailability$listings")) {
                        return false;
                    }
                    break;
                case "q":
                    if (!search(entry, value)) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /** "scheme:title" matches a tag with that scheme and title; a bare "title" any tag of that title. */
    private static boolean hasTag(JsonObject entry, String wanted) {
        JsonElement tags = entry.get("plprogram$tags");
        if (tags == null || !tags.isJsonArray()) {
            return false;
        }
        int colon = wanted.indexOf(':');
        String scheme = colon < 0 ? null : wanted.substring(0, colon);
        String title = colon < 0 ? wanted : wanted.substring(colon + 1);
        for (JsonElement tag : tags.getAsJsonArray()) {
            JsonObject t = tag.getAsJsonObject();
            if (Data.str(t, "plprogram$title").equalsIgnoreCase(title)
                    && (scheme == null || Data.str(t, "plprogram$scheme").equalsIgnoreCase(scheme))) {
                return true;
            }
        }
        return false;
    }

    /** Every word of q appears in the title, long title, description or a tag title. */
    private static boolean search(JsonObject entry, String q) {
        StringBuilder text = new StringBuilder(Data.str(entry, "title")).append(' ')
                .append(Data.str(entry, "plprogram$longTitle")).append(' ').append(Data.str(entry, "description"));
        JsonElement tags = entry.get("plprogram$tags");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement tag : tags.getAsJsonArray()) {
                text.append(' ').append(Data.str(tag.getAsJsonObject(), "plprogram$title"));
            }
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String word : q.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private interface Test {
        boolean test(String value);
    }

    private static boolean anyOf(String value, Test test) {
        for (String part : value.split("\\|")) {
            if (test.test(part)) {
                return true;
            }
        }
        return false;
    }

    /** "from~to" (either end may be empty) holds value; ends are epoch ms, ISO instants or now±N. */
    static boolean inRange(String value, String range, long now) {
        long[] bounds = range(range, now);
        long v = time(value, now);
        return bounds != null && v != Long.MIN_VALUE && v >= bounds[0] && v <= bounds[1];
    }

    static long[] range(String range, long now) {
        int tilde = range.indexOf('~');
        if (tilde < 0) {
            return null;
        }
        String from = range.substring(0, tilde).trim();
        String to = range.substring(tilde + 1).trim();
        long a = from.isEmpty() ? Long.MIN_VALUE + 1 : time(from, now);
        long b = to.isEmpty() ? Long.MAX_VALUE : time(to, now);
        return a == Long.MIN_VALUE || b == Long.MIN_VALUE ? null : new long[]{a, b};
    }

    private static long time(String text, long now) {
        text = text.trim();
        Matcher m = NOW.matcher(text);
        if (m.matches()) {
            if (m.group(1) == null) {
                return now;
            }
            String unit = m.group(3);
            long size = "ms".equals(unit) ? 1 : "s".equals(unit) ? 1000 : unit.startsWith("m") ? 60_000
                    : "h".equals(unit) ? 3_600_000 : 86_400_000;
            return now + Long.parseLong(m.group(2)) * size * ("-".equals(m.group(1)) ? -1 : 1);
        }
        try {
            return (long) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            try {
                return Instant.parse(text).toEpochMilli();
            } catch (RuntimeException notIso) {
                return Long.MIN_VALUE;
            }
        }
    }

    /** "title", "$broadcastDate" (custom field), "pubDate" and full names like "rte$rank"; "|desc" reverses. */
    private static Comparator<JsonObject> comparator(String sort) {
        Comparator<JsonObject> all = null;
        for (String key : sort.split(",")) {
            String[] parts = key.trim().split("\\|");
            String field = parts[0].startsWith("$") ? "rte" + parts[0] : parts[0];
            Comparator<JsonObject> one = (x, y) -> compare(sortValue(x, field), sortValue(y, field));
            if (parts.length > 1 && parts[1].equalsIgnoreCase("desc")) {
                one = one.reversed();
            }
            all = all == null ? one : all.thenComparing(one);
        }
        return all;
    }

    private static String sortValue(JsonObject entry, String field) {
        for (String name : new String[]{field, "plprogram$" + field, "rte$" + field}) {
            if (entry.has(name)) {
                return Data.str(entry, name);
            }
        }
        return "";
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareToIgnoreCase(b);
        }
    }

    /** One page: "from-to" counts from 1 (0 reads as 1) and includes both ends; no range gives all. */
    static JsonObject page(List<JsonObject> entries, String range, String title) {
        int from = 1;
        int to = entries.size();
        if (range != null && range.matches("\\d+-\\d+")) {
            String[] ends = range.split("-");
            from = Math.max(1, Integer.parseInt(ends[0]));
            to = Math.min(entries.size(), Integer.parseInt(ends[1]));
        }
        JsonArray page = new JsonArray();
        for (int i = from; i <= to; i++) {
            page.add(entries.get(i - 1));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("startIndex", from);
        answer.addProperty("itemsPerPage", page.size());
        answer.addProperty("entryCount", page.size());
        answer.addProperty("totalResults", entries.size());
        answer.addProperty("title", title);
        answer.add("entries", page);
        return answer;
    }

    static String param(Map<String, String> params, String name) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    // Schedules: each channel repeats its slots back to back, counted from the epoch, so any
    // instant falls in exactly one listing.

    /** The listings of a call sign that overlap [from, to], in time order. */
    List<JsonObject> listings(String callSign, long from, long to) {
        JsonObject channel = schedules.getAsJsonObject(callSign);
        JsonObject station = station(callSign);
        List<JsonObject> out = new ArrayList<>();
        if (channel == null || station == null) {
            return out;
        }
        JsonArray slots = channel.getAsJsonArray("slots");
        long cycle = 0;
        for (JsonElement slot : slots) {
            cycle += Data.num(slot.getAsJsonObject(), "minutes") * 60_000;
        }
        if (cycle <= 0) {
            return out;
        }
        // An open or very wide window is cut to two weeks, more than a guide asks for.
        long span = 14 * 86_400_000L;
        boolean openFrom = from <= Long.MIN_VALUE + 1;
        boolean openTo = to == Long.MAX_VALUE;
        if (openFrom && openTo) {
            from = System.currentTimeMillis();
            to = from + span;
        } else if (openFrom) {
            from = to - span;
        } else if (openTo || to - from > span) {
            to = from + span;
        }
        long start = Math.floorDiv(from, cycle) * cycle;
        for (int i = 0; start <= to; i = (i + 1) % slots.size()) {
            JsonObject slot = slots.get(i).getAsJsonObject();
            long end = start + Data.num(slot, "minutes") * 60_000;
            JsonObject programme = programme(Data.str(slot, "program"));
            if (end > from && programme != null) {
                out.add(listing(station, Data.str(channel, "mediaPid"), programme, start, end));
            }
            start = end;
        }
        return out;
    }

    private JsonObject listing(JsonObject station, String mediaPid, JsonObject programme, long start, long end) {
        JsonObject program = new JsonObject();
        program.addProperty("pl$id", Data.str(programme, "id"));
        program.addProperty("pl$guid", Data.str(programme, "guid"));
        program.addProperty("pl$title", Data.str(programme, "title"));
        program.addProperty("pl$description", Data.str(programme, "description"));
        for (String key : new String[]{"plprogram$longDescription", "plprogram$pubDate", "plprogram$longTitle",
                "plprogram$thumbnails", "rte$thumbnails", "rte$defaultThumbnail", "plprogram$tvSeasonId",
                "plprogram$tvSeasonNumber", "plprogram$tvSeasonEpisodeNumber", "plprogram$secondaryTitle"}) {
            if (programme.has(key)) {
                program.add(key, programme.get(key));
            }
        }
        JsonObject listing = new JsonObject();
        String id = Data.str(station, "id").replace("/Station/", "/Listing/") + "-" + start;
        listing.addProperty("id", id);
        listing.addProperty("pl$id", id);
        listing.addProperty("pllisting$startTime", start);
        listing.addProperty("pllisting$endTime", end);
        listing.addProperty("pllisting$stationId", Data.str(station, "id"));
        listing.addProperty("rtelisting$mediaPid", mediaPid);
        listing.addProperty("rtelisting$isRestart", "false");
        listing.addProperty("rtelisting$availabilityGeos", Data.str(programme, "rte$licenceGeos"));
        listing.add("rtelisting$availabilityPlatform", new JsonArray());
        listing.add("pllisting$program", program);
        return listing;
    }

    /** The schedule feed: one channel per (requested) call sign with its listings in the window. */
    private List<JsonObject> channels(Map<String, String> params, long now) {
        String window = param(params, "byListingTime");
        long[] bounds = window == null ? new long[]{now, now + 86_400_000L} : range(window, now);
        if (bounds == null) {
            throw new LocalHttp.Failure(400, "byListingTime must be from~to");
        }
        String callSigns = param(params, "byCallSign");
        String max = param(params, "maxListings");
        Set<String> wanted = callSigns == null ? null : new HashSet<>(Arrays.asList(callSigns.split("\\|")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject station : stations) {
            String callSign = Data.str(station, "plstation$callSign");
            if (!schedules.has(callSign) || (wanted != null && !wanted.contains(callSign))) {
                continue;
            }
            JsonArray listings = new JsonArray();
            for (JsonObject l : listings(callSign, bounds[0], bounds[1])) {
                if (max == null || listings.size() < Integer.parseInt(max)) {
                    listings.add(l);
                }
            }
            JsonObject channel = new JsonObject();
            channel.addProperty("title", Data.str(station, "title"));
            channel.addProperty("plchannelschedule$callSign", callSign);
            channel.add("plchannelschedule$listings", listings);
            out.add(channel);
        }
        return out;
    }

    /** The programmes that can be watched now: no media (a series), or a media item inside its dates. */
    List<JsonObject> available(long now) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : programmes) {
            JsonElement media = p.get("plprogramavailability$media");
            boolean ok = media == null || !media.isJsonArray() || media.getAsJsonArray().size() == 0;
            for (int i = 0; !ok && i < media.getAsJsonArray().size(); i++) {
                JsonObject m = media.getAsJsonArray().get(i).getAsJsonObject();
                ok = (!m.has("media$availableDate") || Data.num(m, "media$availableDate") <= now)
                        && (!m.has("media$expirationDate") || Data.num(m, "media$expirationDate") > now);
            }
            if (ok) {
                out.add(p);
            }
        }
        return out;
    }

    /** With byListingTime, programmes get the listings (plprogramavailability$listings) in that window. */
    private List<JsonObject> withListings(List<JsonObject> entries, Map<String, String> params, long now) {
        String window = param(params, "byListingTime");
        long[] bounds = window == null ? null : range(window, now);
        if (bounds == null) {
            return entries;
        }
        Map<String, JsonArray> airings = new LinkedHashMap<>();
        for (String callSign : schedules.keySet()) {
            for (JsonObject l : listings(callSign, bounds[0], bounds[1])) {
                JsonObject availability = new JsonObject();
                availability.add("pllisting$startTime", l.get("pllisting$startTime"));
                availability.add("pllisting$endTime", l.get("pllisting$endTime"));
                availability.add("pllisting$stationId", l.get("pllisting$stationId"));
                airings.computeIfAbsent(Data.str(l.getAsJsonObject("pllisting$program"), "pl$guid"), g -> new JsonArray())
                        .add(availability);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject programme : entries) {
            JsonArray found = airings.get(Data.str(programme, "guid"));
            JsonObject copy = programme.deepCopy();
            if (found != null) {
                copy.add("plprogramavailability$listings", found);
            }
            out.add(copy);
        }
        return out;
    }

    JsonObject programme(String idOrGuid) {
        for (JsonObject p : programmes) {
            if (Data.str(p, "guid").equals(idOrGuid) || Data.lastSegment(Data.str(p, "id")).equals(Data.lastSegment(idOrGuid))) {
                return p;
            }
        }
        return null;
    }

    /** The call sign whose live stream has this media pid, or null. */
    String liveCallSign(String pid) {
        for (Map.Entry<String, JsonElement> e : schedules.entrySet()) {
            if (Data.str(e.getValue().getAsJsonObject(), "mediaPid").equals(pid)) {
                return e.getKey();
            }
        }
        return null;
    }

    JsonObject station(String callSign) {
        for (JsonObject s : stations) {
            if (Data.str(s, "plstation$callSign").equals(callSign)) {
                return s;
            }
        }
        return null;
    }
}
