/*
 * Stand-in: the catalogue's user-data service the TV app's store calls with Basic auth
 * (mpx account id : mpx token): user lists and their items, kept per user (favourites,
 * bookmarkings, previous searches; /mpx/userlist/UserList[/<id>], /mpx/userlist/UserListItem[/<id>]),
 * and the user profile's privateDataMap (/userprofile/data/UserProfile, the path the code names).
 * An item is removed
 * with DELETE, or with GET and method=delete; adding an item whose aboutId is already in the list
 * updates that item.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class UserData implements LocalHttp.Handler {
    static final String[] LIST_TITLES = {"user_favourites", "user_bookmarkings", "user_previous_search"};

    private static final class UserList {
        final long id;
        final String title;
        final AccountService.User owner;
        final List<Item> items = new ArrayList<>();
        final long added = System.currentTimeMillis();

        UserList(long id, String title, AccountService.User owner) {
            this.id = id;
            this.title = title;
            this.owner = owner;
        }
    }

    private static final class Item {
        final long id;
        final String aboutId;
        final long added = System.currentTimeMillis();
        String title = "";
        String description = "";
        long updated = added;
        int version = 1;

        Item(long id, String aboutId) {
            this.id = id;
            this.aboutId = aboutId;
        }
    }

    private final String base;
    private final String accountId;
    private final AccountService accounts;
    private final Map<String, List<UserList>> listsByUser = new HashMap<>();
    private long nextId = 1000;

    UserData(String base, String accountId, AccountService accounts) {
        this.base = base;
        this.accountId = accountId;
        this.accounts = accounts;
    }

    @Override
    public synchronized LocalHttp.Response handle(LocalHttp.Request request) {
        String[] auth = request.basicAuth();
        if (auth == null || !auth[0].equals(accountId)) {
            throw new LocalHttp.Failure(401, "Basic auth with the mpx account id and token required");
        }
        AccountService.User user = accounts.requireUser(auth[1]);
        boolean delete = "DELETE".equals(request.method) || "delete".equalsIgnoreCase(request.param("method"));
        String path = request.path;
        if (path.equals("/userprofile/data/UserProfile")) {
            if ("POST".equals(request.method)) {
                updateProfile(user, request.json());
            }
            return LocalHttp.Response.json(entries(List.of(profile(user))));
        }
        if (path.equals("/mpx/userlist/UserList")) {
            List<JsonElement> lists = new ArrayList<>();
            for (UserList list : lists(user)) {
                lists.add(json(list, false));
            }
            return LocalHttp.Response.json(entries(lists));
        }
        if (path.startsWith("/mpx/userlist/UserList/")) {
            return LocalHttp.Response.json(json(list(user, Data.lastSegment(path)), true));
        }
        if (path.equals("/mpx/userlist/UserListItem") && "POST".equals(request.method)) {
            return LocalHttp.Response.json(add(user, request));
        }
        if (path.equals("/mpx/userlist/UserListItem")) {
            String wanted = request.param("byUserListId");
            List<JsonElement> items = new ArrayList<>();
            for (UserList list : lists(user)) {
                if (wanted == null || List.of(wanted.split("\\|")).contains(Long.toString(list.id))) {
                    for (Item item : list.items) {
                        items.add(json(list, item));
                    }
                }
            }
            return LocalHttp.Response.json(entries(items));
        }
        if (path.startsWith("/mpx/userlist/UserListItem/")) {
            String id = Data.lastSegment(path);
            for (UserList list : lists(user)) {
                for (Item item : list.items) {
                    if (Long.toString(item.id).equals(id)) {
                        if (delete) {
                            list.items.remove(item);
                            return LocalHttp.Response.json(new JsonObject());
                        }
                        return LocalHttp.Response.json(json(list, item));
                    }
                }
            }
            throw new LocalHttp.Failure(404, "no user list item " + id);
        }
        throw new LocalHttp.Failure(404, "no user-data resource " + path);
    }

    /** The user's lists, made on first use. */
    private List<UserList> lists(AccountService.User user) {
        return listsByUser.computeIfAbsent(user.id, id -> {
            List<UserList> lists = new ArrayList<>();
            for (String title : LIST_TITLES) {
                lists.add(new UserList(nextId++, title, user));
            }
            return lists;
        });
    }

    private UserList list(AccountService.User user, String id) {
        for (UserList list : lists(user)) {
            if (Long.toString(list.id).equals(id)) {
                return list;
            }
        }
        throw new LocalHttp.Failure(404, "no user list " + id + " for this user");
    }

    private JsonObject add(AccountService.User user, LocalHttp.Request request) {
        JsonObject body = request.json();
        String listId = Data.str(body, "pluserlistitem$userListId");
        if (listId.isEmpty() && request.param("byUserListId") != null) {
            listId = request.param("byUserListId");
        }
        String aboutId = Data.str(body, "pluserlistitem$aboutId");
        if (listId.isEmpty() || aboutId.isEmpty()) {
            throw new LocalHttp.Failure(400, "pluserlistitem$userListId and pluserlistitem$aboutId are required");
        }
        UserList list = list(user, Data.lastSegment(listId));
        Item item = null;
        for (Item existing : list.items) {
            if (existing.aboutId.equals(aboutId)) {
                item = existing;
                item.version++;
                item.updated = System.currentTimeMillis();
            }
        }
        if (item == null) {
            item = new Item(nextId++, aboutId);
            list.items.add(item);
        }
        item.title = Data.str(body, "title");
        item.description = Data.str(body, "description");
        return json(list, item);
    }

    private void updateProfile(AccountService.User user, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equals("pluserprofile$privateDataMap") && e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> p : e.getValue().getAsJsonObject().entrySet()) {
                    user.profile.put(p.getKey(), p.getValue().isJsonNull() ? "" : p.getValue().getAsString());
                }
            } else if (!e.getKey().startsWith("$") && !e.getKey().startsWith("pluserprofile")) {
                user.profile.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            }
        }
    }

    private JsonObject profile(AccountService.User user) {
        JsonObject map = new JsonObject();
        user.profile.forEach(map::addProperty);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", base + "/userprofile/data/UserProfile/" + user.id);
        profile.addProperty("title", user.email);
        profile.add("pluserprofile$privateDataMap", map);
        return profile;
    }

    private JsonObject json(UserList list, boolean withItems) {
        JsonObject o = new JsonObject();
        o.addProperty("id", base + "/mpx/userlist/UserList/" + list.id);
        o.addProperty("guid", "userlist-" + list.id);
        o.addProperty("title", list.title);
        o.addProperty("description", "");
        o.addProperty("added", list.added);
        o.addProperty("updated", list.added);
        o.addProperty("ownerId", owner(list));
        o.addProperty("addedByUserId", owner(list));
        o.addProperty("updatedByUserId", owner(list));
        o.addProperty("version", 1);
        o.addProperty("locked", false);
        if (withItems) {
            JsonArray items = new JsonArray();
            for (Item item : list.items) {
                items.add(json(list, item));
            }
            o.add("pluserlist$items", items);
        }
        return o;
    }

    private JsonObject json(UserList list, Item item) {
        JsonObject o = new JsonObject();
        o.addProperty("id", base + "/mpx/userlist/UserListItem/" + item.id);
        o.addProperty("guid", "userlistitem-" + item.id);
        o.addProperty("title", item.title);
        o.addProperty("description", item.description);
        o.addProperty("added", item.added);
        o.addProperty("updated", item.updated);
        o.addProperty("ownerId", owner(list));
        o.addProperty("addedByUserId", owner(list));
        o.addProperty("updatedByUserId", owner(list));
        o.addProperty("version", item.version);
        o.addProperty("locked", false);
        o.addProperty("pluserlistitem$userListId", base + "/mpx/userlist/UserList/" + list.id);
        o.addProperty("pluserlistitem$aboutId", item.aboutId);
        o.addProperty("pluserlistitem$index", list.items.indexOf(item));
        return o;
    }

    private String owner(UserList list) {
        return base + "/mpx/userlist/User/" + list.owner.id;
    }

    private static JsonObject entries(List<? extends JsonElement> entries) {
        JsonArray array = new JsonArray();
        entries.forEach(array::add);
        JsonObject o = new JsonObject();
        o.addProperty("startIndex", 1);
        o.addProperty("itemsPerPage", array.size());
        o.addProperty("entryCount", array.size());
        o.add("entries", array);
        return o;
    }
}
