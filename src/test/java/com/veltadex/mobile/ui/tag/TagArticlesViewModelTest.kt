package com.veltadex.mobile.ui.tag

import com.veltadex.mobile.core.api.ApiResponse
import org.junit.Assert.assertEquals
import com.veltadex.mobile.testing.SeededServer
import com.veltadex.mobile.ui.await
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tag page's view model loads the tag header and then the articles carrying the tag. */
@RunWith(RobolectricTestRunner::class)
class TagArticlesViewModelTest {
    @get:Rule
    val server = SeededServer()

    @Test
    fun tagPageListsItsArticles() {
        val viewModel = TagArticlesViewModel(1, RuntimeEnvironment.getApplication())
        viewModel.articleList.await { it.status == ApiResponse.ApiStatus.Success }
        assertEquals("space", viewModel.tag.value?.name)
        val articles = viewModel.articleList.value!!.data!!
        assertEquals(6, articles.size)
    }
}
