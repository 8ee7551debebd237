package com.veltadex.mobile.ui.article

import org.junit.Assert.assertTrue
import com.veltadex.mobile.testing.SignedInServer
import com.veltadex.mobile.ui.await
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Acting on an article through the detail view model: a signed-in reader's comment and like go to
 * the replacement server and come back when the article is opened again.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailViewModelTest {
    @get:Rule
    val server = SignedInServer("13800000001")

    @Test
    fun aSignedInReaderCommentsOnAndLikesTheArticle() {
        val viewModel = ArticleDetailViewModel(1001)
        await { viewModel.article.value?.data }

        viewModel.commentArticle("Looking forward to the first pictures.")
        await { viewModel.latestCommentList.value?.firstOrNull()?.takeIf { it.content == "Looking forward to the first pictures." } }

        viewModel.changeArticleLikeState()
        await { viewModel.article.value?.data?.takeIf { it.userStates.liking } }

        // A second opening of the article reads both back from the server.
        val again = ArticleDetailViewModel(1001)
        assertTrue(await { again.article.value?.data }.userStates.liking)
        val comments = await { again.latestCommentList.value?.takeIf { it.isNotEmpty() } }
        assertTrue(comments.any { it.content == "Looking forward to the first pictures." })
    }
}
