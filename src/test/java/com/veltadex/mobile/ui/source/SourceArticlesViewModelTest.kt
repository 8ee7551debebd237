package com.veltadex.mobile.ui.source

import com.veltadex.mobile.core.api.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.veltadex.mobile.testing.SeededServer
import com.veltadex.mobile.ui.await
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The source page's view model loads the source header and then the source's own articles. */
@RunWith(RobolectricTestRunner::class)
class SourceArticlesViewModelTest {
    @get:Rule
    val server = SeededServer()

    @Test
    fun sourcePageListsItsArticles() {
        val viewModel = SourceArticlesViewModel(1, RuntimeEnvironment.getApplication())
        viewModel.articleList.await { it.status == ApiResponse.ApiStatus.Success }
        assertEquals("Harbour Daily", viewModel.source.value?.name)
        val articles = viewModel.articleList.value!!.data!!
        assertEquals(5, articles.size)
        assertTrue(articles.all { article -> article.sources.map { it.name } == listOf("Harbour Daily") })
    }
}
