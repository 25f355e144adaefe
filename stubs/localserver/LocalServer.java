/*
 * Stands in for the app's backend (the server behind app.api.DramaService), which cannot be had.
 * A small HTTP server on 127.0.0.1 that answers every DramaService path (POST /api/..., JSON body)
 * in the wire format of app.api.HttpLogInterceptor: the request arrives gzipped with a "sign"
 * header, the reply goes back gzipped as application/octet-stream with its own "sign". Replies are
 * the BaseEntity envelope {code, msg, data, userdata} and are computed from the server's state
 * (users, tokens, coins and bonus, unlocks, follows, history, tasks, purchases) and from the
 * catalogue it ships, catalogue.json beside this file. Each reply carries X-Response-Time: its
 * handling time in whole milliseconds, rounded up. The posters (GET pic/...) are one placeholder
 * image, poster.png beside this file.
 *
 * Start: LocalServer.start(port, signKey) (port 0 = any free port), then point the app at
 * baseUrl() through the system property network.RequestClient.BASE_URL_KEY; or run main().
 * Purchases: /api/recharge accepts only an order that the billing stand-in reported through
 * recordPurchase(orderId, purchaseToken, productId), and each order once.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Each POST reaches handle. It gunzips the body, compares the sign header with sign (hex SHA-256
 * of the text plus the key), parses the JSON, finds the caller through the Authorization header in
 * tokens, and passes all of it to route, which dispatches on the exact path. Only register, login
 * and the constant config work without a session. Any other path first marks the UTC day active
 * for the caller and then reads or changes that caller's User; once the session is valid, an
 * unknown path gives code 404. Failures are thrown as ApiError, whose code goes into the envelope
 * while the HTTP status stays 200; any other exception becomes code 500 with its text. Login and
 * refreshToken put their new token into fresh, so the userdata of that same reply already
 * describes the account the new token names. Most per-day counters and claims live in User.daily
 * and User.received under keys that start with the UTC epoch day, so each new day counts from zero
 * under new keys while the old entries stay.
 */
public final class LocalServer {
    /** Orders the billing stand-in made: "orderId|purchaseToken|productId". */
    private static final Set<String> purchases = Collections.synchronizedSet(new HashSet<>());

    private final HttpServer http;
    private final String signKey;
    private final JsonObject config;
    private final byte[] poster;
    private final JsonObject discover;
    private final JsonArray gifts;
    private final JsonArray tasks;
    private final Map<String, JsonObject> books = new LinkedHashMap<>();
    private final Map<String, String> chapterBook = new HashMap<>();
    private final Map<String, Integer> readCounts = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> usedOrders = new HashSet<>();
    private int nextId = 1000;

    /** One account: everything the replies reflect. */
    private static final class User {
        final String id;
        String name, bindType = "", bindId = "", email = "", language = "en", firebaseToken = "", campaignBook;
        long coins, bonus, subEnd, bonusGranted, lastActive;
        int subPeriod;
        boolean autoUnlock, pushAuthed, rated, followedSocial, expiredRead;
        final Set<String> favorites = new LinkedHashSet<>();
        final LinkedHashMap<String, JsonObject> history = new LinkedHashMap<>();
        final Map<String, JsonObject> unlocked = new HashMap<>();
        final List<JsonObject> unlockRecords = new ArrayList<>();
        final Map<String, Integer> adViews = new HashMap<>();
        final Map<String, Integer> daily = new HashMap<>();
        final Set<String> received = new HashSet<>();
        final List<JsonObject> recharges = new ArrayList<>();
        final List<JsonObject> bonuses = new ArrayList<>();
        JsonObject firstRef, lastRef;
        final Set<Long> activeDays = new HashSet<>();
        long lastCheckin = -2;
        int checkinDays;

        User(String id) {
            this.id = id;
            this.name = "Guest " + id;
        }
    }

