/*
 * Runs CommentDetailViewModel against an ApiServer built from the seed on a free port, with
 * ApiClient pointed at it before each test and its Authorization header dropped after. Setup
 * requests and sign-in go over java.net.http through call, outside the app's own client. The view
 * model's LiveData is read through await, which idles Robolectric's main looper so posted values
 * are delivered, then polls until a value appears. One test walks the thread, a posted reply and
 * its deletion; the other checks that two back-to-back page loads add exactly one page, without
 * duplicates.
 */
package com.veltadex.mobile.ui.article.comment

import android.os.Looper
import app.model.Article
import app.repository.ContentRepository
import com.veltadex.mobile.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The comment thread: the root comment with its host article and replies, then a reply of the
 * signed-in reader that is posted and deleted again.
 */
@RunWith(RobolectricTestRunner::class)
class CommentDetailViewModelTest {
    /**
     * A new instance is built from the seed in each startServer call and stopped in stopServer, so
     * no server outlives its test.
     */
    private lateinit var server: ApiServer
    /**
     * Root URL with the port the server took; call appends relative paths such as "login" to it,
     * which is why it ends with a slash.
     */
    private lateinit var base: String
    /**
     * JDK client used only by call, for the setup and sign-in requests the view model under test
     * does not make itself.
     */
    private val http = HttpClient.newHttpClient()

    @Before
    fun startServer() {
        server = ApiServer.fromSeed(Main.seedPath())
        // start(0) asks for any free port and returns the one taken, so repeated runs do not clash
        // on a fixed port.
        base = "http://127.0.0.1:${server.start(0)}/hawking/v1/"
        // The singleton client must point here before any view model is built, because the view
        // models send their requests through it.
        ApiClient.getInstance().setBaseUrl(base)
    }

    @After
    fun stopServer() {
        // A header set in a test would otherwise stay on the singleton ApiClient, and the next
        // test would start signed in.
        ApiClient.getInstance().removeHeader("Authorization")
        server.stop()
    }

    /**
     * Sends method and path relative to base with a JSON content type and returns the body as a
     * string, whatever the status code; with no json, a body-less request is sent.
     */
    private fun call(method: String, path: String, json: String? = null): String = http.send(
        HttpRequest.newBuilder(URI.create(base + path))
            .method(method, json?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", "application/json").build(),
        HttpResponse.BodyHandlers.ofString()
    ).body()

    /**
     * Phone sign-in over plain HTTP: ask for a verification code, read it back from the server's
     * _dev/sms endpoint by regex, log in with it, and return the access_token from the login
     * response. The token regex accepts only word characters, and each !! fails the test when the
     * code or token is missing from a response.
     */
    private fun signIn(): String {
        call("POST", "verifications", """{"phone":"13800000001","dial_code":"0086"}""")
        val code = Regex("\"code\":\"(\\d+)\"").find(call("GET", "_dev/sms?phone=13800000001"))!!.groupValues[1]
        val login = call("POST", "login", """{"phone":"13800000001","dial_code":"0086","verify_code":"$code"}""")
        return Regex("\"access_token\":\"(\\w+)\"").find(login)!!.groupValues[1]
    }

    /**
     * Up to 200 rounds of 25 ms sleep, roughly five seconds plus looper time. Each round first
     * runs pending main-thread tasks so LiveData posts land, then returns the first non-null
     * value.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        // fail throws, so the throw below it only gives the function a result type and is never
        // reached.
        fail("timed out")
        throw IllegalStateException()
    }

    @Test
    fun opensTheThreadAndRepliesInIt() {
        // The token goes on ApiClient because the view model's requests go through that client,
        // not through call.
        ApiClient.getInstance().setHeader("Authorization", "Bearer ${signIn()}")
        // The seed's first comment on article 1001 has one reply.
        val rootId = Regex("\"id\":(\\d+),\"text\":\"Can").find(call("GET", "article/1001/replies?page=1&limit=20"))!!
            .groupValues[1].toInt()
        // No load call follows; the waits below rely on the view model starting its fetches when
        // it is constructed.
        val viewModel = CommentDetailViewModel(rootId)

        val root = await { viewModel.comment.value }
        assertEquals("Can't wait to visit the new telescope.", root.content)
        assertEquals("New telescope opens", (await { viewModel.host.value } as Article).title)
        // takeIf keeps waiting past an empty list that can be posted before the replies arrive.
        val replies = await { viewModel.secondaryCommentList.value?.takeIf { it.isNotEmpty() } }
        assertTrue(replies.any { it.content == "Same here, the pictures should be great." })

        // The root's id is passed for both id arguments; the next wait expects the new reply to
        // show up in secondaryCommentList.
        viewModel.submitComment("Me too.", rootId, rootId)
        val mine = await { viewModel.secondaryCommentList.value?.firstOrNull { it.content == "Me too." } }

        // Deletion is checked twice: deletedComments must carry the removed reply, and the list
        // must lose it.
        viewModel.deleteComment(mine)
        assertEquals(mine.id, await { viewModel.deletedComments.value }.id)
        // The list must also stay non-empty, since the seeded reply is not deleted.
        assertTrue(await { viewModel.secondaryCommentList.value?.takeIf { list -> list.none { it.id == mine.id } } }.isNotEmpty())
    }

    @Test
    fun aSecondCallWhileAPageLoadsAsksForNothingMore() {
        val token = signIn()
        ApiClient.getInstance().setHeader("Authorization", "Bearer $token")
        val rootId = Regex("\"id\":(\\d+),\"text\":\"Can").find(call("GET", "article/1001/replies?page=1&limit=20"))!!
            .groupValues[1].toInt()
        // 25 replies on top of the seeded one make 26, more than the first page of 20, so a second
        // page has to be fetched.
        repeat(25) { ContentRepository.postComment(1001, "Answer ${it + 1}", rootId, rootId).blockingGet() }
        val viewModel = CommentDetailViewModel(rootId)
        // The first page holds 20 rows, so waiting for exactly 20 means the first load is done and
        // a second is possible.
        await { viewModel.secondaryCommentList.value?.takeIf { it.size == 20 } }

        // Two calls in a row while the next page is in flight; if both fetched it, the same six
        // replies would be appended twice and the count below would be 32, not 26.
        viewModel.loadCommentList()
        viewModel.loadCommentList()
        await { viewModel.secondaryCommentList.value?.takeIf { it.size > 20 } }
        // Extra idle rounds give a late duplicate response time to arrive before the ids are
        // counted.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        val ids = viewModel.secondaryCommentList.value!!.map { it.id }
        assertEquals(26, ids.size)
        // distinct equal to the list itself means no reply id appears twice.
        assertEquals(ids.distinct(), ids)
    }
}
