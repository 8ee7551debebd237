/*
 * Checks that the timeline view model, backed by a freshly seeded local API server, loads a first
 * page of articles and then appends older ones when asked for more. Each test starts its own
 * server and stops it afterwards, so no server state carries over.
 */
package com.veltadex.mobile.ui.timeline

import com.veltadex.mobile.core.api.ApiResponse.ApiStatus
import com.veltadex.mobile.ui.await
import com.veltadex.mobile.ui.startSeededServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TimelineViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = startSeededServer()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun refreshLoadsTheFirstPageAndLoadMoreAppendsTheNext() {
        val viewModel = TimelineViewModel(RuntimeEnvironment.getApplication())
        // No refresh call is made here; the test waits for the refresh result the view model
        // produces once it is built, and 20 is the size of that first page.
        val first = viewModel.timelineRefreshLiveData.await { it.status == ApiStatus.Success }.data!!.articleList
        assertEquals(20, first.size)

        viewModel.loadMoreArticles()
        // The size check skips the earlier successful value, which holds only the 20 first-page
        // items, and waits until the list has grown.
        val all = viewModel.articleListLiveData.await { it.status == ApiStatus.Success && it.data!!.size > 20 }.data!!

        // The seed has 30 home-page articles: the second page brings the 10 older ones after the first 20.
        assertEquals(first.map { it.id }, all.take(20).map { it.id })
        assertEquals(30, all.map { it.id }.distinct().size)
    }
}
