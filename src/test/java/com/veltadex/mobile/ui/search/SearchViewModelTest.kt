/*
 * Runs a keyword search against a seeded local back end and checks the merged result. Each test
 * builds an ApiServer from the seed and starts it on a free port. It then points the shared
 * ApiClient at that server before the view model sends its request. The test polls the view
 * model's refresh LiveData, draining the main looper on each pass, until a result arrives or ten
 * seconds pass.
 */
package com.veltadex.mobile.ui.search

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

/**
 * A keyword search on the search screen's view model gives the merged result (sources, tags,
 * articles) from the replacement back end.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = ApiServer.fromSeed(Main.seedPath())
        // start(0) lets the server pick any free port. The port it returns goes into the base URL,
        // so parallel or repeated runs don't clash on a fixed port.
        ApiClient.getInstance().setBaseUrl("http://127.0.0.1:${server.start(0)}/hawking/v1/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun keywordSearchGivesMergedResults() {
        val viewModel = SearchViewModel(RuntimeEnvironment.getApplication())
        viewModel.search("harbour", "app_direct")

        // The loop gives up after 10 s. If nothing usable came, the !! below fails rather than the
        // loop hanging.
        val deadline = System.currentTimeMillis() + 10_000
        var result = viewModel.getRefreshLiveData().value
        // A Success status alone is not enough to stop polling; the item must also carry a
        // non-empty sid.
        while ((result?.status != ApiResponse.ApiStatus.Success || result.data?.sid.isNullOrEmpty()) &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(20)
            // Robolectric holds main-looper tasks until idled, so posted LiveData values only land
            // here.
            shadowOf(Looper.getMainLooper()).idle()
            result = viewModel.getRefreshLiveData().value
        }
        val item = result!!.data!!
        // Only the seed source with id 1 matches "harbour".
        assertEquals(listOf(1), item.sourceResult.map { it.source.sourceId })
        assertTrue(item.articleResult.isNotEmpty())
        assertTrue(item.articleResult.all { it.articleId != null && it.title.isNotEmpty() })
        // The view model also keeps the articles in its pagination, and that list must be the same
        // one the search gave.
        assertEquals(item.articleResult, viewModel.articlePagination?.results)
    }
}