    /** A reply with a failure code. */
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private LocalServer(int port, String signKey) throws IOException {
        this.signKey = signKey;
        JsonObject cat = JsonParser.parseReader(new InputStreamReader(open("catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        config = cat.getAsJsonObject("config");
        try (InputStream png = open("poster.png")) {
            poster = png.readAllBytes();
        }
        discover = cat.getAsJsonObject("discover");
        gifts = cat.getAsJsonArray("gifts");
        // Each gift lists what it grants, as the app reads it: coins (item 11000) and bonus (item 12000),
        // and carries its guid (the purchase's tracking names the gift by it).
        for (JsonElement e : gifts) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("guid", UUID.nameUUIDFromBytes(str(g, "gift_id").getBytes(StandardCharsets.UTF_8)).toString());
            JsonArray items = new JsonArray();
            items.add(o("id", 11000, "count", num(g, "coins"), "duration", 0));
            items.add(o("id", 12000, "count", num(g, "bonus"), "duration", 0));
            g.add("items", items);
        }
        tasks = cat.getAsJsonArray("tasks");
        for (JsonElement e : cat.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            books.put(str(b, "book_id"), b);
            for (int n = 1; n <= b.getAsJsonArray("durations").size(); n++) chapterBook.put(chapterId(b, n), str(b, "book_id"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.createContext("/page/", LocalServer::page);
        http.createContext("/pic/", this::poster);
        http.start();
        // Posters are served here: each book's pic (pic/...) is made absolute at this server's address.
        for (JsonObject b : books.values()) b.addProperty("pic", baseUrl() + str(b, "pic"));
    }

    /** A file beside this class: from the class path if the build copied it there, else from the source tree. */
    private static InputStream open(String name) throws IOException {
        InputStream in = LocalServer.class.getResourceAsStream(name);
        return in != null ? in : Files.newInputStream(Paths.get(System.getProperty("localserver.catalogue", "stubs/localserver/catalogue.json")).resolveSibling(name));
    }

    public static LocalServer start(int port, String signKey) throws IOException {
        return new LocalServer(port, signKey);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Called by the billing stand-in for each purchase it completes. */
    public static void recordPurchase(String orderId, String purchaseToken, String productId) {
        purchases.add(orderId + "|" + purchaseToken + "|" + productId);
    }

    /** The push token last uploaded for the account that holds this session token ("" if none). */
    public String firebaseToken(String sessionToken) {
        User u = users.get(tokens.get(sessionToken));
        return u == null ? "" : u.firebaseToken;
    }

    /** Args: port (default 8787) and sign key (default: system property app.sign.key). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        String key = args.length > 1 ? args[1] : System.getProperty("app.sign.key", "");
        System.out.println("local server at " + start(port, key).baseUrl());
    }

    // ---------------------------------------------------------------- wire format

    private void handle(HttpExchange ex) throws IOException {
        long started = System.nanoTime();
        String reply;
        try {
            String text = new String(gunzip(ex.getRequestBody().readAllBytes()), StandardCharsets.UTF_8);
            if (!sign(text).equals(ex.getRequestHeaders().getFirst("sign"))) throw new ApiError(403, "bad sign");
            JsonObject q = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String token = ex.getRequestHeaders().getFirst("Authorization");
            User u = token == null ? null : users.get(tokens.get(token));
            String[] fresh = {""};
            JsonElement data = route(ex.getRequestURI().getPath(), q, u, ex.getRequestHeaders().getFirst("Host"), fresh);
            User who = users.get(tokens.get(fresh[0].isEmpty() ? token : fresh[0]));
            JsonObject userdata = who == null ? null : o("activedays", who.activeDays.size(), "freshtoken", fresh[0]);
            reply = o("code", 200, "msg", "success", "data", data, "userdata", userdata).toString();
        } catch (ApiError e) {
            reply = o("code", e.code, "msg", e.getMessage(), "data", null).toString();
        } catch (Exception e) {
            reply = o("code", 500, "msg", String.valueOf(e), "data", null).toString();
        }
        byte[] body = gzip(reply.getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.getResponseHeaders().set("sign", sign(reply));
        ex.getResponseHeaders().set("X-Response-Time", String.valueOf((System.nanoTime() - started + 999_999) / 1_000_000));
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The web pages the app opens (its manifest's terms_url, privacy_url, cancel_account_url, feedback_url): a plain page each. */
    private static void page(HttpExchange ex) throws IOException {
        String title = Map.of("terms", "Terms of Service", "privacy", "Privacy Policy", "delete-account", "Delete account",
                "feedback", "Feedback").getOrDefault(ex.getRequestURI().getPath().substring("/page/".length()), "Not found");
        byte[] body = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(title.equals("Not found") ? 404 : 200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** GET pic/...: every poster is the one placeholder image. */
    private void poster(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, poster.length);
        ex.getResponseBody().write(poster);
        ex.close();
    }

    /** The same signature as app.display.CryptoUtil.transform: hex SHA-256 of text + key. */
    private String sign(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((text + signKey).getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- paths

    private JsonElement route(String path, JsonObject q, User u, String host, String[] fresh) {
        switch (path) {
            case "/api/register":
            case "/api/login": return loginInfo(register(q, u), fresh);
            case "/api/config/constant": return config.get("global");
        }
        if (u == null) throw new ApiError(401, "not logged in");
        long today = today();
        u.activeDays.add(today);
        u.lastActive = now();
        switch (path) {
            case "/api/signout": tokens.values().removeIf(u.id::equals); return null;
            case "/api/refreshToken": tokens.values().removeIf(u.id::equals); fresh[0] = newToken(u); return o("access_token", fresh[0]);
            case "/api/getUserInfo": return userInfo(u);
            case "/api/updateUserInfo": return updateUser(u, q);
            case "/api/ad/config": return o("adconfig", config.get("adconfig"));
            case "/api/getOperationConfig": return operation(u);
            case "/api/getRecentPlayConfig": return config.get("recent_play");
            case "/api/campaigns/getStartupBook": return feed(book(u.campaignBook != null ? u.campaignBook : str(config, "startup_book")), u);
            case "/api/getPlaycenterList": return feed(book(str(q, "book_id")), u);
            case "/api/getFirstPageFeed": return firstPageFeed(u, (int) num(q, "page"), (int) num(q, "size"));
            case "/api/V1/getFirstPageGroup": return discover(u);
            case "/api/getExitRecommended": return o("books", exitBooks(u, str(q, "book_id"), host));
            case "/api/getNextBingewatch": return nextBook(u, str(q, "book_id"));
            case "/api/getBookMatchedCategory": return o("chapter_info", priceInfo(u, book(str(q, "book_id")), str(q, "chapter_id")));
            case "/api/getBookShareLink": return o("url", str(book(str(q, "book_id")), "share_url") + "?uid=" + u.id);
            case "/api/v1/chapter/videoUrl": return videoUrl(u, str(q, "chapter_id"), host);
            case "/api/getRealTimeUnlockInfo": return unlockInfo(u, book(str(q, "book_id")), str(q, "chapter_id"));
            case "/api/reportViewAd": return viewAd(u, str(q, "book_id"), str(q, "chapter_id"));
            case "/api/unlockChapter": return unlock(u, str(q, "book_id"), str(q, "chapter_id"), (int) num(q, "unlock_type"));
            case "/api/v1/unlock/list": return unlockList(u, (int) num(q, "page_size"), num(q, "create_time"), str(q, "id"));
            case "/api/statistics/read": return read(u, str(q, "book_id"), str(q, "chapter_id"));
            case "/api/statistics/collect": return collect(u, str(q, "book_id"), q.has("is_collect") && q.get("is_collect").getAsBoolean());
            case "/api/getBingewatchInfo": return o("favorites", bookList(u, reversed(u.favorites)), "recent_vods", bookList(u, reversed(u.history.keySet())));
            case "/api/getBingewatchVisited": return historyList(u);
            case "/api/deleteBingewatchVisited": return deleteHistory(u, arr(q, "vod_history_id"));
            case "/api/taskReport/viewVideo": count(u, today + ":seconds", (int) num(q, "view_time")); return null;
            case "/api/getTaskCenter": return taskCenter(u, arr(q, "support_category_types"));
            case "/api/getTodayTaskStatus": return todayStatus(u);
            case "/api/receiveTaskReward": return receiveReward(u, (int) num(q, "type"), (int) num(q, "category"), (int) num(q, "checkin_type"));
            case "/api/taskReport/ad": count(u, today + ":ads:" + (int) num(q, "task_id"), 1); return taskRef(q);
            case "/api/taskReport/bindEmail": u.email = str(q, "email"); return taskRef(q);
            case "/api/taskReport/ratings": u.rated = num(q, "ratings") > 0; return taskRef(q);
            case "/api/taskReport/socialMediaAttention": u.followedSocial = true; return taskRef(q);
            case "/api/facebookTaskStatus": return facebookStatus(u);
            case "/api/bonus/list": return bonusList(u);
            case "/api/vipcenter": return vipCenter(u);
            case "/api/v2/getRechargeList": return o("gifts", gifts, "subscription", subscription(u), "subscription_style", config.get("subscription_style"));
            case "/api/getRestRechargeTimes": return restTimes(u, gift(str(q, "gift_id"), str(q, "product_id")));
            case "/api/recharge": return recharge(u, q);
            case "/api/recharage/list": return array(reversed(u.recharges));
            case "/api/subscription/readExpired": u.expiredRead = true; return null;
            case "/api/campaigns/ua": return campaignUa(u, q);
            case "/api/campaigns/report": return campaignReport(u, q);
        }
        throw new ApiError(404, "no such path " + path);
    }

    // ---------------------------------------------------------------- accounts

    /**
     * /api/register and /api/login. Unbound: the caller's own account (its session's user), else a new one.
     * Bound: the bound account if known, else the caller's guest account gets bound, else a new one.
     */
    private User register(JsonObject q, User current) {
        String bindType = str(q, "bind_type"), bindId = str(q, "bind_id");
        User u = bindId.isEmpty() ? current : null;
        if (!bindId.isEmpty()) {
            for (User x : users.values()) if (x.bindId.equals(bindId) && x.bindType.equals(bindType)) u = x;
            if (u == null && current != null && current.bindId.isEmpty()) u = current;
        }
        if (u == null) {
            u = new User(String.valueOf(nextId++));
            users.put(u.id, u);
        }
        if (!bindId.isEmpty()) {
            u.bindType = bindType;
            u.bindId = bindId;
            String name = (str(q, "first_name") + " " + str(q, "last_name")).trim();
            if (!name.isEmpty()) u.name = name;
            if (!str(q, "email").isEmpty()) u.email = str(q, "email");
        }
        u.activeDays.add(today());
        return u;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return token;
    }

    private JsonObject loginInfo(User u, String[] fresh) {
        fresh[0] = newToken(u);
        JsonObject push = config.getAsJsonObject("push_auth").deepCopy();
        push.addProperty("message_push_authed", u.pushAuthed);
        return o("token", fresh[0], "user_id", u.id, "name", u.name, "bind_type", u.bindType, "bind_id", u.bindId,
                "coins", u.coins, "bonus", u.bonus, "message_push_auth", push);
    }

    private JsonObject userInfo(User u) {
        double total = 0, first = 0, last = 0, max = 0;
        long firstTime = 0, lastTime = 0, maxTime = 0, coins = 0;
        for (JsonObject r : u.recharges) {
            coins += num(r, "coins");
            double cost = r.get("cost").getAsDouble();
            long t = r.get("create_time").getAsLong();
            total += cost;
            if (firstTime == 0) { first = cost; firstTime = t; }
            last = cost;
            lastTime = t;
            if (cost > max) { max = cost; maxTime = t; }
        }
        return o("user_id", u.id, "name", u.name, "email", u.email, "coins", u.coins, "bonus", u.bonus,
                "subscription", subscription(u), "auto_unlock", u.autoUnlock, "bind_type", u.bindType, "language", u.language,
                "message_push_authed", u.pushAuthed, "last_active_time", new SimpleDateFormat("yyyyMMdd").format(new Date(u.lastActive * 1000)),
                "activedays", u.activeDays.size(), "pay_times", u.recharges.size(), "pay_amount", total, "get_recharge_total", coins,
                "first_pay_amount", first, "first_pay_time", firstTime, "last_pay_amount", last, "last_pay_time", lastTime,
                "max_pay_amount", max, "max_pay_amount_time", maxTime, "get_currency_free", u.bonusGranted,
                "whether_first_buy", u.recharges.isEmpty() ? "1" : "0");
    }

    private JsonElement updateUser(User u, JsonObject q) {
        if (q.has("auto_unlock")) u.autoUnlock = q.get("auto_unlock").getAsBoolean();
        if (q.has("firebase_token")) u.firebaseToken = str(q, "firebase_token");
        if (q.has("language")) u.language = str(q, "language");
        if (q.has("message_push_authed")) u.pushAuthed = q.get("message_push_authed").getAsBoolean();
        return null;
    }

    /** Status 1 while active; an ended subscription keeps its end time until the app reports the expiry read. */
    private JsonObject subscription(User u) {
        return o("status", u.subEnd > now() ? 1 : 0, "end_time", u.subEnd > now() || !u.expiredRead ? u.subEnd : 0, "period_type", u.subPeriod);
    }

    // ---------------------------------------------------------------- catalogue views

    private JsonObject book(String id) {
        JsonObject b = books.get(id);
        if (b == null) throw new ApiError(404, "no such book " + id);
        return b;
    }

    private static String chapterId(JsonObject b, int n) {
        return str(b, "book_id") + "-" + n;
    }

    private static int chapterCount(JsonObject b) {
        return b.getAsJsonArray("durations").size();
    }

    private static int chapterNumber(String chapterId) {
        return Integer.parseInt(chapterId.substring(chapterId.lastIndexOf('-') + 1));
    }

    private boolean vip(User u) {
        return u.subEnd > now();
    }

    /** -1 = locked; else how it was unlocked (0 free or VIP, 1..4 as the unlock record says). */
    private int unlockType(User u, JsonObject b, int n) {
        if (n < num(b, "paid_start") || (vip(u) && b.get("is_vip_free").getAsBoolean())) return 0;
        JsonObject rec = u.unlocked.get(chapterId(b, n));
        return rec == null ? -1 : rec.get("unlock_method").getAsInt();
    }

    private JsonObject bookJson(User u, JsonObject b) {
        JsonObject j = b.deepCopy();
        j.remove("durations");
        String id = str(b, "book_id");
        JsonObject h = u.history.get(id);
        int collects = 0;
        for (User x : users.values()) if (x.favorites.contains(id)) collects++;
        j.addProperty("chapter_count", chapterCount(b));
        j.addProperty("first_chapter_id", chapterId(b, 1));
        j.addProperty("first_chapter_pic", str(b, "pic"));
        j.addProperty("collect_count", collects);
        j.addProperty("read_count", readCounts.getOrDefault(id, 0));
        j.addProperty("is_collect", u.favorites.contains(id));
        j.addProperty("is_viewed", h != null);
        j.addProperty("view_chapter_number", h == null ? 1 : h.get("chapter_number").getAsInt());
        j.addProperty("view_chapter_id", h == null ? chapterId(b, 1) : str(h, "chapter_id"));
        j.addProperty("last_view_time", h == null ? 0 : h.get("time").getAsLong());
        boolean paid = false;
        for (String c : u.unlocked.keySet()) paid |= id.equals(chapterBook.get(c));
        j.addProperty("is_paid", paid);
        return j;
    }

    private JsonObject chapterJson(User u, JsonObject b, int n) {
        int type = unlockType(u, b, n);
        boolean paid = n >= num(b, "paid_start");
        return o("chapter_id", chapterId(b, n), "book_id", str(b, "book_id"), "chapter_number", n,
                "price", paid ? num(b, "price") : 0, "paid_type", paid ? 1 : 0, "unlock_type", type,
                "chapter_unlock_type", Math.max(type, 0), "duration", b.getAsJsonArray("durations").get(n - 1).getAsInt(),
                "video_pic", str(b, "pic"));
    }

    /** HomeSingleFeedBean: one book and its episodes as this user sees them. */
    private JsonObject feed(JsonObject b, User u) {
        JsonArray chapters = new JsonArray();
        for (int n = 1; n <= chapterCount(b); n++) chapters.add(chapterJson(u, b, n));
        return o("book_info", bookJson(u, b), "chapters", chapters);
    }

    private JsonArray bookList(User u, Collection<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) if (books.containsKey(id)) a.add(bookJson(u, books.get(id)));
        return a;
    }

    /** Pages over the catalogue; each entry is a book with the episode the user is at. */
    private JsonArray firstPageFeed(User u, int page, int size) {
        List<JsonObject> all = new ArrayList<>(books.values());
        JsonArray a = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < Math.min(all.size(), Math.max(page, 1) * size); i++) {
            JsonObject b = all.get(i);
            JsonObject h = u.history.get(str(b, "book_id"));
            a.add(o("book_info", bookJson(u, b), "chapter_info", chapterJson(u, b, h == null ? 1 : h.get("chapter_number").getAsInt())));
        }
        return a;
    }

    private JsonObject discover(User u) {
        JsonArray banners = new JsonArray();
        int sort = 0;
        for (JsonElement e : discover.getAsJsonArray("banners")) {
            JsonObject ban = e.getAsJsonObject().deepCopy();
            JsonObject b = book(str(ban, "book_id"));
            ban.remove("book_id");
            ban.addProperty("banner_pic", str(b, "pic"));
            ban.addProperty("sort", ++sort);
            ban.add("book_info", bookJson(u, b));
            banners.add(ban);
        }
        JsonArray menus = new JsonArray();
        sort = 0;
        for (JsonElement e : discover.getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            List<String> ids = strings(m.remove("books").getAsJsonArray());
            if (m.has("rank")) ids.sort((a, b) -> readCounts.getOrDefault(b, 0) - readCounts.getOrDefault(a, 0));
            m.addProperty("sort", ++sort);
            m.add("book_list", bookList(u, ids));
            menus.add(m);
        }
        JsonObject rec = discover.getAsJsonObject("book_rec").deepCopy();
        rec.add("book_list", bookList(u, strings(rec.remove("books").getAsJsonArray())));
        return o("banners", banners, "menus", menus, "book_rec", rec, "banner_config_type", 2);
    }

    /** Books other than the one left, those the user has not watched first. */
    private JsonArray exitBooks(User u, String leftId, String host) {
        JsonArray a = new JsonArray();
        for (int pass = 0; pass < 2; pass++) {
            for (JsonObject b : books.values()) {
                String id = str(b, "book_id");
                if (id.equals(leftId) || u.history.containsKey(id) != (pass == 1)) continue;
                JsonObject j = bookJson(u, b);
                j.addProperty("has_viewed", pass == 1);
                int n = j.get("view_chapter_number").getAsInt();
                j.add("chapter_info", o("chapter_id", chapterId(b, n), "chapter_number", n, "video_pic", str(b, "pic"),
                        "url", "http://" + host + "/video/" + chapterId(b, n) + ".mp4"));
                a.add(j);
            }
        }
        return a;
    }

    private JsonObject operation(User u) {
        JsonObject op = config.getAsJsonObject("operation").deepCopy();
        for (JsonElement e : op.getAsJsonArray("pops")) {
            JsonObject pop = e.getAsJsonObject();
            pop.add("books", bookList(u, strings(pop.getAsJsonArray("books"))));
        }
        return op;
    }

    /** The next catalogue book the user has not finished, after the given one. */
    private JsonObject nextBook(User u, String bookId) {
        List<String> ids = new ArrayList<>(books.keySet());
        for (int i = 1; i <= ids.size(); i++) {
            JsonObject b = books.get(ids.get((ids.indexOf(bookId) + i) % ids.size()));
            JsonObject h = u.history.get(str(b, "book_id"));
            if (h == null || h.get("chapter_number").getAsInt() < chapterCount(b)) {
                int n = h == null ? 1 : h.get("chapter_number").getAsInt();
                return o("book_info", bookJson(u, b), "chapter_info", chapterJson(u, b, n));
            }
        }
        throw new ApiError(610, "no next series");
    }

    // ---------------------------------------------------------------- episodes and unlocking

    private JsonObject chapterBookOf(String chapterId) {
        String bookId = chapterBook.get(chapterId);
        if (bookId == null) throw new ApiError(404, "no such chapter " + chapterId);
        return books.get(bookId);
    }

    private JsonElement videoUrl(User u, String chapterId, String host) {
        JsonObject b = chapterBookOf(chapterId);
        int type = unlockType(u, b, chapterNumber(chapterId));
        if (type < 0) throw new ApiError(611, "chapter is locked");
        return o("url", "http://" + host + "/video/" + chapterId + ".mp4", "cookies", "", "chapter_id", chapterId,
                "expireTime", now() + 3600, "status", 1, "coins", u.coins, "bonus", u.bonus, "chapter_unlock_type", type);
    }

    /** ChapterPriceInfo for a chapter, or for the book's first paid one when none is named. */
    private JsonObject priceInfo(User u, JsonObject b, String chapterId) {
        int n = chapterId.isEmpty() ? (int) Math.min(num(b, "paid_start"), chapterCount(b)) : chapterNumber(chapterId);
        JsonObject c = chapterJson(u, b, n);
        return o("book_id", str(b, "book_id"), "chapter_id", c.get("chapter_id"), "price", c.get("price"),
                "paid_type", c.get("paid_type"), "unlock_type", c.get("unlock_type"), "chapter_number", n);
    }

    private JsonObject unlockInfo(User u, JsonObject b, String chapterId) {
        JsonObject ad = config.getAsJsonObject("ad_unlock");
        int each = (int) num(ad, "unlock_each_chapter_ads"), views = u.adViews.getOrDefault(chapterId, 0);
        JsonObject info = o("current_time", now(), "end_time", (today() + 1) * 86400, "last_n_chapter", 0,
                "needed_ad_times", Math.max(each - views, 0), "unlock_daily_limit", ad.get("unlock_daily_limit"),
                "unlock_each_chapter_ads", each, "unlock_limit_type", 1,
                "unlock_times", u.daily.getOrDefault(today() + ":adUnlocks", 0), "view_ad_times", views);
        return o("chapter_info", priceInfo(u, b, chapterId), "ad_unlock_info", info);
    }

    private JsonObject viewAd(User u, String bookId, String chapterId) {
        JsonObject b = book(bookId);
        if (u.daily.getOrDefault(today() + ":adUnlocks", 0) >= num(config.getAsJsonObject("ad_unlock"), "unlock_daily_limit")) {
            throw new ApiError(631, "ad unlocks used up today");
        }
        u.adViews.merge(chapterId, 1, Integer::sum);
        return unlockInfo(u, b, chapterId);
    }

    /** unlock_type 1 = coins (bonus spent first), 2 = watched ads. */
    private JsonObject unlock(User u, String bookId, String chapterId, int how) {
        JsonObject b = book(bookId);
        int n = chapterNumber(chapterId);
        if (!bookId.equals(chapterBook.get(chapterId))) throw new ApiError(404, "no such chapter " + chapterId);
        int type = unlockType(u, b, n);
        long coins = 0, bonus = 0;
        if (type < 0 && how == 1) {
            long price = num(b, "price");
            bonus = Math.min(u.bonus, price);
            coins = price - bonus;
            if (coins > u.coins) throw new ApiError(615, "not enough coins");
            u.bonus -= bonus;
            spendBonus(u, bonus);
            u.coins -= coins;
            type = bonus == 0 ? 1 : coins == 0 ? 3 : 2;
        } else if (type < 0 && how == 2) {
            JsonObject ad = config.getAsJsonObject("ad_unlock");
            String key = today() + ":adUnlocks";
            if (u.daily.getOrDefault(key, 0) >= num(ad, "unlock_daily_limit")) throw new ApiError(631, "ad unlocks used up today");
            if (u.adViews.getOrDefault(chapterId, 0) < num(ad, "unlock_each_chapter_ads")) throw new ApiError(632, "watch the ad first");
            u.adViews.remove(chapterId);
            count(u, key, 1);
            type = 4;
        } else if (type < 0) {
            throw new ApiError(623, "unknown unlock type " + how);
        }
        if (!u.unlocked.containsKey(chapterId) && type > 0) {
            JsonObject rec = o("id", String.valueOf(nextId++), "book_id", bookId, "chapter_id", chapterId,
                    "cost_bonus", String.valueOf(bonus), "cost_coins", String.valueOf(coins), "create_time", now(),
                    "serial_number", u.unlockRecords.size() + 1, "status", 1, "unlock_method", type,
                    "use_assets", new JsonArray(), "chapter_number", String.valueOf(n), "unlock_type", String.valueOf(type));
            u.unlocked.put(chapterId, rec);
            u.unlockRecords.add(rec);
        }
        return o("chapter_unlock_type", type, "chapter_id_start", chapterId, "chapter_id_end", chapterId,
                "chapter_number_start", n, "chapter_number_end", n, "spend_coins", coins, "spend_bonus", bonus);
    }

    /** Newest first, older than the cursor (create_time, then id). */
    private JsonArray unlockList(User u, int pageSize, long createTime, String id) {
        JsonArray a = new JsonArray();
        for (JsonObject r : reversed(u.unlockRecords)) {
            long t = r.get("create_time").getAsLong();
            boolean older = createTime <= 0 || t < createTime
                    || (t == createTime && (id.isEmpty() || Long.parseLong(str(r, "id")) < Long.parseLong(id)));
            if (older && a.size() < Math.max(pageSize, 1)) {
                a.add(o("chapter_unlock_record", r, "book_info", bookJson(u, book(str(r, "book_id")))));
            }
        }
        return a;
    }

    // ---------------------------------------------------------------- watching, follows, history

    private JsonObject read(User u, String bookId, String chapterId) {
        JsonObject b = book(bookId);
        JsonObject h = u.history.remove(bookId);
        long historyId = h == null ? nextId++ : h.get("vod_history_id").getAsLong();
        u.history.put(bookId, o("vod_history_id", historyId, "chapter_id", chapterId, "chapter_number", chapterNumber(chapterId), "time", now()));
        readCounts.merge(str(b, "book_id"), 1, Integer::sum);
        if (u.received.add(today() + ":read:" + chapterId)) count(u, today() + ":episodes", 1);
        return o("subscription", subscription(u));
    }

    private JsonElement collect(User u, String bookId, boolean on) {
        book(bookId);
        if (on) u.favorites.add(bookId);
        else u.favorites.remove(bookId);
        return null;
    }

    private JsonArray historyList(User u) {
        JsonArray a = new JsonArray();
        for (String id : reversed(u.history.keySet())) {
            JsonObject j = bookJson(u, books.get(id));
            j.add("vod_history_id", u.history.get(id).get("vod_history_id"));
            a.add(j);
        }
        return a;
    }

    private JsonElement deleteHistory(User u, JsonArray ids) {
        Set<Long> gone = new HashSet<>();
        if (ids != null) for (JsonElement e : ids) gone.add(e.getAsLong());
        u.history.values().removeIf(h -> gone.contains(h.get("vod_history_id").getAsLong()));
        return null;
    }

    // ---------------------------------------------------------------- tasks

    private JsonObject task(int type, int category) {
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "type") == type && num(t, "category") == category) return t;
        }
        throw new ApiError(404, "no such task");
    }

    /** The key a task's reward is received under: once ever (newbie), once a day (daily). */
    private String receiveKey(JsonObject t) {
        return (num(t, "type") == 3 ? today() + ":" : "") + "task:" + num(t, "task_id");
    }

    private int receivedToday(User u, JsonObject t) {
        return u.daily.getOrDefault(today() + ":got:" + num(t, "task_id"), 0);
    }

    /** Completion follows from what the user has done. */
    private boolean completed(User u, JsonObject t) {
        long d = today();
        switch ((int) num(t, "category")) {
            case 201: return "facebook".equals(u.bindType);
            case 202: return !u.email.isEmpty();
            case 203: return u.followedSocial;
            case 204: return !u.recharges.isEmpty();
            case 205: return !u.favorites.isEmpty();
            case 206: return u.rated;
            case 207: return u.pushAuthed;
            case 301: return u.daily.getOrDefault(d + ":ads:" + num(t, "task_id"), 0) >= (receivedToday(u, t) + 1) * num(t, "ad_reward_view_number")
                    && receivedToday(u, t) < num(t, "ad_reward_daily_limit");
            case 302: return u.daily.getOrDefault(d + ":seconds", 0) >= num(t, "duration");
            case 303: return u.daily.getOrDefault(d + ":episodes", 0) >= num(t, "target");
        }
        return false;
    }

    private boolean claimable(User u, JsonObject t) {
        return completed(u, t) && (num(t, "category") == 301 || !u.received.contains(receiveKey(t)));
    }

    private JsonObject taskJson(User u, JsonObject t) {
        JsonObject j = t.deepCopy();
        boolean got = num(t, "category") == 301 ? receivedToday(u, t) >= num(t, "ad_reward_daily_limit") : u.received.contains(receiveKey(t));
        j.addProperty("user_completion_status", got || completed(u, t) ? 1 : 0);
        j.addProperty("user_receive_status", got ? 1 : 0);
        j.addProperty("user_receive_count", num(t, "category") == 301 ? receivedToday(u, t) : got ? 1 : 0);
        j.addProperty("user_ad_times", u.daily.getOrDefault(today() + ":ads:" + num(t, "task_id"), 0));
        j.addProperty("user_stage_value", u.daily.getOrDefault(today() + (num(t, "category") == 302 ? ":seconds" : ":episodes"), 0));
        return j;
    }

    private JsonObject checkinJson(User u) {
        JsonObject t = task(1, 101).deepCopy();
        long d = today();
        boolean done = u.lastCheckin == d;
        int days = done || u.lastCheckin == d - 1 ? u.checkinDays : 0;
        t.addProperty("user_consecutive_days", days);
        t.addProperty("user_current_day", done ? days : days % 7 + 1);
        // 0 = not checked in, 1 = checked in (the ad's extra still open), 2 = the ad's extra received too
        t.addProperty("user_receive_status", !done ? 0 : u.received.contains(d + ":checkinAd") ? 2 : 1);
        t.addProperty("user_ad_completion_status", checkinAdWatched(u) ? 1 : 0);
        t.addProperty("ad_show", 1);
        t.addProperty("ad_times", 1);
        t.addProperty("view_ad_times", checkinAdWatched(u) ? 1 : 0);
        return t;
    }

    /** The check-in's ad was reported (/api/taskReport/ad) today. */
    private boolean checkinAdWatched(User u) {
        return u.daily.getOrDefault(today() + ":ads:" + num(task(1, 101), "task_id"), 0) > 0;
    }

    private JsonObject taskCenter(User u, JsonArray categories) {
        Set<Long> wanted = new HashSet<>();
        if (categories != null) for (JsonElement e : categories) wanted.add(e.getAsLong());
        JsonArray newbie = new JsonArray(), daily = new JsonArray();
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            if (categories != null && !wanted.contains(num(t, "category"))) continue;
            if (num(t, "type") == 2) newbie.add(taskJson(u, t));
            if (num(t, "type") == 3) daily.add(taskJson(u, t));
        }
        return o("current_time", now(), "end_time", (today() + 1) * 86400, "user_task_info", o("bonus", u.bonus, "receive_bonus", "0"),
                "checkin_task", checkinJson(u), "newbie_task", newbie, "daily_task", daily);
    }

    private JsonObject todayStatus(User u) {
        int newbie = 0, daily = 0;
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "type") == 2 && claimable(u, t)) newbie = 1;
            if (num(t, "type") == 3 && claimable(u, t)) daily = 1;
        }
        int checkin = u.lastCheckin == today() ? 0 : 1;
        return o("status", checkin | newbie | daily, "checkin_status", checkin, "newbie_status", newbie, "daily_status", daily);
    }

