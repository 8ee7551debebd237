package com.veltadex.mobile.ui.search

import android.os.Looper
import com.veltadex.mobile.core.api.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.veltadex.mobile.testing.SeededServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A keyword search on the search screen's view model gives the merged result (sources, tags,
 * articles) from the replacement back end.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @get:Rule
    val server = SeededServer()

    @Test
    fun keywordSearchGivesMergedResults() {
        val viewModel = SearchViewModel(RuntimeEnvironment.getApplication())
        viewModel.search("harbour", "app_direct")

        val deadline = System.currentTimeMillis() + 10_000
        var result = viewModel.getRefreshLiveData().value
        while ((result?.status != ApiResponse.ApiStatus.Success || result.data?.sid.isNullOrEmpty()) &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            result = viewModel.getRefreshLiveData().value
        }
        val item = result!!.data!!
        assertEquals(listOf(1), item.sourceResult.map { it.source.sourceId })
        assertTrue(item.articleResult.isNotEmpty())
        assertTrue(item.articleResult.all { it.articleId != null && it.title.isNotEmpty() })
        assertEquals(item.articleResult, viewModel.articlePagination?.results)
    }
}
