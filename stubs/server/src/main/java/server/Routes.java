/*
 * Replacement back end (stand-in for the app's REST server, which can't be had here): the routes the app's
 * Retrofit interfaces and repositories call, each doing its work on the Store. Paths are relative; ApiServer
 * serves them under both /hawking/v1/ and /.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Store.err;
import static server.Store.id;
import static server.Store.ints;
import static server.Store.map;
import static server.Store.millis;
import static server.Store.num;
import static server.Store.ok;
import static server.Store.str;

final class Routes {
    private Routes() {
    }

    static void register(ApiServer s, Store st) {
        feeds(s, st);
        articles(s, st);
        comments(s, st);
        activities(s, st);
        groups(s, st);
        search(s, st);
        sources(s, st);
        Accounts.register(s, st);
    }

    // ---- F1 timeline and feeds

    private static void feeds(ApiServer s, Store st) {
        s.on("GET", "articles", r -> {
            String type = r.q("page_type") == null ? "home_page" : r.q("page_type");
            List<JsonObject> rows = st.articlesWhere(a -> !Store.flag(a, "brief") && Store.strs(a, "page_types").contains(type));
            return Store.byTime(rows, Store::published, r.q("lt_date"), r.limit()).stream()
                    .map(a -> st.card(r.base, a, r.uid)).collect(Collectors.toList());
        });
        s.on("GET", "brief-articles", r -> {
            List<JsonObject> rows = st.articlesWhere(a -> Store.flag(a, "brief"));
            return Store.byTime(rows, Store::published, r.q("lt_date"), r.limit()).stream().map(a -> {
                int id = id(a);
                List<Map<String, Object>> rec = recommendations(st, a, 2).stream()
                        .map(x -> map("id", id(x), "title", str(x, "title"))).collect(Collectors.toList());
                JsonObject src = st.sources.get(num(a, "source_id", 0));
                return map("id", id, "title", str(a, "title"), "description", str(a, "description"),
                        "cover_image", st.fileUrl(r.base, str(a, "cover_image")), "published_at", str(a, "published_at"),
                        "liking", st.liked("article:" + id, r.uid), "statistics", map("like_count", st.likeCount("article:" + id)),
                        "sources", List.of(map("name", str(src, "name"), "avatar", st.fileUrl(r.base, str(src, "avatar")))),
                        "recommended_articles", rec);
            }).collect(Collectors.toList());
        });
        s.on("GET", "home-page-settings", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : st.arr("home_page_slots")) {
                JsonObject o = e.getAsJsonObject();
                String type = str(o, "obj_type");
                Map<String, Object> slot = map("id", num(o, "id", 0), "position", num(o, "position", 0), "obj_type", type,
                        "display_type", num(o, "display_type", 1), "created_at", str(st.articles.values().iterator().next(), "created_at"));
                switch (type) {
                    case "column" -> {
                        slot.put("obj_id", num(o, "column_id", 0));
                        slot.put("column", st.column(r.base, num(o, "column_id", 0), true));
                    }
                    case "source_recommend" -> slot.put("source_recommend", ints(o, "source_ids").stream()
                            .map(id -> sourceWithArticles(st, r, id)).collect(Collectors.toList()));
                    case "activity" -> {
                        slot.put("obj_id", num(o, "activity_id", 0));
                        slot.put("activity", st.activityJson(r.base, st.activity(num(o, "activity_id", 0)), r.uid));
                    }
                    default -> {
                        JsonObject li = launchImage(st, num(o, "launch_image_id", 0));
                        slot.put("obj_id", num(o, "launch_image_id", 0));
                        if (li != null) slot.put(type, launchJson(st, r.base, li));
                    }
                }
                out.add(slot);
            }
            return Store.slice(out, r.qi("offset", 0), r.limit());
        });
        s.on("GET", "slide-shows", r -> {
            String pos = r.q("position_type");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : st.arr("slide_shows")) {
                JsonObject o = e.getAsJsonObject();
                if (pos != null && !pos.equals(str(o, "position_type"))) continue;
                out.add(map("id", num(o, "id", 0), "cover_image", st.fileUrl(r.base, str(o, "cover_image")),
                        "linked_type", str(o, "linked_type"), "linked_id", str(o, "linked_id"), "linked_title", str(o, "linked_title"),
                        "position", num(o, "position", 0), "launch_mini_program", miniProgram(st, r.base, o.getAsJsonObject("launch_mini_program"))));
            }
            out.sort(Comparator.comparingInt(m -> (Integer) m.get("position")));
            return Store.byPage(out, r.qInt("page"), r.limit());
        });
        s.on("GET", "launch-images", r -> {
            String pos = r.q("position_type");
            long now = System.currentTimeMillis();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : st.arr("launch_images")) {
                JsonObject o = e.getAsJsonObject();
                if (pos != null && !pos.equals(str(o, "position_type"))) continue;
                if (millis(str(o, "online_at")) > now || millis(str(o, "offline_at")) < now) continue;
                out.add(launchJson(st, r.base, o));
            }
            return Store.byPage(out, r.qInt("page"), r.limit());
        });
        s.on("GET", "historical-today", r -> {
            int tz = r.qi("tz_seconds", 8 * 3600);
            LocalDate day = OffsetDateTime.now(java.time.ZoneOffset.UTC).plusSeconds(tz).toLocalDate();
            JsonObject best = null;
            int bestDist = Integer.MAX_VALUE;
            for (JsonElement e : st.arr("historical_today")) {
                JsonObject o = e.getAsJsonObject();
                int d = Math.abs(day.getDayOfYear() - LocalDate.of(day.getYear(), num(o, "month", 1), num(o, "day", 1)).getDayOfYear());
                d = Math.min(d, 366 - d);
                if (d < bestDist) {
                    bestDist = d;
                    best = o;
                }
            }
            if (best == null) throw err(404, "not_found", "Nothing for today");
            JsonObject art = st.articles.get(num(best, "related_article_id", 0));
            List<Map<String, Object>> images = new ArrayList<>();
            for (String img : Store.strs(best, "images")) {
                images.add(map("image", st.fileUrl(r.base, img), "sources",
                        art == null ? List.of() : List.of(st.source(r.base, num(art, "source_id", 0), r.uid))));
            }
            return map("title", str(best, "title"), "content", str(best, "content"),
                    "date_info", map("year", num(best, "year", 0), "month", num(best, "month", 0), "day", num(best, "day", 0),
                            "month_short", java.time.Month.of(num(best, "month", 1)).getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH)),
                    "images", images, "related_article", art == null ? null : map("id", id(art), "title", str(art, "title"),
                            "article_type", str(art, "article_type"), "cover_image", st.fileUrl(r.base, str(art, "cover_image")),
                            "cover_status", num(art, "cover_status", 0),
                            "sources", List.of(st.source(r.base, num(art, "source_id", 0), r.uid))));
        });
        s.on("GET", "recommend/videos", r -> {
            Integer vid = r.qInt("video_id"), last = r.qInt("last_video_id");
            JsonObject from = vid == null ? null : st.articles.get(vid);
            List<JsonObject> rows = st.articlesWhere(a -> "video".equals(str(a, "article_type")) && !Integer.valueOf(id(a)).equals(vid)
                    && !Integer.valueOf(id(a)).equals(last));
            if (from != null) rows.sort(Comparator.comparingInt((JsonObject a) -> -related(from, a)));
            return Store.byPage(rows, r.qInt("page"), r.limit()).stream().map(a -> st.card(r.base, a, r.uid)).collect(Collectors.toList());
        });
        s.on("GET", "columns", r -> {
            String tab = r.q("tab_position");
            List<Map<String, Object>> out = st.columns.values().stream()
                    .filter(c -> tab == null || Store.strs(c, "tab_positions").contains(tab))
                    .map(c -> st.column(r.base, id(c), true)).collect(Collectors.toList());
            return Store.slice(out, r.qi("offset", 0), r.limit());
        });
        s.on("GET", "column/{id}", r -> st.column(r.base, r.pi("id"), false));
        s.on("GET", "column/{id}/articles", r -> {
            int cid = r.pi("id");
            st.column(r.base, cid, false);
            return Store.byPage(st.articlesWhere(a -> ints(a, "column_ids").contains(cid)), r.qInt("page"), r.limit()).stream()
                    .map(a -> st.card(r.base, a, r.uid)).collect(Collectors.toList());
        });
        s.on("GET", "recommend/sources", r -> {
            List<Map<String, Object>> out = st.sources.keySet().stream()
                    .filter(id -> !st.subscribed(r.uid, "source", String.valueOf(id)))
                    .map(id -> sourceWithArticles(st, r, id))
                    .sorted(Comparator.comparingInt(m -> -((Integer) m.get("article_count")))).collect(Collectors.toList());
            return Store.slice(out, r.qi("offset", 0), r.limit());
        });
        s.on("GET", "catalogues", r -> {
            String head = r.q("head");
            List<Map<String, Object>> srcs = st.sources.keySet().stream().map(id -> st.source(r.base, id, r.uid)).collect(Collectors.toList());
            List<Map<String, Object>> tgs = st.tags.keySet().stream().map(id -> st.tag(r.base, id)).collect(Collectors.toList());
            ApiServer.Raw out = ApiServer.Raw.json(map(
                    "sources", head == null || "sources".equals(head) ? Store.byPage(srcs, r.qInt("page"), r.limit()) : List.of(),
                    "tags", head == null || "tags".equals(head) ? Store.byPage(tgs, r.qInt("page"), r.limit()) : List.of(),
                    "jump_links", List.of()));
            out.headers.put("x-sources-total", String.valueOf(srcs.size()));
            out.headers.put("x-tags-total", String.valueOf(tgs.size()));
            return out;
        });
        s.on("GET", "attitudes", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : st.arr("attitudes")) {
                JsonObject o = e.getAsJsonObject();
                out.add(map("id", num(o, "id", 0), "name", str(o, "name"), "jsonfile", st.fileUrl(r.base, str(o, "jsonfile"))));
            }
            return Store.byPage(out, r.qInt("page"), r.limit());
        });
    }

    static JsonObject launchImage(Store st, int id) {
        for (JsonElement e : st.arr("launch_images")) if (num(e.getAsJsonObject(), "id", 0) == id) return e.getAsJsonObject();
        return null;
    }

    static Map<String, Object> launchJson(Store st, String base, JsonObject o) {
        JsonObject art = st.articles.get(Integer.parseInt(str(o, "linked_id")));
        return map("id", num(o, "id", 0), "position", map("position_type", str(o, "position_type")),
                "valid_at", map("online_at", str(o, "online_at"), "offline_at", str(o, "offline_at")),
                "content", map("content_type", str(o, "content_type"), "content_url", st.fileUrl(base, str(o, "content_url")),
                        "small_image_url", st.fileUrl(base, str(o, "small_image_url")), "width", num(o, "width", 0),
                        "height", num(o, "height", 0), "content_title", str(o, "content_title"), "content_cover_status", 0,
                        "content_like_count", art == null ? 0 : st.likeCount("article:" + id(art)),
                        "content_reply_count", art == null ? 0 : st.replyCount(x -> Integer.valueOf(id(art)).equals(x.articleId)),
                        "content_collect_count", art == null ? 0 : st.collectCount(id(art)),
                        "content_word_count", art == null ? 0 : st.wordCount(art)),
                "linked", map("linked_type", str(o, "linked_type"), "linked_id", str(o, "linked_id")),
                "is_third_jump", false, "launch_mini_program", null, "activity", null);
    }

    /** A slide show's mini-program block, its page served from this machine; null when it has none. */
    static Map<String, Object> miniProgram(Store st, String base, JsonObject m) {
        return m == null ? null : map("id", str(m, "id"), "path", str(m, "path"), "content", str(m, "content"),
                "url", st.fileUrl(base, str(m, "url")));
    }

    static Map<String, Object> sourceWithArticles(Store st, ApiServer.Req r, int id) {
        Map<String, Object> m = st.source(r.base, id, r.uid);
        m.put("rand_articles", st.pick(st.articlesWhere(a -> num(a, "source_id", 0) == id), 3).stream()
                .map(a -> st.articleMini(r.base, a)).collect(Collectors.toList()));
        return m;
    }

    /** How related two articles are: shared tags count 2, the same source 1. */
    static int related(JsonObject a, JsonObject b) {
        Set<Integer> t = new HashSet<>(ints(a, "tag_ids"));
        t.retainAll(ints(b, "tag_ids"));
        return t.size() * 2 + (num(a, "source_id", 0) == num(b, "source_id", -1) ? 1 : 0);
    }

    static List<JsonObject> recommendations(Store st, JsonObject a, int n) {
        return st.articlesWhere(x -> id(x) != id(a) && related(a, x) > 0).stream()
                .sorted(Comparator.comparingInt((JsonObject x) -> -related(a, x))).limit(n).collect(Collectors.toList());
    }

    // ---- F2 article detail

    private static void articles(ApiServer s, Store st) {
        s.on("GET", "article/{id}", r -> {
            JsonObject a = st.article(r.pi("id"));
            int id = id(a);
            Map<String, Object> m = st.card(r.base, a, r.uid);
            List<Map<String, Object>> nodes = new ArrayList<>();
            StringBuilder html = new StringBuilder();
            for (String p : Store.strs(a, "paragraphs")) {
                nodes.add(map("tag", "p", "type", "text", "text", p, "attrs", map(), "children", List.of()));
                html.append("<p>").append(p).append("</p>");
            }
            String cover = st.fileUrl(r.base, str(a, "cover_image"));
            nodes.add(1, map("tag", "img", "type", "image", "text", "", "attrs", map("src", cover, "width", 640, "height", 360), "children", List.of()));
            for (Map<String, Object> v : st.videos(r.base, a))
                nodes.add(0, map("tag", "video", "type", "video", "text", v.get("description"),
                        "attrs", map("src", v.get("play_url"), "width", 640, "height", 360), "children", List.of()));
            String who = r.uid != null ? r.uid : r.q("device_id");
            Integer att = r.uid == null ? null : st.attitudes.get(id + "|" + r.uid);
            m.put("columns", ints(a, "column_ids").stream().map(c -> st.column(r.base, c, false)).collect(Collectors.toList()));
            m.put("content", html.toString());
            m.put("content_json", List.of());
            m.put("content_json_v2", nodes);
            m.put("disclaimer", str(a, "disclaimer"));
            m.put("article_voice_url", null);
            m.put("read", who != null && st.views.contains(id + "|" + who));
            m.put("attitude", att == null ? null : attitudeJson(st, r.base, att));
            m.put("activities", st.activities.values().stream().filter(x -> num(x, "related_article_id", -1) == id)
                    .map(x -> st.activityJson(r.base, x, r.uid)).collect(Collectors.toList()));
            m.put("with_recommendations", Store.flag(a, "with_recommendations"));
            m.put("with_wxcomment", false);
            return m;
        });
        s.on("GET", "article/{id}/recommendations", r -> {
            JsonObject a = st.article(r.pi("id"));
            List<JsonObject> rows = recommendations(st, a, Integer.MAX_VALUE);
            return Store.byPage(rows, r.qInt("page"), r.limit()).stream().map(x -> map("id", id(a) * 10000 + id(x), "article_id", id(a),
                    "recommended_id", id(x), "recommended_type", "article", "recommended_article", st.articleMini(r.base, x)))
                    .collect(Collectors.toList());
        });
        s.on("GET", "recommend/articles", r -> {
            Integer ex = r.qInt("exclude_article_id");
            String type = r.q("exclude_article_type");
            JsonObject from = ex == null ? null : st.articles.get(ex);
            List<JsonObject> rows = st.articlesWhere(a -> !Integer.valueOf(id(a)).equals(ex) && (type == null || type.equals(str(a, "article_type"))));
            if (from != null) rows.sort(Comparator.comparingInt((JsonObject a) -> -related(from, a)));
            return Store.slice(rows, 0, r.limit()).stream().map(a -> st.card(r.base, a, r.uid)).collect(Collectors.toList());
        });
        s.on("GET", "article/{id}/tags", r -> ints(st.article(r.pi("id")), "tag_ids").stream().map(t -> st.tag(r.base, t)).collect(Collectors.toList()));
        s.on("GET", "article/{id}/activities", r -> {
            int id = id(st.article(r.pi("id")));
            List<Map<String, Object>> out = st.activities.values().stream().filter(x -> num(x, "related_article_id", -1) == id)
                    .map(x -> st.activityJson(r.base, x, r.uid)).collect(Collectors.toList());
            return Store.byPage(out, r.qInt("page"), r.limit());
        });
        s.on("GET", "article/{id}/poster", r -> {
            JsonObject a = st.article(r.pi("id"));
            return map("image", st.fileUrl(r.base, str(a, "cover_image")));
        });
        s.on("POST", "article/{id}/bookmarkers", r -> {
            int id = id(st.article(r.pi("id")));
            String who = r.uid != null ? r.uid : r.s("device_id");
            if (who == null || who.isEmpty()) throw err(400, "device_id_required", "device_id is required");
            if (!st.views.add(id + "|" + who)) throw err(409, "already_viewed", "Already counted");
            return map("device_id", r.s("device_id"), "progress", r.i("progress") == null ? 0 : r.i("progress"));
        });
        s.on("PUT", "article/{id}/like", r -> {
            int id = id(st.article(r.pi("id")));
            boolean on = Boolean.TRUE.equals(r.b("liking"));
            st.setLike("article:" + id, r.needUid(), on);
            return map("liking", on);
        });
        s.on("POST", "article/{id}/attitudes", r -> {
            int id = id(st.article(r.pi("id")));
            Integer att = r.i("attitude_id");
            if (att == null || attitudeJson(st, r.base, att) == null) throw err(400, "invalid_attitude", "No such attitude");
            st.attitudes.put(id + "|" + r.needUid(), att);
            return attitudeJson(st, r.base, att);
        });
        s.on("POST", "shares", r -> {
            String sid = r.s("share_id");
            if (sid == null) throw err(400, "share_id_required", "share_id is required");
            String type = r.s("share_type") == null ? "article" : r.s("share_type");
            if ("article".equals(type)) st.article(Integer.parseInt(sid));
            st.shares.add(map("share_id", sid, "share_type", type, "uid", r.uid, "created_at", st.now()));
            return map("ok", true, "share_id", sid, "share_type", type);
        });
        viewpoints(s, st);
    }

    /** The seed's viewpoints of an article; a like counts on top of the seeded like_count. */
    private static void viewpoints(ApiServer s, Store st) {
        s.on("GET", "article/{id}/viewpoints", r -> {
            int id = id(st.article(r.pi("id")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : st.arr("viewpoints")) {
                JsonObject o = e.getAsJsonObject();
                String key = "viewpoint:" + id(o);
                if (num(o, "article_id", 0) == id) out.add(map("id", id(o), "name", str(o, "name"),
                        "like_count", num(o, "like_count", 0) + st.likeCount(key), "liking", st.liked(key, r.uid)));
            }
            return Store.byPage(out, r.qInt("page"), r.limit());
        });
        s.on("PUT", "viewpoint/{id}/like", r -> {
            int id = r.pi("id");
            boolean known = false;
            for (JsonElement e : st.arr("viewpoints")) known |= id(e.getAsJsonObject()) == id;
            if (!known) throw err(404, "not_found", "No such viewpoint");
            boolean on = Boolean.TRUE.equals(r.b("liking"));
            st.setLike("viewpoint:" + id, r.needUid(), on);
            return map("liking", on);
        });
    }

    static Map<String, Object> attitudeJson(Store st, String base, int id) {
        for (JsonElement e : st.arr("attitudes")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "id", 0) == id) return map("id", id, "name", str(o, "name"), "jsonfile", st.fileUrl(base, str(o, "jsonfile")));
        }
        return null;
    }

    // ---- F3 comments and reports

    private static void comments(ApiServer s, Store st) {
        s.on("GET", "article/{id}/replies", r -> {
            int id = id(st.article(r.pi("id")));
            return st.replyList(r.base, x -> Integer.valueOf(id).equals(x.articleId), r.uid, r.qInt("page"), r.limit(),
                    r.qInt("previous_id"), r.qInt("parent_id"), r.q("sort"));
        });
        s.on("POST", "article/{id}/replies", r -> {
            int id = id(st.article(r.pi("id")));
            Predicate<Store.Reply> host = x -> Integer.valueOf(id).equals(x.articleId);
            Store.Reply rep = st.addReply(r.needUid(), r.s("text"), st.images(r.uid, r.body), r.i("parent_id"), r.i("related_id"), host);
            rep.articleId = id;
            st.replies.put(rep.id, rep);
            st.notifyReply(rep);
            return st.replyJson(r.base, rep, r.uid, false);
        });
        s.on("GET", "reply/{id}", r -> st.replyJson(r.base, st.reply(r.pi("id")), r.uid, true));
        s.on("DELETE", "reply/{id}", r -> {
            Store.Reply rep = st.reply(r.pi("id"));
            if (!rep.authorUid.equals(r.needUid())) throw err(401, "not_author", "Only the author can delete this reply");
            st.replies.values().removeIf(x -> x.id == rep.id || Integer.valueOf(rep.id).equals(x.parentId));
            return ok();
        });
        s.on("PUT", "reply/{id}/like", r -> {
            Store.Reply rep = st.reply(r.pi("id"));
            boolean on = Boolean.TRUE.equals(r.b("liking"));
            String key = "reply:" + rep.id;
            boolean was = st.liked(key, r.needUid());
            st.setLike(key, r.uid, on);
            if (on && !was && !rep.authorUid.equals(r.uid)
                    && st.messages.values().stream().noneMatch(m -> "like_reply".equals(m.actionType) && r.uid.equals(m.fromUid)
                    && Integer.valueOf(rep.id).equals(m.toReplyId))) {
                Store.Message m = st.message("like_reply", r.uid, rep.authorUid, rep.text);
                m.toReplyId = rep.id;
                st.hostOf(m, rep);
            }
            return map("liking", on);
        });
        s.on("POST", "content/{id}/report", r -> {
            String uid = r.needUid();
            String type = r.s("content_type");
            String reason = r.s("reason");
            if (reason == null || reason.isBlank()) throw err(400, "reason_required", "Please give a reason");
            String content;
            int id = r.pi("id");
            if ("reply".equals(type)) content = st.reply(id).text;
            else if ("article".equals(type) || "video".equals(type)) content = str(st.article(id), "title");
            else if ("story".equals(type)) content = st.reply(id).text;
            else throw err(400, "invalid_content_type", "Unknown content_type " + type);
            String at = st.now();
            st.reports.add(map("content_id", id, "content_type", type, "reason", reason, "reporter_uid", uid,
                    "passive_reporter_uid", r.s("passive_reporter_uid"), "created_at", at));
            Store.Message m = st.message("system_notification", null, uid, "We have received your report and will look into it.");
            m.report = map("reason", reason, "content", content, "publish_time", at);
            return ok();
        });
    }

    // ---- F4 activities: votes, debates, topics

    private static void activities(ApiServer s, Store st) {
        s.on("GET", "activities", r -> {
            String type = r.q("activity_type");
            Integer gid = r.qInt("group_id");
            List<JsonObject> rows = st.activities.values().stream()
                    .filter(a -> type == null || type.equals(str(a, "activity_type")))
                    .filter(a -> gid == null || num(a, "group_id", -1) == gid).collect(Collectors.toList());
            return Store.byTime(rows, a -> str(a, "created_at"), r.q("lt_date"), r.limit()).stream()
                    .map(a -> st.activityJson(r.base, a, r.uid)).collect(Collectors.toList());
        });
        s.on("GET", "activities/unanticipated", r -> {
            Integer present = r.qInt("present_activity_id");
            String type = r.q("activity_type");
            List<JsonObject> rows = st.activities.values().stream().filter(a -> !Integer.valueOf(id(a)).equals(present))
                    .filter(a -> type == null || type.equals(str(a, "activity_type"))).collect(Collectors.toList());
            if (rows.isEmpty()) throw err(404, "activity_not_found", "No other activity");
            rows.sort(Comparator.comparing((JsonObject a) -> joined(st, a, r.uid)));
            return st.activityJson(r.base, rows.get(0), r.uid);
        });
        s.on("GET", "activity/{id}", r -> st.activityJson(r.base, st.activity(r.pi("id")), r.uid));
        s.on("PUT", "activity/{id}/like", r -> {
            int id = id(st.activity(r.pi("id")));
            boolean on = Boolean.TRUE.equals(r.b("liking"));
            st.setLike("activity:" + id, r.needUid(), on);
            return map("liking", on);
        });
        s.on("GET", "activity/{id}/replies", r -> {
            int id = id(st.activity(r.pi("id")));
            return st.replyList(r.base, x -> Integer.valueOf(id).equals(x.activityId), r.uid, r.qInt("page"), r.limit(),
                    r.qInt("previous_id"), r.qInt("parent_id"), r.q("sort"));
        });
        s.on("POST", "activity/{id}/replies", r -> {
            JsonObject act = st.activity(r.pi("id"));
            int id = id(act);
            Store.Reply rep = st.addReply(r.needUid(), r.s("text"), st.images(r.uid, r.body), r.i("parent_id"), r.i("related_id"),
                    x -> Integer.valueOf(id).equals(x.activityId));
            String option = r.s("option_id");
            if (option != null && !option.isEmpty()) {
                boolean known = act.has("vote") && act.get("vote").isJsonObject() && Store.objs(act.getAsJsonObject("vote"), "options").stream().anyMatch(o -> option.equals(str(o, "id")));
                if (!known) throw err(400, "invalid_option", "No such option in this vote");
                rep.optionId = option;
            }
            rep.activityId = id;
            st.replies.put(rep.id, rep);
            st.notifyReply(rep);
            return st.replyJson(r.base, rep, r.uid, false);
        });
        s.on("PUT", "vote/{vote_id}/options/choices", r -> {
            String uid = r.needUid();
            JsonObject act = st.votes.get(r.p("vote_id"));
            if (act == null) throw err(404, "vote_not_found", "No such vote");
            JsonObject v = act.getAsJsonObject("vote");
            if (millis(str(act, "end_at")) < System.currentTimeMillis()) throw err(400, "vote_ended", "This vote has ended");
            Map<String, List<String>> b = st.ballots.computeIfAbsent(str(v, "id"), k -> new LinkedHashMap<>());
            if (b.containsKey(uid)) throw err(409, "already_voted", "You have already voted");
            Set<String> known = Store.objs(v, "options").stream().map(o -> str(o, "id")).collect(Collectors.toSet());
            List<String> chosen = new ArrayList<>();
            if (r.body.has("choices"))
                for (JsonElement e : r.body.getAsJsonArray("choices")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.has("choose") && !c.get("choose").getAsBoolean()) continue;
                    String oid = str(c, "option_id");
                    if (!known.contains(oid)) throw err(400, "invalid_option", "No such option " + oid);
                    if (!chosen.contains(oid)) chosen.add(oid);
                }
            if (chosen.isEmpty()) throw err(400, "no_choice", "Please choose an option");
            if (chosen.size() > num(v, "vote_option_limit", 1)) throw err(400, "too_many_choices", "Too many options chosen");
            b.put(uid, chosen);
            return st.vote(r.base, act, uid);
        });
    }

    static boolean joined(Store st, JsonObject a, String uid) {
        if (uid == null) return false;
        int id = id(a);
        if (st.replies.values().stream().anyMatch(x -> Integer.valueOf(id).equals(x.activityId) && uid.equals(x.authorUid))) return true;
        return a.has("vote") && a.get("vote").isJsonObject() && st.ballots.getOrDefault(str(a.getAsJsonObject("vote"), "id"), Map.of()).containsKey(uid);
    }

    // ---- F5 groups

    private static void groups(ApiServer s, Store st) {
        s.on("GET", "groups", r -> st.groups.keySet().stream().map(id -> st.group(r.base, id)).collect(Collectors.toList()));
        s.on("GET", "group-replies", r -> {
            Integer gid = r.qInt("group_id");
            String sort = r.q("sort") == null ? "new" : r.q("sort");
            List<Store.Reply> rows = st.replies.values().stream().filter(x -> x.groupId != null && x.parentId == null)
                    .filter(x -> gid == null || gid.equals(x.groupId)).filter(x -> !st.blocked(r.uid, x.authorUid)).collect(Collectors.toList());
            for (Store.Reply x : rows) if (x.recommendedAt == null && st.likeCount("reply:" + x.id) >= 3) x.recommendedAt = st.now();
            List<Store.Reply> page;
            if ("hot".equals(sort)) {
                rows.sort(Comparator.comparingInt((Store.Reply x) -> -st.likeCount("reply:" + x.id)).thenComparingInt(x -> -x.id));
                page = Store.byPage(rows, r.qInt("page"), r.limit());
            } else if ("recommend".equals(sort)) {
                page = Store.byTime(rows.stream().filter(x -> x.recommendedAt != null).collect(Collectors.toList()),
                        x -> x.recommendedAt, r.q("lt_date"), r.limit());
            } else {
                page = Store.byTime(rows, x -> x.createdAt, r.q("lt_date"), r.limit());
            }
            return page.stream().map(x -> {
                Map<String, Object> m = st.replyJson(r.base, x, r.uid, true);
                m.put("group", st.group(r.base, x.groupId));
                m.put("activity", x.activityId == null ? null : st.activityJson(r.base, st.activity(x.activityId), r.uid));
                return m;
            }).collect(Collectors.toList());
        });
        s.on("POST", "group-replies", r -> {
            Integer parentId = r.i("parent_id");
            Integer gid = r.i("group_id");
            if (parentId != null && parentId != 0) {
                Store.Reply p = st.reply(parentId);
                if (p.groupId == null) throw err(400, "invalid_parent", "That reply is not a group post");
                gid = p.groupId;
            }
            if (gid == null) throw err(400, "group_required", "Please pick a group");
            st.group(r.base, gid);
            Integer g = gid;
            Store.Reply rep = st.addReply(r.needUid(), r.s("text"), st.images(r.uid, r.body), parentId, r.i("related_id"),
                    x -> g.equals(x.groupId));
            rep.groupId = gid;
            st.replies.put(rep.id, rep);
            st.notifyReply(rep);
            return st.replyJson(r.base, rep, r.uid, false);
        });
        s.on("GET", "reply/{id}/replies", r -> {
            Store.Reply p = st.reply(r.pi("id"));
            return st.replyList(r.base, x -> true, r.uid, r.qInt("page"), r.limit(), r.qInt("previous_id"), p.id, r.q("sort"));
        });
    }

    // ---- F6 search

    private static void search(ApiServer s, Store st) {
        s.on("GET", "search-words", r -> {
            List<String> rec = st.searchCounts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10)
                    .map(Map.Entry::getKey).collect(Collectors.toList());
            if (rec.isEmpty()) rec = Store.strs(st.seed.getAsJsonObject("search"), "hot_words");
            return map("default_word", Store.strs(st.seed.getAsJsonObject("search"), "default_words"), "recommendation", rec);
        });
        s.on("GET", "recommend/search-tags", r -> st.tags.keySet().stream().map(id -> st.tag(r.base, id))
                .sorted(Comparator.comparingInt(m -> -((Integer) m.get("article_count")))).limit(10).collect(Collectors.toList()));
        s.on("GET", "search-merged", r -> {
            String wd = r.q("wd");
            if (wd == null || wd.isBlank()) throw err(400, "wd_required", "Please type something to search for");
            String sid = r.q("sid") != null ? r.q("sid") : st.hex(8);
            String only = r.q("article_type");
            String low = wd.toLowerCase(Locale.ROOT);
            List<Map<String, Object>> news = new ArrayList<>(), video = new ArrayList<>();
            for (JsonObject a : st.articlesWhere(a -> true)) {
                JsonObject src = st.sources.get(num(a, "source_id", 0));
                String body = String.join(" ", Store.strs(a, "paragraphs"));
                List<String> tagNames = ints(a, "tag_ids").stream().map(t -> str(st.tags.get(t), "name")).collect(Collectors.toList());
                boolean hit = has(str(a, "title"), low) || has(body, low) || has(str(src, "name"), low) || tagNames.stream().anyMatch(t -> has(t, low));
                if (!hit) continue;
                Map<String, Object> hl = new LinkedHashMap<>();
                if (has(str(a, "title"), low)) hl.put("title", List.of(mark(str(a, "title"), wd)));
                if (has(body, low)) hl.put("content_text", List.of(mark(body, wd)));
                Map<String, Object> card = st.card(r.base, a, r.uid);
                Map<String, Object> item = map("id", String.valueOf(id(a)), "app_article_id", id(a), "title", str(a, "title"),
                        "content_text", body, "cover_image", card.get("cover_image"), "url", r.base + "/article/" + id(a),
                        "can_search", true, "alive", true, "authors", card.get("authors"), "sources", card.get("sources"),
                        "videos", card.get("videos"), "md_tags", tagNames, "highlight", hl);
                ("video".equals(str(a, "article_type")) ? video : news).add(item);
            }
            List<Map<String, Object>> srcs = new ArrayList<>(), tgs = new ArrayList<>(), acts = new ArrayList<>();
            for (int id : st.sources.keySet()) {
                Map<String, Object> m = st.source(r.base, id, r.uid);
                if (!has((String) m.get("name"), low)) continue;
                m.put("from", "app");
                m.put("highlight", map("name", List.of(mark((String) m.get("name"), wd))));
                srcs.add(m);
            }
            for (int id : st.tags.keySet()) {
                Map<String, Object> m = st.tag(r.base, id);
                if (!has((String) m.get("name"), low)) continue;
                m.put("highlight", map("name", List.of(mark((String) m.get("name"), wd))));
                tgs.add(m);
            }
            for (JsonObject a : st.activities.values()) {
                if (!has(str(a, "name"), low) && !has(str(a, "introduction"), low)) continue;
                Map<String, Object> m = st.activityJson(r.base, a, r.uid);
                m.put("highlight", map("name", List.of(mark(str(a, "name"), wd)), "introduction", List.of(mark(str(a, "introduction"), wd))));
                acts.add(m);
            }
            Integer page = r.qInt("page");
            int limit = r.limit();
            return map("sid", sid,
                    "news", searchPage(sid, news, only == null || "news".equals(only) ? page : Integer.valueOf(1), limit, only == null || "news".equals(only)),
                    "video", searchPage(sid, video, only == null || "video".equals(only) ? page : Integer.valueOf(1), limit, only == null || "video".equals(only)),
                    "sources", searchPage(sid, srcs, 1, limit, only == null),
                    "tags", searchPage(sid, tgs, 1, limit, only == null),
                    "activities", searchPage(sid, acts, 1, limit, only == null));
        });
        s.on("POST", "search-merged/statistics", r -> {
            String wd = r.s("wd");
            if (wd == null || wd.isBlank()) throw err(400, "wd_required", "wd is required");
            st.searchCounts.merge(wd.trim(), 1, Integer::sum);
            return ok();
        });
        s.on("GET", "search-recommendations", r -> {
            String type = r.q("related_type");
            String target = r.q("related_target");
            List<String> words = new ArrayList<>();
            // Age-restricted when a tag or the source the recommendation is for carries the seed's flag.
            String r18 = "is_eighteen_forbidden";
            boolean forbidden;
            try {
                int id = Integer.parseInt(target);
                if ("article".equals(type)) {
                    JsonObject a = st.article(id);
                    for (int t : ints(a, "tag_ids")) words.add(str(st.tags.get(t), "name"));
                    for (JsonObject x : recommendations(st, a, 3)) words.add(str(x, "title"));
                    forbidden = Store.flag(st.sources.get(num(a, "source_id", 0)), r18)
                            || ints(a, "tag_ids").stream().anyMatch(t -> Store.flag(st.tags.get(t), r18));
                } else if ("tag".equals(type) || "source".equals(type)) {
                    forbidden = Store.flag(("tag".equals(type) ? st.tags : st.sources).get(id), r18);
                    String field = "tag".equals(type) ? "tag_ids" : "source_id";
                    for (JsonObject x : st.articlesWhere(a -> "tag".equals(type) ? ints(a, field).contains(id) : num(a, field, 0) == id))
                        if (words.size() < 5) words.add(str(x, "title"));
                } else {
                    throw err(400, "invalid_related_type", "Unknown related_type " + type);
                }
            } catch (NumberFormatException e) {
                throw err(400, "invalid_related_target", "related_target must be an id");
            }
            return map("is_eighteen_forbidden", forbidden, "recommendations", List.of(map("name", "Related searches", "words", words)));
        });
    }

    static boolean has(String text, String low) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(low);
    }

    /** Wraps each match of wd in <strong>. */
    static String mark(String text, String wd) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        String low = text.toLowerCase(Locale.ROOT), w = wd.toLowerCase(Locale.ROOT);
        int i = 0, j;
        while ((j = low.indexOf(w, i)) >= 0) {
            sb.append(text, i, j).append("<strong>").append(text, j, j + w.length()).append("</strong>");
            i = j + w.length();
        }
        return sb.append(text.substring(i)).toString();
    }

    static Map<String, Object> searchPage(String sid, List<Map<String, Object>> rows, Integer page, int limit, boolean paged) {
        return map("ok", true, "sid", sid, "total", rows.size(), "results", paged ? Store.byPage(rows, page, limit) : List.of());
    }

    // ---- F7 sources, tags, subscriptions

    private static void sources(ApiServer s, Store st) {
        s.on("GET", "source/{id}", r -> st.source(r.base, r.pi("id"), r.uid));
        s.on("GET", "source/{id}/articles", r -> {
            int id = r.pi("id");
            st.source(r.base, id, r.uid);
            return Store.byTime(st.articlesWhere(a -> num(a, "source_id", 0) == id), Store::published, r.q("lt_date"), r.limit())
                    .stream().map(a -> st.card(r.base, a, r.uid)).collect(Collectors.toList());
        });
        s.on("GET", "tag/{id}", r -> st.tag(r.base, r.pi("id")));
        s.on("GET", "tag/{id}/articles", r -> {
            int id = r.pi("id");
            st.tag(r.base, id);
            return Store.byTime(st.articlesWhere(a -> ints(a, "tag_ids").contains(id)), Store::published, r.q("lt_date"), r.limit())
                    .stream().map(a -> st.card(r.base, a, r.uid)).collect(Collectors.toList());
        });
        s.on("GET", "subscriptions", r -> {
            String uid = r.needUid();
            String type = r.q("target_type");
            List<Store.Subscription> rows = st.subscriptions.values().stream().filter(x -> x.uid.equals(uid))
                    .filter(x -> type == null || type.equals(x.type)).collect(Collectors.toList());
            return Store.byTime(rows, x -> x.createdAt, r.q("lt_date"), r.limit()).stream().map(x -> subscriptionJson(st, r, x))
                    .collect(Collectors.toList());
        });
        s.on("GET", "subscriptions/{type}/{id}/status", r -> map("is_subscribed", st.subscribed(r.uid, r.p("type"), r.p("id"))));
        s.on("PUT", "subscriptions/{type}/{id}", r -> {
            String uid = r.needUid();
            subscriptionTarget(st, r);
            for (Store.Subscription x : st.subscriptions.values())
                if (x.uid.equals(uid) && x.type.equals(r.p("type")) && x.targetId.equals(r.p("id"))) return subscriptionJson(st, r, x);
            Store.Subscription x = new Store.Subscription();
            x.id = st.newId();
            x.uid = uid;
            x.type = r.p("type");
            x.targetId = r.p("id");
            x.createdAt = st.now();
            st.subscriptions.put(x.id, x);
            return subscriptionJson(st, r, x);
        });
        s.on("DELETE", "subscriptions/{type}/{id}", r -> {
            String uid = r.needUid();
            subscriptionTarget(st, r);
            st.subscriptions.values().removeIf(x -> x.uid.equals(uid) && x.type.equals(r.p("type")) && x.targetId.equals(r.p("id")));
            return ok();
        });
    }

    static void subscriptionTarget(Store st, ApiServer.Req r) {
        if (!"source".equals(r.p("type"))) throw err(400, "invalid_target_type", "Only sources can be subscribed to");
        st.source(r.base, r.pi("id"), null);
    }

    static Map<String, Object> subscriptionJson(Store st, ApiServer.Req r, Store.Subscription x) {
        return map("id", x.id, "created_at", x.createdAt, "target_type", x.type, "target_id", x.targetId,
                "source", st.source(r.base, Integer.parseInt(x.targetId), r.uid));
    }
}