    /** Check-in (type 1: checkin_type 1 = the day's reward, 2 = the extra for an ad) or a completed task, each once. */
    private JsonObject receiveReward(User u, int type, int category, int checkinType) {
        JsonObject t = task(type, category);
        long d = today(), reward;
        if (type == 1 && checkinType == 2) {
            if (u.lastCheckin != d || !checkinAdWatched(u) || !u.received.add(d + ":checkinAd")) throw new ApiError(625, "ad not watched or already received");
            reward = t.getAsJsonArray("ad_reward").get((u.checkinDays - 1) % 7).getAsLong();
        } else if (type == 1) {
            if (u.lastCheckin == d) throw new ApiError(625, "already received");
            u.checkinDays = u.lastCheckin == d - 1 ? u.checkinDays % 7 + 1 : 1;
            u.lastCheckin = d;
            reward = t.getAsJsonArray("reward").get(u.checkinDays - 1).getAsLong();
        } else {
            if (!claimable(u, t)) throw new ApiError(625, completed(u, t) ? "already received" : "task not completed");
            u.received.add(receiveKey(t));
            count(u, d + ":got:" + num(t, "task_id"), 1);
            reward = num(t, "reward");
        }
        grantBonus(u, reward, type == 1 ? 2 : 3, num(t, "task_id"));
        return o("current_time", now(), "end_time", (d + 1) * 86400, "user_task_info", o("bonus", u.bonus, "receive_bonus", String.valueOf(reward)));
    }

