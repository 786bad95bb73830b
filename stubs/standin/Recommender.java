/*
 * Stand-in: the recommendation service the TV app's store posts to (config urls Recommender and
 * UpNext, and the discover strips RECOMLIST, MOSTWATCHED, "Recommended for you" and
 * CONTINUEWATCHING). POST /recommender?template=…&length=…&contentId|seriesId=… with body
 * {mpx_token} answers a programme feed page worked out from the catalogue and the track events
 * the account stand-in recorded: CONTINUEWATCHING (the caller's unfinished items, with cw$playTime
 * and cw$visionFactor), SIMILAR (sharing a sub-category with the given programme), MOSTWATCHED
 * (most tracked by everyone), anything else (sub-categories the caller watched, else the newest).
 * GET /recommender/upnext?seriesGuid=…&currentItemGuid=… answers the next episode.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Recommender implements LocalHttp.Handler {
    private final FeedServer feeds;
    private final AccountService accounts;
    /** Above this vision factor an item counts as watched (config mpx_config.bookmarking.endVisionFactor). */
    private final double finished;

    Recommender(FeedServer feeds, AccountService accounts, double finished) {
        this.feeds = feeds;
        this.accounts = accounts;
        this.finished = finished;
    }

    @Override
    public LocalHttp.Response handle(LocalHttp.Request request) {
        if (request.path.equals("/recommender/upnext")) {
            return LocalHttp.Response.json(upNext(request.param("seriesGuid"), request.param("currentItemGuid")));
        }
        if (!request.path.equals("/recommender") || !"POST".equals(request.method)) {
            throw new LocalHttp.Failure(404, "POST /recommender or GET /recommender/upnext");
        }
        AccountService.User user = accounts.requireUser(Data.str(request.json(), "mpx_token"));
        String template = request.param("template") == null ? "" : request.param("template");
        int length = request.param("length") == null ? 10 : Integer.parseInt(request.param("length"));
        List<JsonObject> picks;
        switch (template) {
            case "CONTINUEWATCHING":
                picks = continueWatching(user);
                break;
            case "SIMILAR":
                picks = similar(request.param("contentId"), request.param("seriesId"));
                break;
            case "MOSTWATCHED":
                picks = mostWatched();
                break;
            default:
                picks = forUser(user);
                break;
        }
        return LocalHttp.Response.json(FeedServer.page(picks, "1-" + length, template));
    }

    private List<JsonObject> continueWatching(AccountService.User user) {
        Map<String, AccountService.Event> latest = new LinkedHashMap<>();
        for (AccountService.Event e : events()) {
            if (e.user == user) {
                latest.remove(e.itemId);
                latest.put(e.itemId, e);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        List<AccountService.Event> newestFirst = new ArrayList<>(latest.values());
        newestFirst.sort(Comparator.comparingLong((AccountService.Event e) -> e.at).reversed());
        for (AccountService.Event e : newestFirst) {
            JsonObject programme = feeds.programme(e.itemId);
            if (programme != null && e.visionFactor > 0 && e.visionFactor < finished) {
                JsonObject copy = programme.deepCopy();
                copy.addProperty("cw$playTime", Long.toString(e.playTime));
                copy.addProperty("cw$visionFactor", Double.toString(e.visionFactor));
                out.add(copy);
            }
        }
        return out;
    }

    private List<JsonObject> similar(String contentId, String seriesId) {
        JsonObject base = contentId != null ? feeds.programme(contentId) : seriesId != null ? feeds.programme(seriesId) : null;
        if (base == null) {
            throw new LocalHttp.Failure(404, "no programme " + (contentId != null ? contentId : seriesId));
        }
        Set<String> tags = subCategories(base);
        String own = Data.lastSegment(Data.str(base, "plprogram$seriesId").isEmpty() ? Data.str(base, "id") : Data.str(base, "plprogram$seriesId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : titles()) {
            if (!Data.lastSegment(Data.str(p, "id")).equals(own) && !Collections.disjoint(tags, subCategories(p))) {
                out.add(p);
            }
        }
        return out;
    }

    private List<JsonObject> mostWatched() {
        Map<String, Integer> counts = new HashMap<>();
        for (AccountService.Event e : events()) {
            counts.merge(e.itemId, 1, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String guid : counts.keySet()) {
            JsonObject p = feeds.programme(guid);
            if (p != null) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject p) -> counts.get(Data.str(p, "guid"))).reversed());
        return out;
    }

    private List<JsonObject> forUser(AccountService.User user) {
        Set<String> watched = new HashSet<>();
        Set<String> liked = new HashSet<>();
        for (AccountService.Event e : events()) {
            JsonObject p = e.user == user ? feeds.programme(e.itemId) : null;
            if (p != null) {
                watched.add(Data.str(p, "guid"));
                watched.add(Data.lastSegment(Data.str(p, "plprogram$seriesId")));
                liked.addAll(subCategories(p));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : titles()) {
            boolean seen = watched.contains(Data.str(p, "guid")) || watched.contains(Data.lastSegment(Data.str(p, "id")));
            if (!seen && (liked.isEmpty() || !Collections.disjoint(liked, subCategories(p)))) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject p) -> Data.num(p, "plprogram$pubDate")).reversed());
        return out;
    }

    private JsonObject upNext(String seriesGuid, String currentGuid) {
        JsonObject series = seriesGuid == null ? null : feeds.programme(seriesGuid);
        if (series == null) {
            throw new LocalHttp.Failure(404, "no series " + seriesGuid);
        }
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonObject p : feeds.programmes) {
            if ("episode".equals(Data.str(p, "plprogram$programType"))
                    && Data.lastSegment(Data.str(p, "plprogram$seriesId")).equals(Data.lastSegment(Data.str(series, "id")))) {
                episodes.add(p);
            }
        }
        episodes.sort(Comparator.comparingLong((JsonObject p) -> Data.num(p, "plprogram$tvSeasonNumber"))
                .thenComparingLong(p -> Data.num(p, "plprogram$tvSeasonEpisodeNumber")));
        for (int i = 0; i + 1 < episodes.size(); i++) {
            if (Data.str(episodes.get(i), "guid").equals(currentGuid)) {
                return episodes.get(i + 1);
            }
        }
        throw new LocalHttp.Failure(404, "no episode after " + currentGuid);
    }

    /** Series and movies: what a strip of recommendations shows. */
    private List<JsonObject> titles() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : feeds.available(System.currentTimeMillis())) {
            String type = Data.str(p, "plprogram$programType");
            if (type.equals("series") || type.equals("movie")) {
                out.add(p);
            }
        }
        return out;
    }

    private Set<String> subCategories(JsonObject programme) {
        Set<String> out = new HashSet<>();
        JsonElement tags = programme.get("plprogram$tags");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement t : tags.getAsJsonArray()) {
                if (Data.str(t.getAsJsonObject(), "plprogram$scheme").equalsIgnoreCase("subCategory")) {
                    out.add(Data.str(t.getAsJsonObject(), "plprogram$title"));
                }
            }
        }
        // An episode is recommended by its series' sub-categories.
        String series = Data.str(programme, "plprogram$seriesId");
        if (out.isEmpty() && !series.isEmpty() && feeds.programme(series) != null && feeds.programme(series) != programme) {
            out.addAll(subCategories(feeds.programme(series)));
        }
        return out;
    }

    private List<AccountService.Event> events() {
        synchronized (accounts.events) {
            return new ArrayList<>(accounts.events);
        }
    }
}
