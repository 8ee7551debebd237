/*
 * Loads a source page's view model for source 1 against a seeded local back end. It polls the
 * article list until it reaches Success or ten seconds pass, draining the main looper on each
 * pass. It then checks the source header and the articles. A fresh server is started per test, and
 * the shared ApiClient is pointed at it.
 */
package com.veltadex.mobile.ui.source

import android.os.Looper
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiResponse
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

/** The source page's view model loads the source header and then the source's own articles. */
@RunWith(RobolectricTestRunner::class)
class SourceArticlesViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = ApiServer.fromSeed(Main.seedPath())
        // ApiClient is shared, so its base URL must be set before the view model is constructed.
        ApiClient.getInstance().setBaseUrl("http://127.0.0.1:${server.start(0)}/hawking/v1/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun sourcePageListsItsArticles() {
        // Building the view model starts the loading itself; the test calls nothing else on it.
        val viewModel = SourceArticlesViewModel(1, RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.articleList.value?.status != ApiResponse.ApiStatus.Success &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The header is only checked after the articles succeed, so the test expects it to be set
        // by then.
        assertEquals("Harbour Daily", viewModel.source.value?.name)
        val articles = viewModel.articleList.value!!.data!!
        // The seed gives source 1 five articles.
        assertEquals(5, articles.size)
        // Each article lists exactly one source, Harbour Daily.
        assertTrue(articles.all { article -> article.sources.map { it.name } == listOf("Harbour Daily") })
    }
}
