/*
 * Checks the reading-history view model against the Room database alone, with no server. The test
 * first empties the visit table and inserts two article visits and one video visit. It then
 * watches the article list and the video list, which are paged by type, and waits for each change
 * to show up after removing one entry and after clearing everything.
 */
package com.veltadex.mobile.ui.account.history

import android.app.Application
import android.os.Looper
import androidx.paging.PagedList
import app.model.ContributeType
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reading history tabs list the visits of their type from Room, newest first; one
 * entry is removed, then all are cleared.
 */
@RunWith(RobolectricTestRunner::class)
class VisitHistoryViewModelTest {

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
    fun visitsAreListedPerTypeRemovedAndCleared() {
        val app = RuntimeEnvironment.getApplication() as Application
        runBlocking {
            // Emptying the table first means only the three rows inserted here are counted, even
            // though the database outlives a single test.
            AppDatabase.getDatabase(app).articleVisitDao().deleteAllVisits()
            AppDatabase.getDatabase(app).articleVisitDao().insertVisits(
                ArticleVisitHistoryItem(1, "Older article", "", 100, ContributeType.Normal.ordinal, ""),
                ArticleVisitHistoryItem(2, "Newer article", "", 200, ContributeType.Normal.ordinal, ""),
                ArticleVisitHistoryItem(3, "A video", "", 300, ContributeType.Video.ordinal, "")
            )
        }
        val viewModel = VisitHistoryViewModel(app)
        var articles: PagedList<ArticleVisitHistoryItem>? = null
        var videos: PagedList<ArticleVisitHistoryItem>? = null
        // Both lists are observed forever, because no lifecycle owner exists here; the callbacks
        // only record the latest page list.
        viewModel.getLiveData(ContributeType.Normal).observeForever { articles = it }
        viewModel.getLiveData(ContributeType.Video).observeForever { videos = it }
        waitFor { articles?.size == 2 && videos?.size == 1 }
        // Expects id 2 ahead of id 1, the order that the class comment calls newest first.
        assertEquals(listOf(2, 1), articles!!.map { it.articleId })

        // Removes the first listed article, which is id 2, so only id 1 should remain.
        viewModel.removeHistory(articles!![0]!!.toArticle())
        waitFor { articles?.map { it.articleId } == listOf(1) }

        viewModel.clearHistory()
        // After clearing, both lists must be empty, the video list included.
        waitFor { articles?.size == 0 && videos?.size == 0 }
    }
}