    private JsonObject taskRef(JsonObject q) {
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "task_id") == num(q, "task_id")) return o("taskId", t.get("task_id"), "type", t.get("type"), "category", t.get("category"));
        }
        throw new ApiError(404, "no such task");
    }

    private JsonObject facebookStatus(User u) {
        JsonObject t = task(2, 201);
        return o("bind_type", u.bindType, "bind_id", u.bindId, "reward", String.valueOf(num(t, "reward")),
                "user_completion_status", completed(u, t) ? "1" : "0", "user_receive_status", u.received.contains(receiveKey(t)) ? "1" : "0");
    }

    /** BonusDate record; source_type as BonusRecodeAdapter reads it: 1 = top-up, 2 = check-in, 3 = task, 4 = system. */
    private void grantBonus(User u, long amount, int source, long itemId) {
        if (amount <= 0) return;
        u.bonus += amount;
        u.bonusGranted += amount;
        long start = now();
        u.bonuses.add(o("id", nextId++, "source_type", source, "item_id", itemId, "amount", amount, "origin_amount", amount,
                "is_refund_invalid", false, "start_time", start, "end_time", start + num(config, "bonus_valid_days") * 86400));
    }

    /** Spent bonus comes off the grants, oldest first: each grant's amount is what is left of it. */
    private static void spendBonus(User u, long spent) {
        for (JsonObject g : u.bonuses) {
            long take = Math.min(spent, num(g, "amount"));
            g.addProperty("amount", num(g, "amount") - take);
            spent -= take;
        }
    }

    /** Newest first; status as BonusRecodeAdapter reads it: 0 some left and not expired, 1 all spent, 2 expired. */
    private JsonArray bonusList(User u) {
        for (JsonObject g : u.bonuses) g.addProperty("status", num(g, "amount") == 0 ? 1 : num(g, "end_time") < now() ? 2 : 0);
        return array(reversed(u.bonuses));
    }

    // ---------------------------------------------------------------- VIP, recharge, purchases

    private JsonObject vipCenter(User u) {
        JsonArray list = new JsonArray();
        for (JsonObject b : books.values()) {
            if (!b.get("is_vip_free").getAsBoolean()) continue;
            String id = str(b, "book_id");
            list.add(o("book_id", id, "title", b.get("title"), "pic", b.get("pic"), "status", str(b, "status"),
                    "read_count", String.valueOf(readCounts.getOrDefault(id, 0)), "publish_at", str(b, "publish_at")));
        }
        return o("entry_page", config.get("entry_page"), "books", list, "subscription", subscription(u));
    }

    private JsonObject gift(String giftId, String productId) {
        for (JsonElement e : gifts) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "gift_id").equals(giftId) || (giftId.isEmpty() && str(g, "product_id").equals(productId))) return g;
        }
        throw new ApiError(623, "no such gift");
    }

    private int bought(User u, JsonObject g) {
        int n = 0;
        for (JsonObject r : u.recharges) if (str(r, "gift_id").equals(str(g, "gift_id"))) n++;
        return n;
    }

    /** "-1" when the gift has no limit. */
    private JsonObject restTimes(User u, JsonObject g) {
        long limit = num(g, "limit");
        return o("rest_recharge_times", String.valueOf(limit > 0 ? Math.max(limit - bought(u, g), 0) : -1), "gift_id", g.get("gift_id"));
    }

    /** Verifies the order against what the billing stand-in made, then credits coins, bonus or subscription once. */
    private JsonObject recharge(User u, JsonObject q) {
        String orderId = str(q, "order_id"), productId = str(q, "product_id");
        if (!purchases.contains(orderId + "|" + str(q, "token") + "|" + productId) || usedOrders.contains(orderId)) {
            throw new ApiError(622, "purchase not verified");
        }
        JsonObject g = gift(str(q, "gift_id"), productId);
        if (!str(g, "product_id").equals(productId) || (num(g, "limit") > 0 && bought(u, g) >= num(g, "limit"))) {
            throw new ApiError(623, "gift does not match the purchase");
        }
        usedOrders.add(orderId);
        if (num(g, "type") == 2) {
            u.subEnd = Math.max(u.subEnd, now()) + num(g, "period_days") * 86400;
            u.subPeriod = (int) num(g, "subscription_period_type");
            u.expiredRead = false;
        } else {
            u.coins += num(g, "coins");
            grantBonus(u, num(g, "bonus"), 1, num(g, "id"));
        }
        JsonObject r = g.deepCopy();
        for (String k : new String[]{"id", "user_id", "order_id", "market", "cost", "status", "create_time", "platform", "items", "selected"}) r.remove(k);
        r.add("id", new JsonPrimitive(nextId++));
        JsonObject rec = o("user_id", u.id, "order_id", orderId, "market", str(q, "market"), "cost", g.get("price"),
                "status", 1, "create_time", now(), "platform", "android", "items", g.get("items").deepCopy(), "selected", false,
                "hotFlag", str(g, "hot_flag"));
        for (Map.Entry<String, JsonElement> e : r.entrySet()) rec.add(e.getKey(), e.getValue());
        u.recharges.add(rec);
        return o("gift", g, "subscription", subscription(u), "coins", u.coins, "bonus", u.bonus, "inside_order_number", "LS" + rec.get("id"));
    }

    // ---------------------------------------------------------------- attribution

    /**
     * The campaign's book, if the catalogue has it, and its source (share, media or ad placement; "nothing"
     * without a book); the user's attribution ref: the first, the one before and this one, counted.
     */
    private JsonObject campaignUa(User u, JsonObject q) {
        String bookId = str(q, "book_id"), network = str(q, "network");
        boolean found = books.containsKey(bookId);
        if (found) u.campaignBook = bookId;
        String origin = network.isEmpty() || network.equalsIgnoreCase("organic") ? "organic"
                : network.equals("share") || network.equals("media") ? network : "a2a";
        JsonObject last = o("network", network, "campaign", str(q, "campaign"), "adgroup", str(q, "adgroup"),
                "creative", str(q, "creative"), "book_id", found ? bookId : "", "book_name", found ? str(books.get(bookId), "title") : "",
                "chapter_number", str(q, "chapter_number"), "source", str(q, "source"), "origin", origin);
        JsonObject before = u.lastRef;
        u.lastRef = last;
        if (u.firstRef == null) u.firstRef = last;
        int refs = count(u, "campaignUa", 1);
        JsonObject j = o("is_success", found, "nbid", str(q, "nbid"), "source", str(q, "source"),
                "campaign_status", found ? 1 : 2, "current_language", str(q, "language"), "origin", origin,
                "book_source", !found ? "nothing" : origin.equals("share") || origin.equals("media") ? origin + "_pull_book" : "placement_pull_book",
                "ref", o("count", refs, "first", u.firstRef, "before", before, "last", last, "all_sum", refs));
        if (found) {
            JsonObject f = feed(books.get(bookId), u);
            j.add("book_info", f.get("book_info"));
            j.add("chapters", f.get("chapters"));
            j.addProperty("chapter_number", str(q, "chapter_number").matches("\\d+") ? Integer.parseInt(str(q, "chapter_number")) : 1);
        }
        return j;
    }

    /** Counts the Adjust reports of this user; a named campaign is a hit (1), none a miss (2). */
    private JsonObject campaignReport(User u, JsonObject q) {
        int reports = count(u, "campaignReports", 1);
        String origin = str(q, "campaign").isEmpty() ? "organic" : "a2a";
        JsonObject ref = o("network", str(q, "network"), "campaign", str(q, "campaign"), "adgroup", str(q, "adgroup"),
                "creative", str(q, "creative"), "source", "adjust", "origin", origin);
        return o("campaign_status", "a2a".equals(origin) ? 1 : 2, "ref", o("count", reports, "last", ref, "all_sum", reports));
    }

    // ---------------------------------------------------------------- helpers

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long today() {
        return LocalDate.now(ZoneOffset.UTC).toEpochDay();
    }

    private static int count(User u, String key, int by) {
        return u.daily.merge(key, by, Integer::sum);
    }

    private static <T> List<T> reversed(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    private static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static JsonArray arr(JsonObject j, String k) {
        return j.get(k) instanceof JsonArray ? j.getAsJsonArray(k) : null;
    }

    private static String str(JsonObject j, String k) {
        return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : "";
    }

    private static long num(JsonObject j, String k) {
        return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsLong() : 0;
    }

    /** A JSON object from key/value pairs. */
    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(String.valueOf(v)));
        }
        return j;
    }
}
