/*
 * Checks, against a seeded server started before each test and stopped after it, that the view
 * model of group 1 lists that group's single post and recommends exactly the events 205 and 301.
 */
package com.veltadex.mobile.ui.group

import com.veltadex.mobile.core.api.ApiResponse.ApiStatus
import com.veltadex.mobile.ui.await
import com.veltadex.mobile.ui.startSeededServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GroupViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = startSeededServer()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aGroupListsItsPostsAndRecommendsItsEvents() {
        // Group 1 of the seed has one post, a vote (205) and a topic (301).
        val viewModel = GroupViewModel(1)
        // The predicate accepts only a Success status, so data is read from a successful response;
        // the not-null assertion fails the test if that response has no data.
        val posts = viewModel.commentList.await { it.status == ApiStatus.Success }.data!!
        assertEquals(listOf("Anyone going to the night market on Friday?"), posts.map { it.content })

        val events = viewModel.recommendEvents.await { true }
        // Both sides are sorted so the order of the recommendations does not matter, and
        // activityId is converted with toInt to compare with the Int ids.
        assertEquals(listOf(205, 301).sorted(), events.map { it.activityId.toInt() }.sorted())
    }
}
