/*
 * Stand-in: the broadcaster's account (sign-in) service the TV app's store calls through the
 * config's urls under /idm/: whoami (countryCode header), ipcheck, anonymous, autologin, login
 * (device code) with the sign-in site's activate step (?code=&email=[&pin=&firstName=]), logout,
 * pincheck, pincheck-gigya, trackevent and the myaccount page. It keeps the tokens
 * it issues, and the other stand-ins ask it who a token belongs to. Nothing is stored on disk.
 */
package standin;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers /idm/ requests from memory: byToken maps every issued token to its User, byEmail makes
 * repeated activations with one email reuse one User, and devices holds pending association codes
 * by device id until deviceLogin collects them.
 */
final class AccountService implements LocalHttp.Handler {
    static final class User {
        final String id = UUID.randomUUID().toString();
        final boolean signedIn;
        String email = "";
        String firstName = "";
        String gender = "";
        String pin = "";
        int age;
        int birthYear;
        String deviceId = "";
        /** The user profile's privateDataMap, kept here for the user-data stand-in. */
        final Map<String, String> profile = new LinkedHashMap<>();

        /**
         * Seeds five profile keys, so even a brand-new anonymous user has these player and
         * parental-control settings.
         */
        User(boolean signedIn) {
            this.signedIn = signedIn;
            profile.put("player-captions", "off");
            profile.put("player-audio-lang", "");
            profile.put("player-sign-lang", "off");
            profile.put("app-parental-control-is-active", "False");
            profile.put("player-autoplay", "on");
        }
    }

    /** One track event: what a user watched, how far, and when. */
    static final class Event {
        final User user;
        final String itemId;
        final double visionFactor;
        final long playTime;
        /**
         * Stamped when the object is built, which is when trackevent records it.
         */
        final long at = System.currentTimeMillis();

        Event(User user, String itemId, double visionFactor, long playTime) {
            this.user = user;
            this.itemId = itemId;
            this.visionFactor = visionFactor;
            this.playTime = playTime;
        }
    }

    /** A device waiting for its association code to be entered on the sign-in site. */
    private static final class Device {
        final String code;
        /**
         * Starts the code's lifetime; deviceLogin and activate both compare it with
         * codeLifetimeMillis.
         */
        final long issuedAt = System.currentTimeMillis();
        /**
         * Stays null until activate sets it; a non-null user means the next login poll from this
         * device signs it in.
         */
        User user;

        Device(String code) {
            this.code = code;
        }
    }

    /**
     * 32 characters; newCode draws six of them.
     */
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** The country this machine is seen from (WhoAmI, IP check); -Dstandin.country, default IE. */
    final String country = System.getProperty("standin.country", "IE");
    /**
     * Empty by default, so ipcheck reports an empty city unless -Dstandin.city is set.
     */
    final String city = System.getProperty("standin.city", "");
    /** How long an association code waits for activation; -Dstandin.codeLifetimeSeconds. */
    volatile long codeLifetimeMillis = Long.getLong("standin.codeLifetimeSeconds", 600) * 1000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, User> byEmail = new ConcurrentHashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    /**
     * The synchronized wrapper covers single calls such as add; iterating it still needs a lock on
     * the list.
     */
    final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    /** The user a token was issued to, or null. */
    User user(String token) {
        // Null is checked first because ConcurrentHashMap.get throws on a null key.
        return token == null ? null : byToken.get(token);
    }

    /** Like user(token), but an unknown token is refused with 401 so the app logs in again. */
    User requireUser(String token) {
        User user = user(token);
        if (user == null) {
            // Thrown, not returned, so trackevent, pincheck and myaccount stop here.
            throw new LocalHttp.Failure(401, "unknown mpx token");
        }
        return user;
    }

