/*
 * Checks QuestViewModel against a signed-in test server: fetchQuestList fills questList with the
 * server's quests in order, and onQuestFinish posts a reward to questReward and refreshes the
 * finished quest's progress.
 */
package com.veltadex.mobile.ui.quest

import app.model.Quest
import com.veltadex.mobile.testing.SignedInServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The quest list of the points screen comes from the server, and a finished quest is credited with
 * its points and counted.
 */
@RunWith(RobolectricTestRunner::class)
class QuestViewModelTest {
    @get:Rule
    val server = SignedInServer("13900006666")

    @Test
    fun finishedQuestIsCredited() {
        val viewModel = QuestViewModel(RuntimeEnvironment.getApplication())
        viewModel.fetchQuestList()
        // idleUntil runs pending work until the list arrives, and the order of remote ids is then
        // checked exactly.
        server.idleUntil { viewModel.questList.value != null }
        val quests = viewModel.questList.value!!
        assertEquals(
            listOf("daily_read_news", "daily_share_news", "daily_watch_video", "daily_comment", "daily_answer_sign_in"),
            quests.map { it.remoteId }
        )
        assertEquals(0, quests.first { it.remoteId == "daily_share_news" }.currentProgress)

        // Finishing the share quest for article 1001 must bring a 5-point reward and raise the
        // quest's progress from 0 to 1.
        viewModel.onQuestFinish("daily_share_news", Quest.QuestMetadata(1001))
        server.idleUntil { viewModel.questReward.value != null }
        assertEquals(5, viewModel.questReward.value!!.point)
        assertEquals(1, viewModel.questList.value!!.first { it.remoteId == "daily_share_news" }.currentProgress)
    }
}
