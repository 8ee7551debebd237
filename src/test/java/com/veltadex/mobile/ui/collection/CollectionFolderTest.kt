/*
 * Exercises the collection-folder view models against an ApiServer built from the seed, signing in
 * before each test through a verification code and login sent over raw HTTP and handing the result
 * to ApiConfig. Each test drives a view model and then waits with waitFor, which idles the main
 * looper and polls its LiveData until a condition holds. Repository calls with blockingGet set up
 * state the view models do not create themselves, such as an article in a folder, and read the
 * server back afterwards to check what the view models sent.
 */
package com.veltadex.mobile.ui.collection

import android.os.Looper
import app.model.Article
import app.model.CollectionFolder
import app.repository.CollectRepository
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionViewModel
import com.veltadex.mobile.ui.collection.folder.CollectionFolderEditorViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * Collection folders are created, listed and deleted, and an article collected into
 * a folder is listed when the folder is opened and removed from it, through the screens' view
 * models against the replacement back end.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionFolderTest {
    private lateinit var server: ApiServer
    private lateinit var base: String
    private val http = HttpClient.newHttpClient()

    /**
     * Sends a request relative to base with a JSON content type and returns the body whatever the
     * status; a null json sends no body.
     */
    private fun call(method: String, path: String, json: String? = null): String {
        val b = HttpRequest.newBuilder(URI.create(base + path))
            .method(method, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .header("Content-Type", "application/json")
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /**
     * Pulls a value from flat JSON by regex: an optional opening quote, then everything up to a
     * quote, comma or closing brace. For "uid":42} it yields 42, for "token_type":"Bearer" it
     * yields Bearer; a missing name throws on !!.
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    @Before
    fun start() {
        server = ApiServer.fromSeed(Main.seedPath())
        // Port 0 asks for any free port; start returns the one it took.
        base = "http://127.0.0.1:" + server.start(0) + "/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
        call("POST", "verifications", """{"phone":"13800000001","dial_code":"0086"}""")
        val code = field(call("GET", "_dev/sms?phone=13800000001"), "code")
        val login = call("POST", "login", """{"phone":"13800000001","dial_code":"0086","verify_code":"$code"}""")
        // Authorization is stored as token_type, a space, then access_token, together with the
        // uid, so the view models send it without any header being set here.
        ApiConfig.setAuthorization(field(login, "token_type") + " " + field(login, "access_token"), field(login, "uid"), null)
    }

    @After
    fun stop() {
        // Cleared so the next test does not start signed in with a token from a stopped server.
        ApiConfig.setAuthorization(null, null, null)
        server.stop()
    }

    /**
     * Polls for up to 10 seconds, idling the main looper before each check so posted LiveData
     * values are applied; after the deadline the final assertTrue checks once more and fails with
     * "timed out".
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
    fun folderIsCreatedListedAndDeleted() {
        val editor = CollectionFolderEditorViewModel(CollectionFolder(-1))
        editor.name.value = "Reading list"
        editor.description.value = "Long reads for the weekend"
        // submit sends name and description; result goes from null to an ApiResponse whose data is
        // the created folder.
        editor.submit()
        waitFor { editor.result.value != null }
        assertEquals(ApiResponse.ApiStatus.Success, editor.result.value!!.status)
        val created = editor.result.value!!.data!!

        // This view model fetches the folder list by itself; the wait is for that list to include
        // the new folder.
        val list = ArticleCollectionViewModel()
        waitFor { list.folderList.value?.any { it.id == created.id } == true }
        // At least two: the new folder plus at least one other the account already holds.
        assertTrue(list.folderList.value!!.size >= 2)

        // removeFolder must drop the folder from the list the view model holds.
        list.removeFolder(created.id)
        waitFor { list.folderList.value?.none { it.id == created.id } == true }
        val removed = list.folderList.value
        // The wait below needs a list object different from the one after removal (!==), so it
        // passes only on a fresh fetch that also lacks the folder.
        list.fetchAllFolders()
        waitFor { list.folderList.value !== removed && list.folderList.value?.none { it.id == created.id } == true }
    }

    @Test
    fun collectedArticleIsListedInItsFolderAndRemoved() {
        val editor = CollectionFolderEditorViewModel(CollectionFolder(-1))
        editor.name.value = "Space"
        editor.submit()
        waitFor { editor.result.value?.data != null }
        val folder = editor.result.value!!.data!!
        // Collects article 1001 into the new folder straight through the repository, as no screen
        // is driven for that step.
        CollectRepository.updateArticleFolders(Article(1001), listOf(folder)).blockingGet()

        // Rows hold the article in a nullable field, hence the ?. checks in the waits.
        val viewModel = CollectionViewModel(folder)
        waitFor { viewModel.articleList.value?.any { it.article?.id == 1001 } == true }
        viewModel.removeCollectArticle(viewModel.articleList.value!!.first { it.article?.id == 1001 }.article!!)
        waitFor { viewModel.articleList.value?.none { it.article?.id == 1001 } == true }
        // fetchDirectoryIds gives the folders article 1001 is in on the server; empty means the
        // removal reached the server, not just the list.
        assertTrue(CollectRepository.fetchDirectoryIds(1001).blockingGet().isEmpty())
    }

    @Test
    fun tooLongDescriptionIsRefusedWithoutARequest() {
        val editor = CollectionFolderEditorViewModel(CollectionFolder(-1))
        editor.name.value = "Notes"
        // 101 characters, over the limit the editor checks before sending anything.
        editor.description.value = "a".repeat(101)
        editor.submit()
        // A single idle suffices because the refusal is posted without a network round trip.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("描述不能超过50字", editor.errorPipeline.value?.message)
        // result staying null shows submit returned before making a request.
        assertNull(editor.result.value)
    }
}