    @Override
    public LocalHttp.Response handle(LocalHttp.Request request) {
        // Assumes the path starts with /idm/; the rest, e.g. "pincheck" for /idm/pincheck, picks
        // the operation.
        String op = request.path.substring("/idm/".length());
        // Operations in this switch take any method; everything else falls through to the POST
        // check and the second switch.
        switch (op) {
            case "whoami":
                // The country goes only in the countryCode header; the body is empty.
                return LocalHttp.Response.text(200, "text/plain; charset=utf-8", "").header("countryCode", country);
            case "ipcheck": {
                JsonObject ip = new JsonObject();
                ip.addProperty("ip", request.remoteAddress);
                ip.addProperty("country", country);
                ip.addProperty("city", city);
                return LocalHttp.Response.json(ip);
            }
            case "anonymous":
                return anonymousLogin(request);
            case "activate":
                return activate(request);
            case "myaccount": {
                // The account page the settings link to: who the token belongs to.
                User user = requireUser(request.param("token"));
                // Status "0" means success in every answer here; the message tells signed-in
                // tokens from anonymous ones.
                JsonObject account = statusObject("0", user.signedIn ? "signed in" : "anonymous");
                account.addProperty("email", user.email);
                account.addProperty("firstName", user.firstName);
                return LocalHttp.Response.json(account);
            }
            default:
                break;
        }
        if (!"POST".equals(request.method)) {
            throw new LocalHttp.Failure(405, op + " takes a POST");
        }
        JsonObject body = request.json();
        switch (op) {
            case "autologin":
                return autologin(request, body);
            case "login":
                return deviceLogin(request, body);
            case "logout": {
                String token = token(request, body);
                User user = user(token);
                // Only signed-in tokens are dropped; an anonymous or unknown token still gets
                // status "0" and an anonymous one stays valid.
                if (user != null && user.signedIn) {
                    byToken.remove(token);
                }
                return status("0", "logged out");
            }
            case "pincheck":
            case "pincheck-gigya": {
                User user = requireUser(token(request, body));
                // With no PIN set nothing can match, so 7007 is answered before any comparison.
                if (user.pin.isEmpty()) {
                    return status("7007", "PIN not set");
                }
                return user.pin.equals(Data.str(body, "pin")) ? status("0", "PIN correct") : status("7006", "wrong PIN");
            }
            case "trackevent":
                return trackEvent(request, body);
            default:
                throw new LocalHttp.Failure(404, "no account operation " + op);
        }
    }

    private LocalHttp.Response anonymousLogin(LocalHttp.Request request) {
        // Every call makes a new User and token, so anonymous sessions are never shared.
        User user = new User(false);
        String token = issue(user);
        String iso = iso(request);
        // Written compactly: the store reads this answer by substrings ("mpx_token":"…).
        return LocalHttp.Response.text(200, "application/json; charset=utf-8",
                "{\"mpx_token\":\"" + token + "\",\"zones\":\"" + iso + "\",\"geoTagsZones\":\"geo:" + iso + "\"}");
    }

    private LocalHttp.Response autologin(LocalHttp.Request request, JsonObject body) {
        String token = token(request, body);
        User user = user(token);
        // Anonymous tokens get the same 7013 as unknown ones.
        if (user == null || !user.signedIn) {
            return status("7013", "token not known");
        }
        // The token is tied to the device that last logged the user in: after logging in on device
        // A and then B, deviceId is B, so A's token gets 7012.
        if (!user.deviceId.equals(Data.str(body, "deviceId"))) {
            return status("7012", "token was issued to another device");
        }
        return signedIn(user, token, iso(request));
    }

    /** Device-code login: a code until the code is activated, then the signed-in answer. */
    private LocalHttp.Response deviceLogin(LocalHttp.Request request, JsonObject body) {
        String deviceId = Data.str(body, "deviceId");
        if (deviceId.isBlank()) {
            return status("7011", "deviceId missing");
        }
        Device device = devices.get(deviceId);
        // Activated: the code is used up, the user bound to this device and a fresh token issued;
        // older tokens of this user stay in byToken.
        if (device != null && device.user != null) {
            devices.remove(deviceId);
            device.user.deviceId = deviceId;
            return signedIn(device.user, issue(device.user), iso(request));
        }
        // Expiry is checked only after activation, so a code activated in time still logs in even
        // if the poll comes late.
        if (device != null && System.currentTimeMillis() - device.issuedAt >= codeLifetimeMillis) {
            devices.remove(deviceId);
            // Removing the entry makes the next poll start over with a new code.
            return status("7010", "association code expired");
        }
        // Polls before activation keep getting the same code.
        if (device == null) {
            device = new Device(newCode());
            devices.put(deviceId, device);
        }
        JsonObject answer = statusObject("0", "waiting for activation");
        answer.addProperty("associationCode", device.code);
        // A string, matching "true" in the signed-in answer.
        answer.addProperty("activated", "false");
        return LocalHttp.Response.json(answer);
    }

