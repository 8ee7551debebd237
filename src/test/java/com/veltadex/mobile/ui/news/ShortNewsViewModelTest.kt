/*
 * Starts a seeded ApiServer before each test and stops it after. The test builds
 * ShortNewsViewModel, waits through await for articleListLiveData to report Success, then checks
 * the brief cards' count, titles and order.
 */
package com.veltadex.mobile.ui.news

import com.veltadex.mobile.core.api.ApiResponse.ApiStatus
import com.veltadex.mobile.ui.await
import com.veltadex.mobile.ui.startSeededServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShortNewsViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = startSeededServer()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theBriefCardsComeFromTheServerNewestFirst() {
        val viewModel = ShortNewsViewModel(RuntimeEnvironment.getApplication())
        val cards = viewModel.articleListLiveData.await { it.status == ApiStatus.Success }.data!!

        // The seed has 10 brief articles.
        assertEquals(10, cards.size)
        assertTrue(cards.all { it.title.isNotBlank() })
        // Sorting by isoTime, newest first, must leave the id order unchanged. Because
        // sortedByDescending is stable, cards with equal times must keep their order too.
        assertEquals(cards.sortedByDescending { it.isoTime }.map { it.id }, cards.map { it.id })
    }
}
