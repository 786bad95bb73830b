/*
 * Stand-in: the remote services the TV app's store talks to, all on one local HTTP port bound to
 * 127.0.0.1 (see the class comment of each for what it stands for):
 *   /wordpress/wp-content/uploads/{audience}/{platform}/…, /player/productfeatures/
 *                                       ConfigHost     config.json, label.json, settings, about, discover, onnow
 *   /idm/…                              AccountService WhoAmI, IP check, logins, logout, PIN, track event
 *   /mpx/feed/<Name>                    FeedServer     programme, series, station, schedule, search, category feeds
 *   /mpx/userlist/…, /userprofile/…     UserData       user lists and items per user, user profile
 *   /media/…                            MediaSelector  SMIL selector, stream headers, sample clip, images
 *   /recommender[/upnext]               Recommender    recommendations, continue watching, up next
 * Started by `main` (one command, see the README) or by tests through start/stop. The app reaches
 * them once its environment's config host points at configHostUrl().
 */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.BindException;

public final class StandIns {
    /** The port of core_url in src/main/res/values/strings.xml. */
    public static final int DEFAULT_PORT = 8765;

    private static LocalHttp server;

    private StandIns() {
    }

    /** Starts on -Dstandin.port (default 8765), or on the next free port after it; returns the base URL. */
    public static synchronized String start() throws IOException {
        int first = Integer.getInteger("standin.port", DEFAULT_PORT);
        for (int port = first; ; port++) {
            try {
                return start(port);
            } catch (BindException taken) {
                if (port >= first + 20) {
                    throw taken;
                }
            }
        }
    }

    /** Starts on exactly this port (0: any free one); returns the base URL, e.g. http://127.0.0.1:8765. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("stand-ins already running at " + baseUrl());
        }
        LocalHttp http = new LocalHttp(port);
        try {
            String base = "http://127.0.0.1:" + http.port();
            Data data = new Data(Data.locate(), base);
            ConfigHost config = new ConfigHost(data);
            AccountService accounts = new AccountService();
            FeedServer feeds = new FeedServer(data);
            JsonObject bookmarking = data.json("config/config.json").getAsJsonObject()
                    .getAsJsonObject("mpx_config").getAsJsonObject("bookmarking");
            double finished = Double.parseDouble(Data.str(bookmarking.getAsJsonObject("endVisionFactor"), "value"));
            http.route(ConfigHost.FOLDER, config);
            http.route(ConfigHost.PRODUCT_FEATURES, config);
            http.route("/idm/", accounts);
            http.route("/mpx/feed/", feeds);
            UserData userData = new UserData(base, config.mpxAccountId, accounts);
            http.route("/mpx/userlist/", userData);
            http.route("/userprofile/", userData);
            http.route("/media/", new MediaSelector(data, feeds, accounts));
            http.route("/recommender", new Recommender(feeds, accounts, finished));
            http.route("/", request -> {
                if (!request.path.equals("/")) {
                    throw new LocalHttp.Failure(404, "no stand-in serves " + request.path);
                }
                return LocalHttp.Response.text(200, "text/plain; charset=utf-8",
                        "Stand-in servers. Config host: " + configHostUrl(base) + "\n");
            });
        } catch (IOException | RuntimeException e) {
            http.close();
            throw e;
        } catch (Exception e) {
            http.close();
            throw new IOException(e);
        }
        server = http;
        return baseUrl();
    }

    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.close();
            server = null;
        }
    }

    public static synchronized String baseUrl() {
        if (server == null) {
            throw new IllegalStateException("stand-ins not started");
        }
        return "http://127.0.0.1:" + server.port();
    }

    /** The config host template an environment's path must hold to use the stand-ins. */
    public static String configHostUrl() {
        return configHostUrl(baseUrl());
    }

    private static String configHostUrl(String base) {
        return base + ConfigHost.FOLDER + "{audience}/{platform}";
    }

    /** Runs the stand-ins until the process is stopped; an argument gives the port. */
    public static void main(String[] args) throws Exception {
        String base = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                stop();
            } catch (IOException ignored) {
                // exiting anyway
            }
        }));
        System.out.println("Stand-in servers at " + base);
        System.out.println("Config host (environment path): " + configHostUrl());
        System.out.println("Sign-in site: " + base + "/idm/activate?code=<code on screen>&email=<any>[&pin=<4 digits>]");
        Thread.currentThread().join();
    }
}
