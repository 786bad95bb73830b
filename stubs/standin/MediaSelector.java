/*
 * Stand-in: the media selector and media host the TV app's player asks for a stream.
 * /media/select/<pid>?auth=<mpx token>&formats=… answers SMIL for a programme's media pid (its
 * plmedia$publicUrl) or a channel's live pid (data/schedules.json): a <ref> to /media/ref/<pid>,
 * whose response headers carry x-info and x-cdn, and one <switch> per chapter whose <video>
 * points at the small clip data/media/sample.mp4 (/media/file/sample.mp4) for every format.
 * Unknown, expired, not yet available or geo-blocked media answer an exception SMIL.
 * /media/ (the config's fqdnCdn, which the player asks for the stream headers) answers x-info and x-cdn too.
 * /media/image/<name> answers one placeholder picture for every image URL in the data.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

/**
 * Every pid, whether programme or live channel, plays the same short sample clip, and the VOD
 * chapter times in the SMIL come only from the catalogue's runtime, so they need not match the
 * clip's real length.
 */
final class MediaSelector implements LocalHttp.Handler {
    private final Data data;
    private final FeedServer feeds;
    private final AccountService accounts;

    MediaSelector(Data data, FeedServer feeds, AccountService accounts) {
        this.data = data;
        this.feeds = feeds;
        this.accounts = accounts;
    }

    @Override
    public LocalHttp.Response handle(LocalHttp.Request request) throws Exception {
        String path = request.path;
        if (path.startsWith("/media/file/") || path.startsWith("/media/image/")) {
            String file = path.startsWith("/media/file/") ? "media/" + Data.lastSegment(path) : "media/placeholder.png";
            byte[] bytes = data.bytes(file);
            if (bytes == null) {
                throw new LocalHttp.Failure(404, "no media file " + path);
            }
            return new LocalHttp.Response(200, file.endsWith(".png") ? "image/png" : "video/mp4", bytes);
        }
        if (path.startsWith("/media/ref/") || path.equals("/media/")) {
            String pid = path.equals("/media/") ? "" : "pid=" + Data.lastSegment(path) + "; ";
            return LocalHttp.Response.text(200, "text/plain; charset=utf-8", "")
                    .header("x-info", pid + "country=" + accounts.country)
                    .header("x-cdn", "standin");
        }
        if (!path.startsWith("/media/select/")) {
            throw new LocalHttp.Failure(404, "no media resource " + path);
        }
        accounts.requireUser(request.param("auth"));
        String pid = Data.lastSegment(path);
        String callSign = feeds.liveCallSign(pid);
        if (callSign != null) {
            return smil(pid, feeds.station(callSign) == null ? callSign : Data.str(feeds.station(callSign), "title"), 0);
        }
        for (JsonObject programme : feeds.programmes) {
            JsonElement media = programme.get("plprogramavailability$media");
            if (media == null || !media.isJsonArray()) {
                continue;
            }
            for (JsonElement m : media.getAsJsonArray()) {
                JsonObject item = m.getAsJsonObject();
                if (!Data.lastSegment(Data.str(item, "plmedia$publicUrl")).equals(pid)) {
                    continue;
                }
                long now = System.currentTimeMillis();
                String geos = Data.str(programme, "rte$licenceGeos");
                if (item.has("media$expirationDate") && Data.num(item, "media$expirationDate") < now) {
                    return exception("Expired", "This content has expired");
                }
                if (item.has("media$availableDate") && Data.num(item, "media$availableDate") > now) {
                    return exception("NotYetAvailable", "This content is not available yet");
                }
                if (!geos.isEmpty() && !Arrays.asList(geos.split("\\|")).contains(accounts.country)) {
                    return exception("GeoLocationBlocked", "This content is not available in your location");
                }
                return smil(pid, Data.str(programme, "title"), (long) (Double.parseDouble(
                        Data.str(programme, "plprogram$runtime").isEmpty() ? "0" : Data.str(programme, "plprogram$runtime")) * 1000));
            }
        }
        return exception("InvalidMediaId", "No media " + pid);
    }

    /** A VOD of durationMs in two chapters, or a live stream (durationMs 0) in one. */
    private LocalHttp.Response smil(String pid, String title, long durationMs) {
        StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<smil xmlns=\"http://www.w3.org/2005/SMIL21/Language\">\n<head><meta name=\"title\" content=\"")
                .append(xml(title)).append("\"/></head>\n<body><seq>\n")
                .append("<ref src=\"").append(data.base).append("/media/ref/").append(pid)
                .append("?format=SMIL&amp;tracking=true\" title=\"").append(xml(title)).append("\"/>\n");
        long[] ends = durationMs > 0 ? new long[]{durationMs / 2, durationMs} : new long[]{0};
        long begin = 0;
        for (long end : ends) {
            s.append("<switch>\n<video src=\"").append(data.base).append("/media/file/sample.mp4\" title=\"")
                    .append(xml(title)).append("\" type=\"video/mp4\"");
            if (durationMs > 0) {
                s.append(" dur=\"").append(durationMs).append("ms\" clipBegin=\"").append(clock(begin))
                        .append("\" clipEnd=\"").append(clock(end)).append('"');
            }
            s.append(">\n<param name=\"trackingData\" value=\"aid=standin|pid=").append(pid)
                    .append("|live=").append(durationMs == 0).append("|\"/>\n</video>\n</switch>\n");
            begin = end;
        }
        s.append("</seq></body></smil>\n");
        return LocalHttp.Response.text(200, "application/smil+xml; charset=utf-8", s.toString());
    }

    private static LocalHttp.Response exception(String code, String message) {
        return LocalHttp.Response.text(200, "application/smil+xml; charset=utf-8",
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<smil xmlns=\"http://www.w3.org/2005/SMIL21/Language\">\n"
                        + "<body><seq><ref src=\"\" title=\"" + xml(message) + "\" abstract=\"" + xml(message) + "\">\n"
                        + "<param name=\"isException\" value=\"true\"/>\n<param name=\"exception\" value=\"" + code + "\"/>\n"
                        + "</ref></seq></body></smil>\n");
    }

    private static String clock(long ms) {
        return String.format("%02d:%02d:%02d.%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000);
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
