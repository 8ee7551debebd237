/*
 * Loads the tag page's view model for tag 1 from a seeded local back end and waits up to ten
 * seconds for the article list to succeed. It then checks the tag header and the article count. A
 * new server and base URL are set up before each test and stopped after.
 */
package com.veltadex.mobile.ui.tag

import android.os.Looper
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main

/** The tag page's view model loads the tag header and then the articles carrying the tag. */
@RunWith(RobolectricTestRunner::class)
class TagArticlesViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = ApiServer.fromSeed(Main.seedPath())
        ApiClient.getInstance().setBaseUrl("http://127.0.0.1:${server.start(0)}/hawking/v1/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun tagPageListsItsArticles() {
        // Constructing the view model starts both loads; the loop below only drains the looper and
        // waits.
        val viewModel = TagArticlesViewModel(1, RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.articleList.value?.status != ApiResponse.ApiStatus.Success &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Tag 1 in the seed is named "space".
        assertEquals("space", viewModel.tag.value?.name)
        val articles = viewModel.articleList.value!!.data!!
        // Six seed articles carry that tag.
        assertEquals(6, articles.size)
    }
}
