package com.veltadex.mobile.ui.article.comment

import app.model.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.veltadex.mobile.testing.SignedInServer
import com.veltadex.mobile.ui.await
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    @get:Rule
    val server = SignedInServer("13800000001")
    private val http = HttpClient.newHttpClient()

    private fun call(method: String, path: String, json: String? = null): String = http.send(
        HttpRequest.newBuilder(URI.create(server.base + path))
            .method(method, json?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", "application/json").build(),
        HttpResponse.BodyHandlers.ofString()
    ).body()

    @Test
    fun opensTheThreadAndRepliesInIt() {
        // The seed's first comment on article 1001 has one reply.
        val rootId = Regex("\"id\":(\\d+),\"text\":\"Can").find(call("GET", "article/1001/replies?page=1&limit=20"))!!
            .groupValues[1].toInt()
        val viewModel = CommentDetailViewModel(rootId)

        val root = await { viewModel.comment.value }
        assertEquals("Can't wait to visit the new telescope.", root.content)
        assertEquals("New telescope opens", (await { viewModel.host.value } as Article).title)
        val replies = await { viewModel.secondaryCommentList.value?.takeIf { it.isNotEmpty() } }
        assertTrue(replies.any { it.content == "Same here, the pictures should be great." })

        viewModel.submitComment("Me too.", rootId, rootId)
        val mine = await { viewModel.secondaryCommentList.value?.firstOrNull { it.content == "Me too." } }

        viewModel.deleteComment(mine)
        assertEquals(mine.id, await { viewModel.deletedComments.value }.id)
        assertTrue(await { viewModel.secondaryCommentList.value?.takeIf { list -> list.none { it.id == mine.id } } }.isNotEmpty())
    }
}
