/*
 * Replacement back end (stand-in for the app's REST server, which can't be had here): the in-memory store.
 * The seed file gives the editorial content (sources, tags, columns, articles, activities, groups, ...);
 * everything users do (accounts, sessions, replies, likes, votes, favourites, subscriptions, messages,
 * points, draws, reports, blocks, uploads) is kept in rows here, and every count is computed from them.
 * Callers hold the store's lock (ApiServer does) while they use it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    static final long TOKEN_SECONDS = 30L * 24 * 3600;
    final SecureRandom random = new SecureRandom();

    // seed
    final JsonObject seed;
    final Map<Integer, JsonObject> sources = new LinkedHashMap<>();
    final Map<Integer, JsonObject> tags = new LinkedHashMap<>();
    final Map<Integer, JsonObject> columns = new LinkedHashMap<>();
    final Map<Integer, JsonObject> articles = new LinkedHashMap<>();
    final Map<Integer, JsonObject> activities = new LinkedHashMap<>();
    final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    final Map<String, JsonObject> votes = new HashMap<>();

    // rows
    static final class User {
        String uid, phone, dialCode, nickname, avatarKey, wechat, pushToken;
        String role = "user";
        boolean silenced;
    }

    static final class Reply {
        int id;
        String text, authorUid, createdAt, optionId;
        Integer articleId, activityId, groupId, parentId, relatedId;
        List<Map<String, Object>> images = new ArrayList<>();
        String recommendedAt;
    }

    static final class Message {
        int id;
        String actionType, createdAt, fromUid, toUid, text, parentObjType, parentObjId;
        Integer fromReplyId, toReplyId, articleId, activityId;
        Map<String, Object> report;
        boolean read;
    }

    static final class Folder {
        int id;
        String uid, name, description;
        boolean isDefault;
    }

    static final class Favorite {
        int id, folderId, articleId;
        String uid, createdAt;
    }

    static final class Subscription {
        int id;
        String uid, type, targetId, createdAt;
    }

    static final class WinLog {
        int id, prizeId;
        String uid, createdAt;
        Map<String, Object> address;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String[]> sessions = new HashMap<>(); // token -> {uid, expiry millis}
    final Map<String, String[]> smsCodes = new HashMap<>(); // dial|phone|action -> {code, millis}
    final Map<String, String> lastSms = new HashMap<>(); // phone -> last code sent
    final Map<Integer, Reply> replies = new LinkedHashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>(); // "article:1" -> uids
    final Set<String> views = new HashSet<>(); // "1001|uid or device"
    final Map<String, Integer> attitudes = new HashMap<>(); // "1001|uid" -> attitude id
    final Map<String, Map<String, List<String>>> ballots = new HashMap<>(); // vote id -> uid -> option ids
    final Map<Integer, Folder> folders = new LinkedHashMap<>();
    final Map<Integer, Favorite> favorites = new LinkedHashMap<>();
    final Map<Integer, Subscription> subscriptions = new LinkedHashMap<>();
    final Map<Integer, Message> messages = new LinkedHashMap<>();
    final List<Object[]> ledger = new ArrayList<>(); // {uid, points, reason, millis}
    final Map<String, Set<String>> questDone = new HashMap<>(); // uid|identifier|day -> related ids
    final Map<String, Long> questStarts = new HashMap<>(); // uid|identifier|related -> millis
    final Map<String, Object[]> signIns = new HashMap<>(); // uid|day -> {question id, answer id, right}
    final Map<Integer, WinLog> winLogs = new LinkedHashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<String, Map<String, String>> blocks = new HashMap<>(); // uid -> blocked uid -> created_at
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, int[]> fileSizes = new HashMap<>();
    final Map<String, String[]> uploadTokens = new HashMap<>(); // token -> {uid, expiry millis}
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    final List<Map<String, Object>> shares = new ArrayList<>();
    final List<Map<String, Object>> contributions = new ArrayList<>();
    private int nextId = 100000;
    private long lastMillis;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("sources")) sources.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("tags")) tags.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("columns")) columns.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("articles")) articles.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("groups")) groups.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            activities.put(id(a), a);
            if (a.has("vote") && a.get("vote").isJsonObject()) votes.put(str(a.getAsJsonObject("vote"), "id"), a);
        }
        long loaded = System.currentTimeMillis();
        for (JsonObject a : activities.values()) a.addProperty("end_at", fmt(loaded + num(a, "end_in_days", 30) * 86_400_000L));
        if (seed.has("demo_users")) {
            for (JsonElement e : seed.getAsJsonArray("demo_users")) {
                JsonObject o = e.getAsJsonObject();
                User u = new User();
                u.uid = str(o, "uid");
                u.nickname = str(o, "nickname");
                u.phone = str(o, "phone");
                u.dialCode = str(o, "dial_code");
                u.silenced = o.has("silenced") && o.get("silenced").getAsBoolean();
                users.put(u.uid, u);
            }
        }
        seedReplies();
    }

    /** Seed replies go through the same rows as the app's own (reply_to: index of an earlier seed reply). */
    private void seedReplies() {
        List<Reply> made = new ArrayList<>();
        for (JsonObject o : objs(seed, "demo_replies")) {
            Reply to = o.has("reply_to") ? made.get(num(o, "reply_to", 0)) : null;
            Reply r = addReply(str(o, "author_uid"), str(o, "text"), new ArrayList<>(), to == null ? null : to.id, null, x -> true);
            r.articleId = o.has("article_id") ? num(o, "article_id", 0) : null;
            r.activityId = o.has("activity_id") ? num(o, "activity_id", 0) : null;
            r.groupId = o.has("group_id") ? num(o, "group_id", 0) : null;
            r.optionId = str(o, "option_id");
            replies.put(r.id, r);
            made.add(r);
        }
    }

    public static Store load(Path seed) throws IOException {
        return new Store(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ---- small helpers

    static int id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsInt();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k, int def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static boolean flag(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsInt());
        return out;
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok() {
        return map("ok", true);
    }

    static ApiServer.ApiError err(int status, String code, String message) {
        return new ApiServer.ApiError(status, code, message);
    }

    int newId() {
        return ++nextId;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Now, strictly after every earlier "now", so time cursors never tie. */
    long nowMillis() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return lastMillis;
    }

    String now() {
        return fmt(nowMillis());
    }

    static String fmt(long millis) {
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static long millis(String iso) {
        if (iso == null) return 0;
        try {
            return OffsetDateTime.parse(iso.trim().replace(' ', '+')).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw err(400, "invalid_parameter", "Bad time: " + iso);
        }
    }

    static String today() {
        return OffsetDateTime.now(ZONE).toLocalDate().toString();
    }

    /** Display width as the app counts it: CJK counts 1, ASCII a half. */
    static double width(String s) {
        double w = 0;
        for (int i = 0; i < s.length(); i++) w += s.charAt(i) < 128 ? 0.5 : 1;
        return w;
    }

    // ---- paging, the four styles

    /** lt_date: rows strictly older than the cursor, newest first. */
    static <T> List<T> byTime(List<T> rows, Function<T, String> time, String ltDate, int limit) {
        long cut = ltDate == null ? Long.MAX_VALUE : millis(ltDate);
        return rows.stream().filter(t -> millis(time.apply(t)) < cut)
                .sorted(Comparator.comparingLong((T t) -> millis(time.apply(t))).reversed())
                .limit(limit).collect(Collectors.toList());
    }

    /** page + limit, 1-based. */
    static <T> List<T> byPage(List<T> rows, Integer page, int limit) {
        int p = page == null || page < 1 ? 1 : page;
        return slice(rows, (p - 1) * limit, limit);
    }

    static <T> List<T> slice(List<T> rows, int offset, int limit) {
        if (offset < 0) offset = 0;
        if (offset >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(offset, Math.min(rows.size(), offset + limit)));
    }

    /** previous_id: rows with a smaller id, biggest id first. */
    static <T> List<T> byPreviousId(List<T> rows, Function<T, Integer> id, Integer previousId, int limit) {
        return rows.stream().filter(t -> previousId == null || id.apply(t) < previousId)
                .sorted(Comparator.comparing(id).reversed()).limit(limit).collect(Collectors.toList());
    }

    // ---- sessions, users

    String uidForToken(String header) {
        String t = header.trim();
        int sp = t.indexOf(' ');
        if (sp > 0) t = t.substring(sp + 1).trim();
        String[] s = sessions.get(t);
        if (s == null || Long.parseLong(s[1]) < System.currentTimeMillis() || !users.containsKey(s[0])) return null;
        return s[0];
    }

    Map<String, Object> newSession(User u, boolean isNew) {
        String token = hex(24);
        sessions.put(token, new String[] {u.uid, String.valueOf(System.currentTimeMillis() + TOKEN_SECONDS * 1000)});
        return map("access_token", token, "token_type", "Bearer", "expires_in", TOKEN_SECONDS, "uid", u.uid,
                "is_new_user", isNew, "nickname", u.nickname, "avatar_key", u.avatarKey, "is_wechat_bound", u.wechat != null,
                "silenced", u.silenced);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    User user(String uid) {
        User u = users.get(uid);
        if (u == null) throw err(404, "user_not_found", "No such user");
        return u;
    }

    String fileUrl(String base, String key) {
        return key == null || key.isEmpty() ? "" : key.startsWith("http") ? key : base + "/files/" + key;
    }

    Map<String, Object> userMini(String base, String uid) {
        if (uid == null) return null;
        User u = users.get(uid);
        if (u == null) return map("uid", uid, "nickname", "Deleted user", "name", "Deleted user", "avatar", "");
        return map("uid", u.uid, "nickname", u.nickname, "name", u.nickname, "avatar", fileUrl(base, u.avatarKey));
    }

    Map<String, Object> profile(String base, User u, boolean self) {
        return map("uid", u.uid, "nickname", u.nickname, "avatar", fileUrl(base, u.avatarKey), "avatar_key", u.avatarKey,
                "phone_number", self ? u.phone : null, "role", u.role, "silenced", u.silenced, "is_reviewing", false,
                "nickname_avatar_can_modify", true, "review", null, "is_wechat_bound", u.wechat != null);
    }

    /** Checks and uses up an SMS code. */
    void useCode(String dial, String phone, String action, String code) {
        String key = smsKey(dial, phone, action);
        String[] c = smsCodes.get(key);
        if (c == null || code == null || !c[0].equals(code.trim()) || Long.parseLong(c[1]) + 600_000 < System.currentTimeMillis())
            throw err(400, "invalid_verify_code", "The verification code is wrong or has expired");
        smsCodes.remove(key);
    }

    /** Login takes a code sent for login, whatever action name the app gave that request. */
    void useLoginCode(String dial, String phone, String code) {
        String d = dial == null || dial.isEmpty() ? "0086" : dial;
        for (String key : new ArrayList<>(smsCodes.keySet())) {
            String[] k = key.split("\\|", 3);
            if (k[0].equals(d) && k[1].equals(phone) && !Set.of("bind_phone", "change_phone", "signout").contains(k[2])) {
                String[] c = smsCodes.get(key);
                if (code != null && c[0].equals(code.trim())) {
                    useCode(d, phone, k[2], code);
                    return;
                }
            }
        }
        throw err(400, "invalid_verify_code", "The verification code is wrong or has expired");
    }

    static String smsKey(String dial, String phone, String action) {
        return (dial == null || dial.isEmpty() ? "0086" : dial) + "|" + phone + "|" + (action == null ? "login" : action);
    }

    // ---- counts and editorial objects

    int likeCount(String key) {
        Set<String> s = likes.get(key);
        return s == null ? 0 : s.size();
    }

    boolean liked(String key, String uid) {
        return uid != null && likes.getOrDefault(key, Set.of()).contains(uid);
    }

    void setLike(String key, String uid, boolean on) {
        Set<String> s = likes.computeIfAbsent(key, k -> new HashSet<>());
        if (on) s.add(uid);
        else s.remove(uid);
    }

    boolean blocked(String viewer, String author) {
        return viewer != null && blocks.getOrDefault(viewer, Map.of()).containsKey(author);
    }

    List<JsonObject> onlineArticles() {
        return new ArrayList<>(articles.values());
    }

    JsonObject article(int id) {
        JsonObject a = articles.get(id);
        if (a == null) throw err(404, "article_not_found", "No such article");
        return a;
    }

    static String published(JsonObject a) {
        String p = str(a, "published_at");
        return p != null ? p : str(a, "online_at") != null ? str(a, "online_at") : str(a, "created_at");
    }

    List<JsonObject> articlesWhere(Predicate<JsonObject> p) {
        return articles.values().stream().filter(p).sorted(Comparator.comparingLong((JsonObject a) -> millis(published(a))).reversed())
                .collect(Collectors.toList());
    }

    Map<String, Object> source(String base, int id, String uid) {
        JsonObject s = sources.get(id);
        if (s == null) throw err(404, "source_not_found", "No such source");
        List<JsonObject> own = articlesWhere(a -> num(a, "source_id", 0) == id);
        long videos = own.stream().filter(a -> "video".equals(str(a, "article_type"))).count();
        return map("id", id, "name", str(s, "name"), "avatar", fileUrl(base, str(s, "avatar")), "introduction", str(s, "introduction"),
                "article_count", own.size(), "news_article_count", own.size() - videos, "video_article_count", videos,
                "is_subscribed", subscribed(uid, "source", String.valueOf(id)), "is_third_party", flag(s, "is_third_party"),
                "jump_link", str(s, "jump_link"), "with_recommendations", flag(s, "with_recommendations"));
    }

    Map<String, Object> tag(String base, int id) {
        JsonObject t = tags.get(id);
        if (t == null) throw err(404, "tag_not_found", "No such tag");
        List<JsonObject> own = articlesWhere(a -> ints(a, "tag_ids").contains(id));
        long videos = own.stream().filter(a -> "video".equals(str(a, "article_type"))).count();
        return map("id", id, "name", str(t, "name"), "avatar", fileUrl(base, str(t, "avatar")), "introduction", str(t, "introduction"),
                "article_count", own.size(), "news_article_count", own.size() - videos, "video_article_count", videos,
                "with_recommendations", flag(t, "with_recommendations"));
    }

    Map<String, Object> column(String base, int id, boolean rand) {
        JsonObject c = columns.get(id);
        if (c == null) throw err(404, "column_not_found", "No such column");
        List<JsonObject> own = articlesWhere(a -> ints(a, "column_ids").contains(id));
        Map<String, Object> m = map("id", id, "name", str(c, "name"), "cover_image", fileUrl(base, str(c, "cover_image")),
                "introduction", str(c, "introduction"), "article_count", own.size());
        if (rand) m.put("rand_articles", pick(own, 3).stream().map(a -> articleMini(base, a)).collect(Collectors.toList()));
        return m;
    }

    <T> List<T> pick(List<T> rows, int n) {
        List<T> copy = new ArrayList<>(rows);
        java.util.Collections.shuffle(copy, random);
        return slice(copy, 0, n);
    }

    Map<String, Object> articleMini(String base, JsonObject a) {
        return map("id", id(a), "title", str(a, "title"), "article_type", str(a, "article_type"),
                "cover_image", fileUrl(base, str(a, "cover_image")), "cover_status", num(a, "cover_status", 0),
                "created_at", str(a, "created_at"), "updated_at", str(a, "created_at"));
    }

    int replyCount(Predicate<Reply> p) {
        return (int) replies.values().stream().filter(p).count();
    }

    int collectCount(int articleId) {
        return (int) favorites.values().stream().filter(f -> f.articleId == articleId).map(f -> f.uid).distinct().count();
    }

    boolean favorited(int articleId, String uid) {
        return uid != null && favorites.values().stream().anyMatch(f -> f.articleId == articleId && f.uid.equals(uid));
    }

    List<Map<String, Object>> videos(String base, JsonObject a) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (a.has("videos")) {
            for (JsonElement e : a.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                out.add(map("id", num(v, "id", 0), "play_url", fileUrl(base, str(v, "play_url")),
                        "snapshot_image", fileUrl(base, str(v, "snapshot_image")), "duration", v.get("duration").getAsDouble(),
                        "description", str(v, "description"), "resolution_type", num(v, "resolution_type", 1), "captions", new ArrayList<>()));
            }
        }
        return out;
    }

    int wordCount(JsonObject a) {
        int n = 0;
        for (String p : strs(a, "paragraphs")) n += p.length();
        return n;
    }

    /** The article card (ArticleSummary / Article4 keys). */
    Map<String, Object> card(String base, JsonObject a, String uid) {
        int id = id(a);
        JsonObject author = a.getAsJsonObject("author");
        List<Map<String, Object>> authors = new ArrayList<>();
        if (author != null)
            authors.add(map("id", num(author, "id", 0), "name", str(author, "name"), "avatar", fileUrl(base, str(author, "avatar")),
                    "introduction", str(author, "introduction")));
        List<Map<String, Object>> cols = new ArrayList<>();
        for (int c : ints(a, "column_ids")) if (columns.containsKey(c)) cols.add(map("id", c, "name", str(columns.get(c), "name")));
        Map<String, Object> stats = map("like_count", likeCount("article:" + id),
                "read_count", (int) views.stream().filter(v -> v.startsWith(id + "|")).count(),
                "reply_count", replyCount(r -> Integer.valueOf(id).equals(r.articleId)),
                "attitude_count", (int) attitudes.keySet().stream().filter(k -> k.startsWith(id + "|")).count());
        Map<String, Object> origin = null;
        if (a.has("origin")) origin = map("nickname", str(a.getAsJsonObject("origin"), "nickname"), "url", str(a.getAsJsonObject("origin"), "url"));
        return map("id", id, "title", str(a, "title"), "description", str(a, "description"), "article_type", str(a, "article_type"),
                "cover_image", fileUrl(base, str(a, "cover_image")), "cover_status", num(a, "cover_status", 0),
                "created_at", str(a, "created_at"), "online_at", str(a, "online_at"), "published_at", str(a, "published_at"),
                "union_at", published(a), "updated_at", str(a, "created_at"), "word_count", wordCount(a),
                "artificial_tag", "", "video_artificial_tag", "", "authors", authors,
                "sources", List.of(source(base, num(a, "source_id", 0), uid)), "columns", cols, "videos", videos(base, a),
                "statistics", stats, "collect_count", collectCount(id), "liking", liked("article:" + id, uid),
                "favorited", favorited(id, uid), "origin", origin);
    }

    boolean subscribed(String uid, String type, String target) {
        return uid != null && subscriptions.values().stream().anyMatch(s -> s.uid.equals(uid) && s.type.equals(type) && s.targetId.equals(target));
    }

    // ---- replies

    Reply reply(int id) {
        Reply r = replies.get(id);
        if (r == null) throw err(404, "reply_not_found", "No such reply");
        return r;
    }

    Map<String, Object> replyJson(String base, Reply r, String uid, boolean withSub) {
        Reply parent = r.parentId == null ? null : replies.get(r.parentId);
        Reply related = r.relatedId == null ? null : replies.get(r.relatedId);
        List<Reply> children = replies.values().stream().filter(c -> Integer.valueOf(r.id).equals(c.parentId))
                .filter(c -> !blocked(uid, c.authorUid)).collect(Collectors.toList());
        List<Map<String, Object>> images = new ArrayList<>();
        for (Map<String, Object> im : r.images)
            images.add(map("link", fileUrl(base, (String) im.get("qiniu_key")), "width", im.get("width"), "height", im.get("height")));
        Map<String, Object> m = map("id", r.id, "text", r.text, "created_at", r.createdAt, "article_id", r.articleId,
                "activity_id", r.activityId, "group_id", r.groupId, "author_uid", r.authorUid, "author", userMini(base, r.authorUid),
                "parent_id", r.parentId == null ? 0 : r.parentId, "parent_author_uid", parent == null ? null : parent.authorUid,
                "parent_author", parent == null ? null : userMini(base, parent.authorUid),
                "related_id", r.relatedId, "related_author_uid", related == null ? null : related.authorUid,
                "related_author", related == null ? null : userMini(base, related.authorUid),
                "like_count", likeCount("reply:" + r.id), "liking", liked("reply:" + r.id, uid),
                "subreply_count", children.size(), "images", images, "option_id", r.optionId, "real_address", "Local",
                "recommended_at", r.recommendedAt);
        if (withSub) m.put("subreply", slice(children, 0, 3).stream().map(c -> replyJson(base, c, uid, false)).collect(Collectors.toList()));
        return m;
    }

    /** Replies listing for an article, an activity or a group post, with the paging rules of the app. */
    List<Map<String, Object>> replyList(String base, Predicate<Reply> host, String uid, Integer page, int limit, Integer previousId,
                                        Integer parentId, String sort) {
        List<Reply> rows = replies.values().stream().filter(host)
                .filter(r -> parentId == null ? r.parentId == null : parentId.equals(r.parentId))
                .filter(r -> !blocked(uid, r.authorUid)).collect(Collectors.toList());
        List<Reply> out;
        if ("hot_rank".equals(sort) || "hot".equals(sort)) {
            rows.sort(Comparator.comparingInt((Reply r) -> likeCount("reply:" + r.id)).reversed()
                    .thenComparing(Comparator.comparingInt((Reply r) -> r.id).reversed()));
            out = byPage(rows, page, limit);
        } else if (previousId != null) {
            out = byPreviousId(rows, r -> r.id, previousId, limit);
        } else {
            rows.sort(Comparator.comparingInt((Reply r) -> r.id).reversed());
            out = byPage(rows, page, limit);
        }
        return out.stream().map(r -> replyJson(base, r, uid, parentId == null)).collect(Collectors.toList());
    }

    /** Stores a reply and tells whom it answers. */
    Reply addReply(String uid, String text, List<Map<String, Object>> images, Integer parentId, Integer relatedId,
                   Predicate<Reply> sameHost) {
        if ((text == null || text.isBlank()) && images.isEmpty()) throw err(400, "empty_reply", "Please write something");
        if (text != null && width(text) > 500) throw err(400, "reply_too_long", "A reply holds at most 500 characters");
        Reply r = new Reply();
        if (parentId != null && parentId != 0) {
            Reply p = replies.get(parentId);
            if (p == null || p.parentId != null || !sameHost.test(p)) throw err(400, "invalid_parent", "No such reply to answer");
            r.parentId = parentId;
            if (relatedId != null && relatedId != 0) {
                Reply rel = replies.get(relatedId);
                if (rel == null || !(relatedId.equals(parentId) || parentId.equals(rel.parentId)))
                    throw err(400, "invalid_related", "That reply is not in this thread");
                r.relatedId = relatedId;
            } else {
                r.relatedId = parentId;
            }
        }
        r.id = newId();
        r.text = text == null ? "" : text;
        r.authorUid = uid;
        r.createdAt = now();
        r.images = images;
        return r;
    }

    void notifyReply(Reply r) {
        Reply to = r.relatedId != null ? replies.get(r.relatedId) : null;
        if (to != null && !to.authorUid.equals(r.authorUid)) {
            Message m = message("reply_comment", r.authorUid, to.authorUid, r.text);
            m.fromReplyId = r.id;
            m.toReplyId = to.id;
            hostOf(m, r);
        }
    }

    void hostOf(Message m, Reply r) {
        m.articleId = r.articleId;
        m.activityId = r.activityId;
        if (r.articleId != null) {
            m.parentObjType = "article";
            m.parentObjId = String.valueOf(r.articleId);
        } else if (r.activityId != null) {
            m.parentObjType = "activities";
            m.parentObjId = String.valueOf(r.activityId);
        } else {
            m.parentObjType = "group";
            m.parentObjId = String.valueOf(r.groupId);
        }
    }

    Message message(String type, String from, String to, String text) {
        Message m = new Message();
        m.id = newId();
        m.actionType = type;
        m.fromUid = from;
        m.toUid = to;
        m.text = text;
        m.createdAt = now();
        messages.put(m.id, m);
        return m;
    }

    List<Map<String, Object>> images(String uid, JsonObject body) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (body.has("images") && body.get("images").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("images")) {
                JsonObject o = e.getAsJsonObject();
                String key = str(o, "qiniu_key");
                if (key == null || !files.containsKey(key)) throw err(400, "invalid_image", "Unknown image key " + key);
                int[] wh = fileSizes.getOrDefault(key, new int[] {num(o, "width", 0), num(o, "height", 0)});
                out.add(map("qiniu_key", key, "width", wh[0], "height", wh[1]));
            }
        }
        return out;
    }

    // ---- activities and votes

    JsonObject activity(int id) {
        JsonObject a = activities.get(id);
        if (a == null) throw err(404, "activity_not_found", "No such activity");
        return a;
    }

    Map<String, Object> vote(String base, JsonObject act, String uid) {
        JsonObject v = act.getAsJsonObject("vote");
        String vid = str(v, "id");
        Map<String, List<String>> b = ballots.getOrDefault(vid, Map.of());
        List<Map<String, Object>> options = new ArrayList<>();
        int ord = 0;
        for (JsonElement e : v.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            String oid = str(o, "id");
            long n = b.values().stream().filter(l -> l.contains(oid)).count();
            options.add(map("id", oid, "vote_id", vid, "title", str(o, "title"), "image", fileUrl(base, str(o, "image")),
                    "ordinal", ++ord, "participant_count", n, "is_chosen", uid != null && b.getOrDefault(uid, List.of()).contains(oid),
                    "created_at", str(act, "created_at")));
        }
        boolean ended = millis(str(act, "end_at")) < System.currentTimeMillis();
        boolean voted = uid != null && b.containsKey(uid);
        List<Map<String, Object>> who = b.keySet().stream().limit(5).map(u -> userMini(base, u)).collect(Collectors.toList());
        return map("id", vid, "title", str(v, "title"), "vote_type", str(act, "voting_type"), "vote_option_type", str(v, "vote_option_type"),
                "vote_option_limit", num(v, "vote_option_limit", 1), "option_count", options.size(), "options", options,
                "participant_count", b.size(), "participant_users", who, "can_vote", !ended && !voted, "is_participated", voted,
                "status", ended ? 2 : 1, "end_time", str(act, "end_at"), "source", "app", "created_at", str(act, "created_at"));
    }

    Map<String, Object> activityJson(String base, JsonObject a, String uid) {
        int id = id(a);
        Predicate<Reply> mine = r -> Integer.valueOf(id).equals(r.activityId);
        Set<String> joined = replies.values().stream().filter(mine).map(r -> r.authorUid).collect(Collectors.toCollection(HashSet::new));
        Map<String, Object> vote = null;
        if (a.has("vote") && a.get("vote").isJsonObject()) {
            vote = vote(base, a, uid);
            joined.addAll(ballots.getOrDefault(str(a.getAsJsonObject("vote"), "id"), Map.of()).keySet());
        }
        List<Reply> hot = replies.values().stream().filter(mine).filter(r -> r.parentId == null)
                .sorted(Comparator.comparingInt((Reply r) -> likeCount("reply:" + r.id)).reversed()).limit(3).collect(Collectors.toList());
        Integer related = a.has("related_article_id") && !a.get("related_article_id").isJsonNull() ? a.get("related_article_id").getAsInt() : null;
        JsonObject art = related == null ? null : articles.get(related);
        Integer gid = a.has("group_id") && !a.get("group_id").isJsonNull() ? a.get("group_id").getAsInt() : null;
        return map("id", id, "activity_type", str(a, "activity_type"), "voting_type", str(a, "voting_type"), "name", str(a, "name"),
                "introduction", str(a, "introduction"), "introduction_image", null, "cover_image", fileUrl(base, str(a, "cover_image")),
                "created_at", str(a, "created_at"), "end_at", str(a, "end_at"), "like_count", likeCount("activity:" + id),
                "liking", liked("activity:" + id, uid), "reply_count", replyCount(mine), "participant_count", joined.size(),
                "participant_users", joined.stream().limit(5).map(u -> userMini(base, u)).collect(Collectors.toList()),
                "unique", activities.size() <= 1, "related_type", art == null ? null : "article",
                "related_target", related == null ? null : String.valueOf(related), "activity_target", null,
                "news", art != null && "news".equals(str(art, "article_type")) ? articleMini(base, art) : null,
                "video", art != null && "video".equals(str(art, "article_type")) ? articleMini(base, art) : null,
                "hot_replies", hot.stream().map(r -> replyJson(base, r, uid, false)).collect(Collectors.toList()),
                "vote", vote, "activities_total_count", activities.size(), "group", gid == null ? null : group(base, gid));
    }

    Map<String, Object> group(String base, int id) {
        JsonObject g = groups.get(id);
        if (g == null) throw err(404, "group_not_found", "No such group");
        return map("id", id, "name", str(g, "name"), "introduction", str(g, "introduction"), "cover_image", fileUrl(base, str(g, "cover_image")),
                "color_code", str(g, "color_code"), "status", num(g, "status", 1),
                "activity_count", activities.values().stream().filter(a -> num(a, "group_id", -1) == id).count(),
                "reply_count", replyCount(r -> Integer.valueOf(id).equals(r.groupId)),
                "created_at", str(g, "created_at"), "updated_at", str(g, "created_at"));
    }

    // ---- points

    int points(String uid) {
        return ledger.stream().filter(l -> l[0].equals(uid)).mapToInt(l -> (Integer) l[1]).sum();
    }

    void addPoints(String uid, int points, String reason) {
        ledger.add(new Object[] {uid, points, reason, nowMillis()});
    }

    // ---- favourites

    Folder defaultFolder(String uid) {
        for (Folder f : folders.values()) if (f.uid.equals(uid) && f.isDefault) return f;
        Folder f = new Folder();
        f.id = newId();
        f.uid = uid;
        f.name = "Default";
        f.description = "";
        f.isDefault = true;
        folders.put(f.id, f);
        return f;
    }

    Folder folder(String uid, int id) {
        Folder f = folders.get(id);
        if (f == null || !f.uid.equals(uid)) throw err(404, "folder_not_found", "No such folder");
        return f;
    }

    Map<String, Object> folderJson(String base, Folder f) {
        List<Favorite> in = favorites.values().stream().filter(x -> x.folderId == f.id)
                .sorted(Comparator.comparingInt((Favorite x) -> x.id).reversed()).collect(Collectors.toList());
        String images = in.stream().limit(3).map(x -> articles.get(x.articleId)).filter(a -> a != null)
                .map(a -> fileUrl(base, str(a, "cover_image"))).collect(Collectors.joining(","));
        return map("id", f.id, "name", f.name, "description", f.description, "is_default", f.isDefault,
                "favorite_count", in.size(), "newest_favorite_images", images);
    }

    Map<String, Object> messageJson(String base, Message m) {
        Reply from = m.fromReplyId == null ? null : replies.get(m.fromReplyId);
        Reply to = m.toReplyId == null ? null : replies.get(m.toReplyId);
        JsonObject art = m.articleId == null ? null : articles.get(m.articleId);
        JsonObject act = m.activityId == null ? null : activities.get(m.activityId);
        return map("id", m.id, "action_type", m.actionType, "created_at", m.createdAt, "is_read", m.read, "text", m.text,
                "from_uid", m.fromUid, "from_user", userMini(base, m.fromUid), "to_uid", m.toUid, "to_user", userMini(base, m.toUid),
                "from_reply", from == null ? null : replyJson(base, from, m.toUid, false),
                "to_reply", to == null ? null : replyJson(base, to, m.toUid, false),
                "article", art == null ? null : articleMini(base, art), "activity", act == null ? null : activityJson(base, act, m.toUid),
                "parent_obj_type", m.parentObjType, "parent_obj_id", m.parentObjId,
                "from_obj_type", m.report == null ? null : "report", "from_report", m.report);
    }

    JsonArray arr(String k) {
        return seed.getAsJsonArray(k);
    }
}
