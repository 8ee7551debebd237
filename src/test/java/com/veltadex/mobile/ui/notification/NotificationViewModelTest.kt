/*
 * Before each test, starts a seeded server, signs in two phone users through raw HTTP calls, and
 * has the first user post a comment that the second user answers. It then gives ApiConfig the
 * first user's token and uid, so the view model acts as that user. The test follows the unread
 * count, the reply list and the count dropping to zero, then reads the server's unread stats.
 * Afterwards, the authorization is cleared and the server stopped.
 */
package com.veltadex.mobile.ui.notification

import android.app.Application
import android.os.Looper
import app.model.Notification
import app.repository.UserRepository
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * A reply to a demo user's comment is counted as unread, listed on the reply page, and
 * marked read once the notification screen loads its lists.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var base: String
    private val http = HttpClient.newHttpClient()
    private lateinit var token: String

    /**
     * Sends an empty body when json is null, always labels the request as JSON, and adds
     * Authorization only when auth is given. The body is returned whatever the status code.
     */
    private fun call(method: String, path: String, json: String? = null, auth: String? = null): String {
        val b = HttpRequest.newBuilder(URI.create(base + path))
            .method(method, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .header("Content-Type", "application/json")
        if (auth != null) b.header("Authorization", auth)
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /**
     * Takes the first value after "name": whether quoted or not, stopping at a quote, comma or
     * brace, so {"id":42,…} yields "42". The match can come from a nested object, and the !!
     * throws when the field is missing.
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    @Before
    fun start() {
        server = ApiServer.fromSeed(Main.seedPath())
        base = "http://127.0.0.1:" + server.start(0) + "/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
        // "Night Owl" answers a comment of "Harbour Reader", whose session the app then holds.
        val reader = login("13800000001")
        val comment = call("POST", "article/1001/replies", """{"text":"Clear skies tonight?"}""", reader.first)
        val owl = login("13800000002")
        // The reply's parent_id is the new comment's id, written unquoted into the JSON.
        call("POST", "article/1001/replies", """{"text":"Yes, all night.","parent_id":${field(comment, "id")}}""", owl.first)
        token = reader.first
        // Both users sign in before the app's session is set, so the app ends up holding only the
        // reader's session.
        ApiConfig.setAuthorization(token, reader.second, null)
    }

    private fun login(phone: String): Pair<String, String> {
        // Requests a code, reads it back from _dev/sms, then logs in with it. The returned token
        // joins token_type and access_token with a space, and the second value is the uid.
        call("POST", "verifications", """{"phone":"$phone","dial_code":"0086"}""")
        val code = field(call("GET", "_dev/sms?phone=$phone"), "code")
        val login = call("POST", "login", """{"phone":"$phone","dial_code":"0086","verify_code":"$code"}""")
        return Pair(field(login, "token_type") + " " + field(login, "access_token"), field(login, "uid"))
    }

    @After
    fun stop() {
        // Clears the app's session so the next test does not start signed in.
        ApiConfig.setAuthorization(null, null, null)
        server.stop()
    }

    /**
     * Polls the same way as in the login tests: it idles the looper, checks, then sleeps 20 ms,
     * for up to 10 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun unreadRepliesAreListedThenMarkedRead() {
        val viewModel = NotificationViewModel(RuntimeEnvironment.getApplication() as Application)
        viewModel.checkUnreadCount()
        waitFor { (viewModel.unreadCount.value ?: 0) > 0 }
        // The total unread count must equal the reply unread count, so every unread item here is a
        // reply.
        assertEquals(viewModel.replyUnreadCount.value, viewModel.unreadCount.value)

        viewModel.refreshNotifications()
        waitFor { !viewModel.replyNotifications.value.isNullOrEmpty() }
        assertTrue(viewModel.replyNotifications.value!!.all { it.type == Notification.NotificationType.Reply })
        // Loading the lists marks the replies read, and the unread count falls to 0.
        waitFor { viewModel.unreadCount.value == 0 }

        val stats = call("GET", "user/${UserRepository.token}/messages/unread-stats", auth = token)
        // The server must agree that no reply is left unread. On failure, the stats body becomes
        // the assertion message.
        assertTrue(stats, stats.contains("\"reply_comment_unread_count\":0"))
    }
}
