/*
 * Stand-in: the static config host of the TV app's store, on the paths the code names, so that
 * only the origin differs: the environment's config folder
 * /wordpress/wp-content/uploads/{audience}/{platform}/<file>, served from data/config/<file>
 * (config.json, whose urls and feeds point back at the stand-ins; the language folders'
 * label.json, settings, settings subsections, about and help files; the discover and on-now navigation),
 * and the product features at /player/productfeatures/ (data/config/productfeatures.json).
 */
package standin;

import com.google.gson.JsonObject;

import java.util.Set;

final class ConfigHost implements LocalHttp.Handler {
    static final String FOLDER = "/wordpress/wp-content/uploads/";
    static final String PRODUCT_FEATURES = "/player/productfeatures/";
    private static final Set<String> AUDIENCES = Set.of("standard", "preview");

    private final Data data;
    /** The mpx account id config.json gives the app; the user-data service checks it in Basic auth. */
    final String mpxAccountId;

    ConfigHost(Data data) throws Exception {
        this.data = data;
        JsonObject config = data.json("config/config.json").getAsJsonObject();
        this.mpxAccountId = Data.str(config.getAsJsonObject("mpx_config"), "account_id");
    }

    @Override
    public LocalHttp.Response handle(LocalHttp.Request request) throws Exception {
        if (!"GET".equals(request.method) && !"HEAD".equals(request.method)) {
            throw new LocalHttp.Failure(405, "the config host is read-only");
        }
        String file;
        if (request.path.equals(PRODUCT_FEATURES)) {
            file = "productfeatures.json";
        } else {
            // <FOLDER>{audience}/{platform}/<file…>
            String[] parts = request.path.substring(FOLDER.length()).split("/", 3);
            if (parts.length < 3 || !AUDIENCES.contains(parts[0]) || !parts[1].matches("[a-z]+")) {
                throw new LocalHttp.Failure(404, "expected " + FOLDER + "{standard|preview}/{platform}/<file>");
            }
            file = parts[2];
        }
        String text = data.text("config/" + file);
        boolean json = file.endsWith(".json");
        if (text == null || !(json || file.endsWith(".html"))) {
            throw new LocalHttp.Failure(404, "no config file " + file);
        }
        return LocalHttp.Response.text(200, json ? "application/json; charset=utf-8" : "text/html; charset=utf-8", text);
    }
}
