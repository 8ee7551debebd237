/*
 * Replacement back end (stand-in for the app's REST server, which can't be had here): the account side.
 * SMS-code login (the SMS sender is a plain stand-in: the code is printed to the server's output and readable
 * at GET _dev/sms?phone= from this machine only), Bearer sessions, profiles, blocks, favourites in folders,
 * notifications, points, quests, the daily question, lottery draws, push tokens, Qiniu-style uploads and the
 * files they store. WeChat sign-in answers as an unconfigured sign-in service would: it refuses.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.CRC32;

import static server.Store.err;
import static server.Store.id;
import static server.Store.map;
import static server.Store.num;
import static server.Store.ok;
import static server.Store.str;

final class Accounts {
    private Accounts() {
    }

    static void register(ApiServer s, Store st) {
        login(s, st);
        profile(s, st);
        favorites(s, st);
        notifications(s, st);
        rewards(s, st);
        lottery(s, st);
        files(s, st);
    }

    static String phone(String p) {
        if (p == null || !p.trim().matches("\\d{5,15}")) throw err(400, "invalid_phone", "Please enter a valid phone number");
        return p.trim();
    }

    // ---- F8 login and session

    private static void login(ApiServer s, Store st) {
        s.open("GET", "dial-codes", r -> st.arr("dial_codes"));
        s.open("GET", "verification/{phone}", r -> {
            if (st.userByPhone(r.p("phone")) == null) throw err(404, "phone-not-bound", "No account has this phone number");
            return ok();
        });
        s.open("POST", "verifications", r -> {
            String phone = phone(r.s("phone"));
            String dial = r.s("dial_code") == null ? "0086" : r.s("dial_code");
            String action = r.s("action_type") == null || r.s("action_type").isEmpty() ? null : r.s("action_type");
            Store.User owner = st.userByPhone(phone);
            if ("change_phone".equals(action) || "bind_phone".equals(action)) {
                Store.User me = st.user(r.needUid());
                if (owner != null && owner != me) throw err(409, "phone_taken", "This phone number belongs to another account");
                if ("change_phone".equals(action) && (me.phone == null || !me.phone.equals(r.s("current_phone"))))
                    throw err(400, "invalid_current_phone", "The current phone number does not match");
            } else if ("signout".equals(action)) {
                Store.User me = st.user(r.needUid());
                if (!phone.equals(me.phone)) throw err(400, "invalid_phone", "This is not your phone number");
            }
            String key = Store.smsKey(dial, phone, action);
            String[] prev = st.smsCodes.get(key);
            if (prev != null && Long.parseLong(prev[1]) + 60_000 > System.currentTimeMillis())
                throw err(429, "too_many_requests", "Please wait a minute before asking for another code");
            String code = String.format("%06d", st.random.nextInt(1_000_000));
            st.smsCodes.put(key, new String[] {code, String.valueOf(System.currentTimeMillis())});
            st.lastSms.put(phone, code);
            System.out.println("[sms stand-in] code " + code + " for " + dial + " " + phone + " (" + (action == null ? "login" : action) + ")");
            return ok();
        });
        s.open("GET", "_dev/sms", r -> {
            if (!r.local) throw err(404, "not_found", "No route");
            String code = st.lastSms.get(r.q("phone"));
            if (code == null) throw err(404, "no_code", "No code was sent to this phone");
            return map("phone", r.q("phone"), "code", code);
        });
        s.open("POST", "login", r -> {
            String phone = phone(r.s("phone"));
            String dial = r.s("dial_code");
            st.useLoginCode(dial, phone, r.s("verify_code"));
            Store.User u = st.userByPhone(phone);
            boolean isNew = u == null;
            if (isNew) {
                u = new Store.User();
                u.uid = st.hex(16);
                u.phone = phone;
                u.dialCode = dial == null ? "0086" : dial;
                u.nickname = "User" + phone.substring(phone.length() - 4);
                st.users.put(u.uid, u);
            }
            return st.newSession(u, isNew);
        });
        ApiServer.Handler wechat = r -> {
            throw err(400, "wechat_not_configured", "WeChat sign-in is not configured on this server");
        };
        s.open("POST", "wechat/login", wechat);
        s.on("POST", "bind/wechat", wechat);
        s.open("GET", "weixin/config", wechat);
        s.on("POST", "bind/phone", r -> {
            Store.User me = st.user(r.needUid());
            String phone = phone(r.s("phone"));
            Store.User owner = st.userByPhone(phone);
            if (owner != null && owner != me) throw err(409, "phone_taken", "This phone number belongs to another account");
            st.useCode(r.s("dial_code"), phone, "bind_phone", r.s("verify_code"));
            me.phone = phone;
            me.dialCode = r.s("dial_code") == null ? "0086" : r.s("dial_code");
            return st.newSession(me, false);
        });
        s.on("POST", "refresh-token", r -> st.newSession(st.user(r.needUid()), false));
        s.on("POST", "logout", r -> {
            Store.User me = st.user(r.needUid());
            if (me.phone == null) throw err(400, "phone_required", "Bind a phone number first");
            st.useCode(me.dialCode, me.phone, "signout", r.s("verify_code"));
            if (!me.nickname.equals(r.s("nickname"))) throw err(400, "nickname_mismatch", "The nickname does not match");
            String uid = me.uid;
            st.users.remove(uid);
            st.sessions.values().removeIf(v -> v[0].equals(uid));
            st.favorites.values().removeIf(f -> f.uid.equals(uid));
            st.folders.values().removeIf(f -> f.uid.equals(uid));
            st.subscriptions.values().removeIf(x -> x.uid.equals(uid));
            st.blocks.remove(uid);
            return ok();
        });
    }

    // ---- F8 profile, blocks, contributions, documents

    private static void profile(ApiServer s, Store st) {
        s.on("GET", "user/{uid}", r -> st.profile(r.base, st.user(r.p("uid")), r.p("uid").equals(r.uid)));
        s.on("PUT", "user/{uid}", r -> {
            Store.User me = st.user(r.self());
            String nick = r.s("nickname");
            if (nick != null) {
                if (nick.isBlank() || Store.width(nick) > 16) throw err(400, "invalid_nickname", "A nickname holds 1 to 16 characters");
                me.nickname = nick.trim();
            }
            String key = r.s("avatar_key");
            if (key != null && !key.isEmpty()) {
                if (!st.files.containsKey(key)) throw err(400, "invalid_avatar_key", "Upload the avatar first");
                me.avatarKey = key;
            }
            return st.profile(r.base, me, true);
        });
        s.on("PUT", "user/{uid}/phone", r -> {
            Store.User me = st.user(r.self());
            String phone = phone(r.s("phone"));
            Store.User owner = st.userByPhone(phone);
            if (owner != null && owner != me) throw err(409, "phone_taken", "This phone number belongs to another account");
            st.useCode(r.s("dial_code"), phone, "change_phone", r.s("verify_code"));
            me.phone = phone;
            me.dialCode = r.s("dial_code") == null ? "0086" : r.s("dial_code");
            return st.profile(r.base, me, true);
        });
        s.on("PUT", "user/{uid}/push_token", r -> {
            Store.User me = st.user(r.self());
            String t = r.s("hw_push_token");
            me.pushToken = t == null || t.isEmpty() ? null : t;
            return ok();
        });
        s.on("GET", "user/{uid}/blacklist", r -> {
            String me = r.self();
            return st.blocks.getOrDefault(me, Map.of()).entrySet().stream().map(e -> map("uid", me, "black_uid", e.getKey(),
                    "black_user", st.userMini(r.base, e.getKey()), "created_at", e.getValue())).collect(Collectors.toList());
        });
        s.on("PUT", "user/{uid}/blacking", r -> {
            String me = r.needUid();
            String target = st.user(r.p("uid")).uid;
            if (target.equals(me)) throw err(400, "cannot_block_self", "You cannot block yourself");
            if (Boolean.TRUE.equals(r.b("blacking"))) st.blocks.computeIfAbsent(me, k -> new java.util.LinkedHashMap<>()).putIfAbsent(target, st.now());
            else st.blocks.getOrDefault(me, new java.util.HashMap<>()).remove(target);
            return ok();
        });
        s.on("POST", "users/articles", r -> {
            String uid = r.needUid();
            if (r.s("title") == null || r.s("title").isBlank() || r.s("link") == null || r.s("link").isBlank())
                throw err(400, "invalid_contribution", "A title and a link are needed");
            Map<String, Object> c = map("id", st.newId(), "uid", uid, "title", r.s("title"), "abstract", r.s("abstract"),
                    "link", r.s("link"), "article_type", r.s("article_type"));
            st.contributions.add(c);
            return c;
        });
        s.open("GET", "app_doc_info", r -> {
            JsonObject d = st.seed.getAsJsonObject("app_doc");
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonObject o : Store.objs(d, "protocol_items")) items.add(map("name", str(o, "name"), "url", st.fileUrl(r.base, str(o, "url"))));
            // The app shows these three as markdown text (the consent, login and delete-account notes),
            // each page's text followed by links to the protocol pages.
            StringBuilder links = new StringBuilder();
            for (Map<String, Object> o : items) links.append("\n\n[").append(o.get("name")).append("](").append(o.get("url")).append(')');
            return map("alert_page", pageText(st, d, "alert_page") + links, "login_page", pageText(st, d, "login_page") + links,
                    "logout_page", pageText(st, d, "logout_page"), "protocol_items", items);
        });
        s.open("GET", "app_doc_info/version", r -> map("set_time", num(st.seed.getAsJsonObject("app_doc"), "agreement_version", 1)));
        s.open("GET", "client-update", r -> st.seed.getAsJsonObject("client_update"));
        // The release host's answer (UpdateRepository asks it for its channel's APK path): the seed's APK, on this machine.
        s.open("GET", "android/app/{channel}", r -> map("url", st.fileUrl(r.base, str(st.seed, "release_apk"))));
    }

    // ---- F9 favourites in folders

    private static void favorites(ApiServer s, Store st) {
        s.on("GET", "favorite_directories", r -> {
            String uid = r.needUid();
            st.defaultFolder(uid);
            List<Store.Folder> mine = st.folders.values().stream().filter(f -> f.uid.equals(uid)).collect(Collectors.toList());
            return Store.byPreviousId(mine, f -> f.id, r.qInt("previous_id"), r.limit()).stream().map(f -> st.folderJson(r.base, f))
                    .collect(Collectors.toList());
        });
        s.on("POST", "favorite_directories", r -> {
            String uid = r.needUid();
            st.defaultFolder(uid);
            Store.Folder f = new Store.Folder();
            f.uid = uid;
            folderFields(st, r, f);
            f.id = st.newId();
            st.folders.put(f.id, f);
            return st.folderJson(r.base, f);
        });
        s.on("PUT", "favorite_directory/{id}", r -> {
            Store.Folder f = st.folder(r.needUid(), r.pi("id"));
            folderFields(st, r, f);
            return st.folderJson(r.base, f);
        });
        s.on("DELETE", "favorite_directory/{id}", r -> {
            Store.Folder f = st.folder(r.needUid(), r.pi("id"));
            if (f.isDefault) throw err(400, "default_folder", "The default folder cannot be deleted");
            st.folders.remove(f.id);
            st.favorites.values().removeIf(x -> x.folderId == f.id);
            return ok();
        });
        s.on("GET", "favorites", r -> {
            String uid = r.needUid();
            Integer dir = r.qInt("directory_id");
            String type = r.q("obj_type");
            List<Store.Favorite> rows = st.favorites.values().stream().filter(x -> x.uid.equals(uid))
                    .filter(x -> dir == null || dir == x.folderId)
                    .filter(x -> type == null || type.equals(str(st.articles.get(x.articleId), "article_type"))).collect(Collectors.toList());
            return Store.byPreviousId(rows, x -> x.id, r.qInt("previous_id"), r.limit()).stream().map(x -> {
                JsonObject a = st.articles.get(x.articleId);
                return map("id", x.id, "obj_type", str(a, "article_type"), "obj_id", x.articleId, "author_uid", x.uid,
                        "created_at", x.createdAt, "updated_at", x.createdAt, "article", st.card(r.base, a, uid));
            }).collect(Collectors.toList());
        });
        s.on("GET", "article/{id}/favorite_directories", r -> {
            String uid = r.needUid();
            int id = id(st.article(r.pi("id")));
            return map("directory_ids", st.favorites.values().stream().filter(x -> x.uid.equals(uid) && x.articleId == id)
                    .map(x -> x.folderId).collect(Collectors.toList()));
        });
        s.on("PUT", "article/{id}/favorites", r -> {
            String uid = r.needUid();
            JsonObject a = st.article(r.pi("id"));
            int id = id(a);
            Set<Integer> want = new HashSet<>();
            if (r.body.has("directory_ids")) {
                for (JsonElement e : r.body.getAsJsonArray("directory_ids")) want.add(st.folder(uid, e.getAsInt()).id);
            } else if (Boolean.TRUE.equals(r.b("favorited"))) {
                want.add(st.defaultFolder(uid).id);
            }
            st.favorites.values().removeIf(x -> x.uid.equals(uid) && x.articleId == id && !want.contains(x.folderId));
            for (int folder : want) {
                if (st.favorites.values().stream().anyMatch(x -> x.uid.equals(uid) && x.articleId == id && x.folderId == folder)) continue;
                Store.Favorite f = new Store.Favorite();
                f.id = st.newId();
                f.uid = uid;
                f.folderId = folder;
                f.articleId = id;
                f.createdAt = st.now();
                st.favorites.put(f.id, f);
            }
            return st.card(r.base, a, uid);
        });
    }

    static void folderFields(Store st, ApiServer.Req r, Store.Folder f) {
        String name = r.s("name");
        String desc = r.s("description") == null ? "" : r.s("description");
        if (name == null || name.isBlank()) throw err(400, "name_required", "The folder needs a name");
        if (Store.width(desc) > 100) throw err(400, "description_too_long", "The description holds at most 100 characters");
        for (Store.Folder o : st.folders.values())
            if (o != f && o.uid.equals(f.uid) && o.name.equals(name.trim())) throw err(409, "name_taken", "You already have a folder of that name");
        f.name = name.trim();
        f.description = desc;
    }

    // ---- F10 notifications

    private static void notifications(ApiServer s, Store st) {
        s.on("GET", "user/{uid}/messages", r -> {
            String me = r.self();
            String type = r.q("action_type");
            List<Store.Message> rows = st.messages.values().stream().filter(m -> me.equals(m.toUid))
                    .filter(m -> type == null || type.equals(m.actionType)).collect(Collectors.toList());
            return Store.byTime(rows, m -> m.createdAt, r.q("lt_date"), r.limit()).stream().map(m -> st.messageJson(r.base, m))
                    .collect(Collectors.toList());
        });
        s.on("GET", "user/{uid}/messages/unread-stats", r -> {
            String me = r.self();
            Map<String, Long> n = st.messages.values().stream().filter(m -> me.equals(m.toUid) && !m.read)
                    .collect(Collectors.groupingBy(m -> m.actionType, Collectors.counting()));
            return map("reply_comment_unread_count", n.getOrDefault("reply_comment", 0L),
                    "like_reply_unread_count", n.getOrDefault("like_reply", 0L),
                    "system_notification_unread_count", n.getOrDefault("system_notification", 0L));
        });
        s.on("POST", "user/{uid}/messages/unread-stats", r -> {
            String me = r.self();
            st.messages.values().stream().filter(m -> me.equals(m.toUid)).forEach(m -> m.read = true);
            return ok();
        });
    }

    // ---- F11 points, quests, daily question

    static JsonObject task(Store st, String identifier) {
        for (JsonObject t : Store.objs(st.seed.getAsJsonObject("reward"), "tasks")) if (identifier.equals(str(t, "identifier"))) return t;
        throw err(404, "task_not_found", "No such task");
    }

    static Map<String, Object> taskJson(Store st, String uid, JsonObject t) {
        Set<String> done = st.questDone.getOrDefault(uid + "|" + str(t, "identifier") + "|" + Store.today(), Set.of());
        return map("id", num(t, "id", 0), "identifier", str(t, "identifier"), "name", str(t, "name"), "description", str(t, "description"),
                "limit_times", num(t, "limit_times", 1), "completed_times", done.size(), "interval", num(t, "interval", 0),
                "reward_points", num(t, "reward_points", 0));
    }

    /** Counts a quest as done once for related; false when today's limit is reached or it was counted already. */
    static boolean complete(Store st, String uid, JsonObject t, String related) {
        Set<String> done = st.questDone.computeIfAbsent(uid + "|" + str(t, "identifier") + "|" + Store.today(), k -> new HashSet<>());
        if (done.size() >= num(t, "limit_times", 1) || done.contains(related)) return false;
        done.add(related);
        if (num(t, "reward_points", 0) > 0) st.addPoints(uid, num(t, "reward_points", 0), str(t, "identifier"));
        return true;
    }

    private static void rewards(ApiServer s, Store st) {
        s.on("GET", "user/{uid}/reward/points", r -> map("points", st.points(r.self())));
        s.on("GET", "user/{uid}/reward/tasks", r -> {
            String me = r.self();
            return Store.objs(st.seed.getAsJsonObject("reward"), "tasks").stream().map(t -> taskJson(st, me, t)).collect(Collectors.toList());
        });
        s.on("POST", "user/{uid}/reward/tasks/{identifier}/start", r -> {
            String me = r.self();
            JsonObject t = task(st, r.p("identifier"));
            st.questStarts.put(me + "|" + str(t, "identifier") + "|" + r.s("related_id"), System.currentTimeMillis());
            return ok();
        });
        s.on("POST", "user/{uid}/reward/tasks/{identifier}/complete", r -> {
            String me = r.self();
            JsonObject t = task(st, r.p("identifier"));
            String ident = str(t, "identifier");
            String related = r.s("related_id");
            if (related == null || related.isEmpty()) throw err(400, "related_id_required", "related_id is required");
            switch (ident) {
                case "daily_comment" -> {
                    Store.Reply rep = st.replies.get(Integer.parseInt(related));
                    if (rep == null || !rep.authorUid.equals(me)) throw err(400, "invalid_related_id", "That is not your comment");
                }
                case "daily_read_news", "daily_share_news", "daily_watch_video" -> st.article(Integer.parseInt(related));
                case "daily_answer_sign_in" -> throw err(400, "answer_the_question", "This task is done by answering the daily question");
                default -> {
                }
            }
            int interval = num(t, "interval", 0);
            if (interval > 0) {
                Long started = st.questStarts.get(me + "|" + ident + "|" + related);
                if (started == null || started + interval * 1000L > System.currentTimeMillis())
                    throw err(409, "too_early", "Keep going a little longer to finish this task");
            }
            if (!complete(st, me, t, related)) throw err(409, "task_done", "This task is already done for today");
            return map("task", taskJson(st, me, t), "reward_points", num(t, "reward_points", 0));
        });
        s.on("GET", "user/{uid}/reward/sign-in", r -> signIn(st, r.self()));
        s.on("POST", "user/{uid}/reward/sign-in/answers", r -> {
            String me = r.self();
            LocalDate day = LocalDate.now(Store.ZONE);
            if (st.signIns.containsKey(me + "|" + day)) throw err(409, "already_signed_in", "You have already answered today");
            JsonObject q = question(st, day);
            if (!Integer.valueOf(num(q, "id", 0)).equals(r.i("question_id"))) throw err(400, "invalid_question", "That is not today's question");
            JsonObject answer = null;
            for (JsonObject o : Store.objs(q, "options")) if (Integer.valueOf(num(o, "id", 0)).equals(r.i("answer_id"))) answer = o;
            if (answer == null) throw err(400, "invalid_answer", "No such answer");
            boolean right = Store.flag(answer, "is_right");
            JsonObject cfg = st.seed.getAsJsonObject("reward").getAsJsonObject("sign_in");
            int multiple = multiple(st, continuous(st, me, day.minusDays(1)) + 1);
            int points = num(cfg, "base_points", 10) * multiple;
            st.signIns.put(me + "|" + day, new Object[] {num(q, "id", 0), num(answer, "id", 0), right, st.newId()});
            if (points > 0) st.addPoints(me, points, "sign_in");
            complete(st, me, task(st, "daily_answer_sign_in"), day.toString());
            return signIn(st, me);
        });
    }

    static JsonObject question(Store st, LocalDate day) {
        List<JsonObject> qs = Store.objs(st.seed.getAsJsonObject("reward"), "questions");
        return qs.get((int) (day.toEpochDay() % qs.size()));
    }

    static int continuous(Store st, String uid, LocalDate last) {
        int n = 0;
        while (st.signIns.containsKey(uid + "|" + last.minusDays(n))) n++;
        return n;
    }

    static int multiple(Store st, int nthDay) {
        List<Integer> m = Store.ints(st.seed.getAsJsonObject("reward").getAsJsonObject("sign_in"), "multiples");
        return m.get(Math.min(Math.max(nthDay, 1), m.size()) - 1);
    }

    static Map<String, Object> signIn(Store st, String uid) {
        LocalDate day = LocalDate.now(Store.ZONE);
        JsonObject q = question(st, day);
        Object[] today = st.signIns.get(uid + "|" + day);
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject o : Store.objs(q, "options"))
            items.add(map("id", num(o, "id", 0), "text", str(o, "text"), "is_right", today != null && Store.flag(o, "is_right"),
                    "is_selected", today != null && today[1].equals(num(o, "id", 0))));
        List<Map<String, Object>> week = new ArrayList<>();
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            boolean signed = st.signIns.containsKey(uid + "|" + d);
            int run = d.isAfter(day) ? continuous(st, uid, day) + (int) (d.toEpochDay() - day.toEpochDay()) : continuous(st, uid, d);
            week.add(map("is_signed_in", signed, "multiple", multiple(st, Math.max(run, 1))));
        }
        int cont = continuous(st, uid, today != null ? day : day.minusDays(1));
        long total = st.signIns.keySet().stream().filter(k -> k.startsWith(uid + "|")).count();
        JsonObject cfg = st.seed.getAsJsonObject("reward").getAsJsonObject("sign_in");
        return map("sign_in_log_id", today == null ? null : today[3], "base_points", num(cfg, "base_points", 10),
                "multiple", multiple(st, today != null ? cont : cont + 1),
                "question", map("id", num(q, "id", 0), "text", str(q, "text"), "tip", str(q, "tip"), "img_question", null, "questions_items", items),
                "sign_in_result", week,
                "statistics", map("is_signed_in", today != null, "continuous_days", cont, "total_days", total, "expected_days", 7));
    }

    // ---- F11 lottery

    private static void lottery(ApiServer s, Store st) {
        s.on("GET", "lottery/prizes", r -> Store.objs(st.seed.getAsJsonObject("lottery"), "prizes").stream().map(p -> prizeJson(st, r.base, p))
                .collect(Collectors.toList()));
        s.on("GET", "lottery/real-prize/details", r -> Store.objs(st.seed.getAsJsonObject("lottery"), "real_prize_details").stream()
                .map(p -> map("name", str(p, "name"), "image", st.fileUrl(r.base, str(p, "image")))).collect(Collectors.toList()));
        s.on("GET", "lottery/draw", r -> {
            int cost = num(st.seed.getAsJsonObject("lottery"), "cost_points", 20);
            int have = st.points(r.needUid());
            return map("cost_points", cost, "current_points", have, "is_enough", have >= cost);
        });
        s.on("POST", "lottery/draw", r -> {
            String me = r.needUid();
            int cost = num(st.seed.getAsJsonObject("lottery"), "cost_points", 20);
            if (st.points(me) < cost) throw err(400, "points_not_enough", "Not enough points to draw");
            st.addPoints(me, -cost, "lottery");
            List<JsonObject> prizes = Store.objs(st.seed.getAsJsonObject("lottery"), "prizes");
            int sum = prizes.stream().mapToInt(p -> num(p, "weight", 1)).sum();
            int roll = st.random.nextInt(sum);
            JsonObject prize = prizes.get(prizes.size() - 1);
            for (JsonObject p : prizes) {
                roll -= num(p, "weight", 1);
                if (roll < 0) {
                    prize = p;
                    break;
                }
            }
            boolean win = !"none".equals(str(prize, "type"));
            Integer logId = null;
            if (win) {
                Store.WinLog log = new Store.WinLog();
                log.id = st.newId();
                log.uid = me;
                log.prizeId = num(prize, "id", 0);
                log.createdAt = st.now();
                st.winLogs.put(log.id, log);
                logId = log.id;
                if ("point".equals(str(prize, "type"))) st.addPoints(me, num(prize, "points", 0), "lottery_prize");
            }
            int have = st.points(me);
            return map("is_winning", win, "log_id", logId, "prize", prizeJson(st, r.base, prize), "current_points", have,
                    "next_cost_points", cost, "next_is_enough", have >= cost);
        });
        s.on("GET", "lottery/winning-logs", r -> {
            String me = r.needUid();
            List<Store.WinLog> rows = st.winLogs.values().stream().filter(l -> l.uid.equals(me)).collect(Collectors.toList());
            return Store.byTime(rows, l -> l.createdAt, r.q("lt_date"), r.limit()).stream().map(l -> map("id", l.id, "created_at", l.createdAt,
                    "is_received", l.address != null, "address_status", l.address == null ? 0 : 1, "prize", prizeJson(st, r.base, prize(st, l.prizeId))))
                    .collect(Collectors.toList());
        });
        s.on("GET", "lottery/lucky-infos", r -> st.winLogs.values().stream().sorted(Comparator.comparingInt((Store.WinLog l) -> -l.id)).limit(20)
                .map(l -> map("information", st.userMini(r.base, l.uid).get("nickname") + " won " + str(prize(st, l.prizeId), "name")))
                .collect(Collectors.toList()));
        s.on("GET", "lottery/winning-logs/{id}/address", r -> {
            Store.WinLog l = realLog(st, r);
            Map<String, Object> a = l.address == null ? map() : l.address;
            return map("full_name", a.get("full_name"), "name", a.get("full_name"), "phone", a.get("phone"), "province", a.get("province"),
                    "city", a.get("city"), "county", a.get("county"), "area", a.get("county"), "detail", a.get("detail"));
        });
        s.on("PUT", "lottery/winning-logs/{id}/address", r -> {
            Store.WinLog l = realLog(st, r);
            Map<String, Object> a = map();
            for (String k : new String[] {"full_name", "phone", "province", "city", "county", "detail"}) {
                String v = r.s(k);
                if (v == null || v.isBlank()) throw err(400, "address_incomplete", "Please fill in " + k.replace('_', ' '));
                a.put(k, v.trim());
            }
            l.address = a;
            return ok();
        });
    }

    static Store.WinLog realLog(Store st, ApiServer.Req r) {
        Store.WinLog l = st.winLogs.get(r.pi("id"));
        if (l == null || !l.uid.equals(r.needUid())) throw err(404, "log_not_found", "No such prize");
        if (!"real".equals(str(prize(st, l.prizeId), "type"))) throw err(400, "not_a_real_prize", "This prize needs no address");
        return l;
    }

    static JsonObject prize(Store st, int id) {
        for (JsonObject p : Store.objs(st.seed.getAsJsonObject("lottery"), "prizes")) if (num(p, "id", 0) == id) return p;
        throw err(404, "prize_not_found", "No such prize");
    }

    static Map<String, Object> prizeJson(Store st, String base, JsonObject p) {
        return map("id", num(p, "id", 0), "name", str(p, "name"), "description", str(p, "description"),
                "image", st.fileUrl(base, str(p, "image")), "type", str(p, "type"));
    }

    // ---- F13 uploads (Qiniu form upload) and files

    private static void files(ApiServer s, Store st) {
        s.on("GET", "qiniu/token", r -> {
            String uid = r.needUid();
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            String policy = Base64.getUrlEncoder().encodeToString(
                    ("{\"scope\":\"veltadex-" + (r.q("media") == null ? "image" : r.q("media")) + "\",\"deadline\":" + deadline + "}")
                            .getBytes(StandardCharsets.UTF_8));
            // The token keeps Qiniu's three colon-separated parts, but here it is accepted only by
            // finding it in uploadTokens with an unexpired deadline. Qiniu instead checks the
            // middle part as a signature made with the access key. The encoded policy is not read
            // back anywhere.
            String token = "local:" + st.hex(10) + ":" + policy;
            st.uploadTokens.put(token, new String[] {uid, String.valueOf(deadline * 1000)});
            return map("token", token, "upload_url", r.base, "https_upload_url", r.base, "domain", r.base + "/files/");
        });
        ApiServer.Handler upload = r -> {
            try {
                return upload(st, r);
            } catch (ApiServer.ApiError e) {
                // answered as the upload host does: {"error": message}, which the Qiniu SDK reads
                return ApiServer.Raw.json(e.status, map("error", e.getMessage()));
            }
        };
        s.on("POST", "", upload);
        s.on("POST", "upload", upload);
        s.open("GET", "files/{a}", r -> file(st, r.p("a")));
        s.open("GET", "files/{a}/{b}", r -> file(st, r.p("a") + "/" + r.p("b")));
        s.on("GET", "image/info", r -> {
            String url = r.q("image_url");
            int at = url == null ? -1 : url.indexOf("/files/");
            if (at < 0) throw err(404, "not_found", "Not one of this server's images");
            String key = url.substring(at + 7);
            ApiServer.Raw f = file(st, key);
            int[] wh = st.fileSizes.getOrDefault(key, new int[] {64, 64});
            return map("width", wh[0], "height", wh[1], "format", f.contentType.replace("image/", ""), "size", f.bytes.length,
                    "color_model", "rgb", "orientation", "Top-left", "frame_number", 1);
        });
    }

    /** The Qiniu form upload: multipart token, optional key, crc32 of the file, file. */
    static Object upload(Store st, ApiServer.Req r) throws Exception {
        ApiServer.Part tok = r.parts.get("token");
        String[] t = tok == null ? null : st.uploadTokens.get(tok.text().trim());
        if (t == null || Long.parseLong(t[1]) < System.currentTimeMillis()) throw err(401, "bad_token", "invalid upload token");
        ApiServer.Part file = r.parts.get("file");
        if (file == null || file.data.length == 0) throw err(400, "file_required", "file is empty");
        ApiServer.Part crc = r.parts.get("crc32");
        if (crc != null) {
            CRC32 sum = new CRC32();
            sum.update(file.data);
            if (!crc.text().trim().equals(String.valueOf(sum.getValue()))) throw err(406, "bad_crc32", "crc32 does not match the file");
        }
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        StringBuilder hash = new StringBuilder();
        // The hash returned is the plain SHA-1 of the file in lower-case hex. Qiniu's own hash is
        // its etag, a URL-safe Base64 string derived from SHA-1, so the two forms differ for the
        // same file.
        for (byte b : sha.digest(file.data)) hash.append(String.format("%02x", b));
        ApiServer.Part keyPart = r.parts.get("key");
        // When the key part is absent or blank, the key is this hex hash plus an extension taken
        // from the content type or filename. Qiniu names such an upload by its etag alone, with no
        // extension.
        String key = keyPart != null && !keyPart.text().isBlank() ? keyPart.text().trim() : hash + extension(file);
        st.files.put(key, file.data);
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(file.data));
            if (img != null) st.fileSizes.put(key, new int[] {img.getWidth(), img.getHeight()});
        } catch (IOException ignored) {
            // not an image
        }
        return map("key", key, "hash", hash.toString());
    }

    static String extension(ApiServer.Part f) {
        String ct = f.contentType == null ? "" : f.contentType;
        if (ct.contains("png")) return ".png";
        if (ct.contains("jpeg") || ct.contains("jpg")) return ".jpg";
        if (ct.contains("gif")) return ".gif";
        if (f.filename != null && f.filename.contains(".")) return f.filename.substring(f.filename.lastIndexOf('.'));
        return "";
    }

    /** A stored upload, or for seed art that has no file, a plain placeholder: one solid colour per key. */
    static ApiServer.Raw file(Store st, String key) throws IOException {
        byte[] data = st.files.get(key);
        if (data != null) {
            String type = key.endsWith(".png") ? "image/png" : key.endsWith(".gif") ? "image/gif" : key.endsWith(".jpg") ? "image/jpeg"
                    : "application/octet-stream";
            return new ApiServer.Raw(200, type, data);
        }
        if (key.startsWith("seed/") && key.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new ApiServer.Raw(200, "image/png", out.toByteArray());
        }
        JsonObject page = st.seed.getAsJsonObject("pages").getAsJsonObject(key);
        if (page != null) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(page, "title") + "</title></head><body><h1>"
                    + str(page, "title") + "</h1><p>" + str(page, "body") + "</p></body></html>";
            return new ApiServer.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (key.startsWith("seed/") && key.endsWith(".json")) {
            // an attitude animation: one solid square for one second
            String colour = String.format("#%06x", Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.45f, 0.85f).getRGB() & 0xffffff);
            String lottie = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":64,\"h\":64,\"assets\":[],\"layers\":[{\"ddd\":0,"
                    + "\"ind\":1,\"ty\":1,\"nm\":\"solid\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},"
                    + "\"p\":{\"a\":0,\"k\":[32,32,0]},\"a\":{\"a\":0,\"k\":[32,32,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},"
                    + "\"ao\":0,\"sw\":64,\"sh\":64,\"sc\":\"" + colour + "\",\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}";
            return new ApiServer.Raw(200, "application/json", lottie.getBytes(StandardCharsets.UTF_8));
        }
        if (key.equals(str(st.seed, "release_apk"))) {
            // the release APK: an empty zip archive, there being no newer build of the app to offer here
            byte[] zip = new byte[22];
            zip[0] = 'P';
            zip[1] = 'K';
            zip[2] = 5;
            zip[3] = 6;
            return new ApiServer.Raw(200, "application/vnd.android.package-archive", zip);
        }
        throw err(404, "file_not_found", "No such file");
    }

    /** The body of the seed page that app_doc names under key. */
    private static String pageText(Store st, JsonObject doc, String key) {
        JsonObject page = st.seed.getAsJsonObject("pages").getAsJsonObject(str(doc, key));
        return page == null ? "" : str(page, "body");
    }
}
