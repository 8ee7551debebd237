package com.veltadex.mobile.ui.article

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.repository.ArticleRepository
import com.veltadex.mobile.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Acting on an article through the detail view model: a signed-in reader's comment and like go to
 * the replacement server and come back when the article is opened again.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var base: String
    private val viewModels = ViewModelStore()

    @Before
    fun startServer() {
        server = ApiServer.fromSeed(Main.seedPath())
        base = "http://127.0.0.1:${server.start(0)}/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
    }

    @After
    fun stopServer() {
        // Until cleared the view models observe the shared current user; the like stays in the shared article states.
        viewModels.clear()
        ArticleRepository.articleStatesMap.clear()
        ApiClient.getInstance().removeHeader("Authorization")
        server.stop()
    }

    /** Signs the seed reader in over the server's SMS-code login and returns the access token. */
    private fun signIn(): String {
        val http = HttpClient.newHttpClient()
        fun call(method: String, path: String, json: String?): String = http.send(
            HttpRequest.newBuilder(URI.create(base + path))
                .method(method, json?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
                .header("Content-Type", "application/json").build(),
            HttpResponse.BodyHandlers.ofString()
        ).body()
        call("POST", "verifications", """{"phone":"13800000001","dial_code":"0086"}""")
        val code = Regex("\"code\":\"(\\d+)\"").find(call("GET", "_dev/sms?phone=13800000001", null))!!.groupValues[1]
        val login = call("POST", "login", """{"phone":"13800000001","dial_code":"0086","verify_code":"$code"}""")
        return Regex("\"access_token\":\"(\\w+)\"").find(login)!!.groupValues[1]
    }

    private fun open(key: String) =
        ViewModelProvider(viewModels, ArticleDetailViewModelFactory(1001)).get(key, ArticleDetailViewModel::class.java)

    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        fail("timed out")
        throw IllegalStateException()
    }

    @Test
    fun aSignedInReaderCommentsOnAndLikesTheArticle() {
        ApiClient.getInstance().setHeader("Authorization", "Bearer ${signIn()}")
        val viewModel = open("first")
        await { viewModel.article.value?.data }
        // The article's own comment load refills the list and would drop a comment added before it lands.
        await { viewModel.latestCommentList.value }

        viewModel.commentArticle("Looking forward to the first pictures.")
        await { viewModel.latestCommentList.value?.firstOrNull()?.takeIf { it.content == "Looking forward to the first pictures." } }

        viewModel.changeArticleLikeState()
        await { viewModel.article.value?.data?.takeIf { it.userStates.liking } }

        // A second opening of the article reads both back from the server.
        val again = open("again")
        assertTrue(await { again.article.value?.data }.userStates.liking)
        val comments = await { again.latestCommentList.value?.takeIf { it.isNotEmpty() } }
        assertTrue(comments.any { it.content == "Looking forward to the first pictures." })
    }

    @Test
    fun theArticleViewpointsLoadAndALikeOnOneComesBackOnTheNextOpening() {
        ApiClient.getInstance().setHeader("Authorization", "Bearer ${signIn()}")
        val viewModel = open("first")
        val opinions = await { viewModel.articleOpinions.value?.data?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Worth the wait" to 12, "Too costly" to 3), opinions.map { it.content to it.count })
        assertFalse(opinions.any { it.liking })

        viewModel.changeOpinionState(opinions[1], true)
        await { viewModel.articleOpinions.value?.data?.takeIf { it[1].liking } }

        val again = await { open("again").articleOpinions.value?.data?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(false to 12, true to 4), again.map { it.liking to it.count })
    }
}