    /** The sign-in site's step: the user enters the code shown on the TV (and may set a PIN). */
    private LocalHttp.Response activate(LocalHttp.Request request) {
        String code = request.param("code");
        String email = request.param("email");
        if (code == null || email == null || email.isBlank()) {
            throw new LocalHttp.Failure(400, "activate needs code and email");
        }
        // Scans every pending device; the first match found is the one activated.
        for (Device device : devices.values()) {
            // Trimmed and case-insensitive, so " abc123 " matches ABC123; an activated or expired
            // code does not match and ends in 404.
            if (device.code.equalsIgnoreCase(code.trim()) && device.user == null
                    && System.currentTimeMillis() - device.issuedAt < codeLifetimeMillis) {
                // One email, one User: a second activation updates the same account.
                User user = byEmail.computeIfAbsent(email, e -> new User(true));
                user.email = email;
                // Missing or blank parameters keep the current value, e.g. omitting pin keeps an
                // earlier PIN.
                user.firstName = valueOr(request.param("firstName"), user.firstName);
                user.gender = valueOr(request.param("gender"), user.gender);
                user.pin = valueOr(request.param("pin"), user.pin);
                try {
                    // Parsed after the string fields are set, so on a bad number the 400 comes
                    // with email, names and pin already changed but the device not activated.
                    user.age = Integer.parseInt(valueOr(request.param("age"), Integer.toString(user.age)));
                    user.birthYear = Integer.parseInt(valueOr(request.param("birthYear"), Integer.toString(user.birthYear)));
                } catch (NumberFormatException e) {
                    throw new LocalHttp.Failure(400, "age and birthYear are numbers");
                }
                device.user = user;
                return status("0", "activated");
            }
        }
        throw new LocalHttp.Failure(404, "no device waits for code " + code);
    }

    private LocalHttp.Response trackEvent(LocalHttp.Request request, JsonObject body) {
        User user = requireUser(token(request, body));
        String itemId = Data.str(body, "itemId");
        double visionFactor;
        try {
            // Anything that does not parse as a double, e.g. "abc", gives 400 before itemId is
            // checked.
            visionFactor = Double.parseDouble(Data.str(body, "visionFactor"));
        } catch (NumberFormatException e) {
            throw new LocalHttp.Failure(400, "visionFactor must be a number");
        }
        if (itemId.isEmpty()) {
            throw new LocalHttp.Failure(400, "itemId missing");
        }
        // Events are only appended; nothing here removes them.
        events.add(new Event(user, itemId, visionFactor, Data.num(body, "playTime")));
        return status("0", "event recorded");
    }

    private LocalHttp.Response signedIn(User user, String token, String iso) {
        JsonObject answer = statusObject("0", "signed in");
        answer.addProperty("activated", "true");
        answer.addProperty("mpx_token", token);
        answer.addProperty("zones", iso);
        answer.addProperty("geoTagsZones", "geo:" + iso);
        answer.addProperty("firstName", user.firstName);
        // Numbers are sent as strings, "0" when never set.
        answer.addProperty("age", Integer.toString(user.age));
        answer.addProperty("birthYear", Integer.toString(user.birthYear));
        answer.addProperty("email", user.email);
        answer.addProperty("gender", user.gender);
        return LocalHttp.Response.json(answer);
    }

    private String issue(User user) {
        // The prefix shows the kind: usr- for signed-in, anon- for anonymous.
        String token = (user.signedIn ? "usr-" : "anon-") + UUID.randomUUID();
        byToken.put(token, user);
        return token;
    }

    private String newCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
        }
        return code.toString();
    }

    /** The mpx token from the body, else from the "mpx_token" cookie. */
    private static String token(LocalHttp.Request request, JsonObject body) {
        // The body wins over the cookie; in "a=1; mpx_token=abc" the cookie gives "abc", and with
        // several mpx_token parts the last one is used.
        String token = Data.str(body, "mpx_token");
        String cookie = request.header("cookie");
        if (token.isEmpty() && cookie != null) {
            for (String part : cookie.split(";")) {
                if (part.trim().startsWith("mpx_token=")) {
                    token = part.trim().substring("mpx_token=".length());
                }
            }
        }
        return token;
    }

    private String iso(LocalHttp.Request request) {
        // A country code such as IE or GB-NIR; anything else is treated as "rest of the world".
        String iso = request.param("isocode");
        // The whole value must match: "ie" and "GB-NIR" pass, while "GBR" or a missing isocode
        // become "WW".
        return iso == null || !iso.matches("[A-Za-z]{2}(-[A-Za-z]{2,3})?") ? "WW" : iso;
    }

    private static String valueOr(String value, String fallback) {
        return value == null || value.isBlank() ? fallback : value;
    }

    private static LocalHttp.Response status(String status, String message) {
        return LocalHttp.Response.json(statusObject(status, message));
    }

    private static JsonObject statusObject(String status, String message) {
        JsonObject answer = new JsonObject();
        // status is a string code such as "0" or "7006", not a number.
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }
}
