/*
 * Drives a seeded API server over real HTTP with the JDK client, starting a fresh instance on a
 * free port before each test and stopping it after. The call helper sends JSON, adds the
 * Authorization header whenever token is set, stores the response status in a field and parses the
 * body as JSON. Because status is overwritten by each request, a status assertion must directly
 * follow the call it checks. login runs the SMS verification flow and keeps the resulting token
 * for all later calls, until a test replaces it to act as another user.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Walks the replacement back end over plain HTTP, one request per feature group. */
public class ApiServerTest {
    private ApiServer server;
    private String base;
    /**
     * Full Authorization header value; while it is null, requests go out without that header.
     */
    private String token;
    private final HttpClient http = HttpClient.newHttpClient();
    /**
     * Status code of the most recent call only.
     */
    private int status;

    @Before
    public void start() throws Exception {
        server = ApiServer.fromSeed(Main.seedPath());
        // Port 0 lets the server bind any free port; start returns that port, which becomes part
        // of every request URL.
        base = "http://127.0.0.1:" + server.start(0) + "/hawking/v1/";
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonElement call(String method, String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", token);
        HttpResponse<String> res = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        status = res.statusCode();
        // Every body, error responses included, is parsed as JSON, so a non-JSON reply throws here
        // instead of failing an assertion.
        return JsonParser.parseString(res.body());
    }

    private JsonObject login(String phone) throws Exception {
        call("POST", "verifications", "{\"phone\":\"" + phone + "\",\"dial_code\":\"0086\"}");
        String code = call("GET", "_dev/sms?phone=" + phone, null).getAsJsonObject().get("code").getAsString();
        JsonObject login = call("POST", "login", "{\"phone\":\"" + phone + "\",\"dial_code\":\"0086\",\"verify_code\":\"" + code
                + "\",\"device_id\":\"dev-1\"}").getAsJsonObject();
        assertEquals(200, status);
        // The token type and the access token are joined by one space to form the header value
        // that call sends from now on.
        token = login.get("token_type").getAsString() + " " + login.get("access_token").getAsString();
        return login;
    }

    @Test
    public void walksLoginFeedArticleCommentVoteCollectSearch() throws Exception {
        JsonObject login = login("13900001111");
        // Each test uses a phone number not used elsewhere in it, so this first login reports a
        // new user.
        assertTrue(login.get("is_new_user").getAsBoolean());

        // feed, paged by lt_date until the empty page; every article once
        int seen = 0;
        String cursor = null;
        int pages = 0;
        // The loop is capped at 20 pages so that a cursor that never reaches an empty page cannot
        // loop forever, and the check after the loop turns hitting the cap into a failure. With a
        // limit of 7, for example, 30 matching articles come back as 7, 7, 7, 7 and 2, and the
        // sixth page is empty.
        while (pages++ < 20) {
            JsonArray page = call("GET", "articles?limit=7&page_type=home_page"
                    + (cursor == null ? "" : "&lt_date=" + URLEncoder.encode(cursor, StandardCharsets.UTF_8)), null).getAsJsonArray();
            if (page.size() == 0) break;
            seen += page.size();
            // The next page is requested with the published_at of this page's last item as its
            // lt_date, and that value is URL-encoded because it goes into a query string.
            cursor = page.get(page.size() - 1).getAsJsonObject().get("published_at").getAsString();
        }
        assertTrue("feed never reached its empty page", pages < 20);
        // The expected total is read directly from the server's store as the number of articles
        // without the brief flag, so the pages together must cover exactly that many.
        assertEquals(server.store.articlesWhere(a -> !Store.flag(a, "brief")).size(), seen);

        JsonObject article = call("GET", "article/1001?device_id=dev-1", null).getAsJsonObject();
        assertTrue(article.getAsJsonArray("content_json_v2").size() > 0);
        // The reply count is taken before posting, so the check after the refetch expects exactly
        // one more.
        int replies = article.getAsJsonObject("statistics").get("reply_count").getAsInt();

        call("POST", "article/1001/replies", "{\"text\":\"Good read\"}");
        assertEquals(200, status);
        JsonObject opened = call("GET", "article/1001", null).getAsJsonObject();
        assertEquals(replies + 1, opened.getAsJsonObject("statistics").get("reply_count").getAsInt());

        JsonObject vote = call("PUT", "vote/v201/options/choices", "{\"choices\":[{\"option_id\":\"v201-o2\",\"choose\":true}]}").getAsJsonObject();
        // A user's first vote makes them the only participant and closes voting for them; the next
        // request, choosing another option, must be refused with 409.
        assertEquals(1, vote.get("participant_count").getAsInt());
        assertFalse(vote.get("can_vote").getAsBoolean());
        call("PUT", "vote/v201/options/choices", "{\"choices\":[{\"option_id\":\"v201-o1\",\"choose\":true}]}");
        assertEquals(409, status);

        // The first favourites folder listed for the user is the target, and afterwards that
        // folder must hold exactly the one article.
        int folder = call("GET", "favorite_directories", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject collected = call("PUT", "article/1001/favorites", "{\"directory_ids\":[" + folder + "]}").getAsJsonObject();
        assertTrue(collected.get("favorited").getAsBoolean());
        assertEquals(1, call("GET", "favorites?directory_id=" + folder, null).getAsJsonArray().size());

        // The query is upper case, while each result is checked in lower case in its title or its
        // content text, so the search must ignore case.
        JsonObject found = call("GET", "search-merged?wd=TELESCOPE&page=1&limit=20", null).getAsJsonObject();
        JsonArray news = found.getAsJsonObject("news").getAsJsonArray("results");
        assertTrue(news.size() > 0);
        for (JsonElement e : news) assertTrue(e.getAsJsonObject().get("title").getAsString().toLowerCase().contains("telescope")
                || e.getAsJsonObject().get("content_text").getAsString().toLowerCase().contains("telescope"));
    }

    @Test
    public void replyAndLikeNotifyTheAuthorAndBadTokenIs401() throws Exception {
        JsonObject first = login("13900002222");
        String firstToken = token;
        int reply = call("POST", "activity/301/replies", "{\"text\":\"My street has trees\"}").getAsJsonObject().get("id").getAsInt();
        // A second user replies under the first user's reply and likes it, then the token is
        // switched back so that the first user reads their own unread counts.
        login("13900003333");
        call("POST", "activity/301/replies", "{\"text\":\"Mine too\",\"parent_id\":" + reply + "}");
        call("PUT", "reply/" + reply + "/like", "{\"liking\":true}");
        token = firstToken;
        JsonObject unread = call("GET", "user/" + first.get("uid").getAsString() + "/messages/unread-stats", null).getAsJsonObject();
        assertEquals(1, unread.get("reply_comment_unread_count").getAsInt());
        assertEquals(1, unread.get("like_reply_unread_count").getAsInt());

        // A token that matches no session must yield 401, with an error body that repeats the
        // status and carries an error code and an errors array.
        token = "Bearer not-a-session";
        JsonObject error = call("GET", "articles", null).getAsJsonObject();
        assertEquals(401, status);
        assertEquals(401, error.get("status").getAsInt());
        assertEquals("invalid_token", error.get("error_code").getAsString());
        assertTrue(error.get("errors").isJsonArray());
    }
}
