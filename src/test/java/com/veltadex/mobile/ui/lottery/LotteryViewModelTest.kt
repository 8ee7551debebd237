package com.veltadex.mobile.ui.lottery

import app.repository.ContentRepository
import app.repository.QuestRepository
import com.veltadex.mobile.testing.SignedInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lottery screen's view model shows the wheel and the points status, draws once the user has
 * earned the cost in points, and reports the refusal when the points run short.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {
    @get:Rule
    val server = SignedInServer("13900007777")

    /** Earns 20 points (two shares and a comment) and opens the view model once it shows them. */
    private fun openWithEarnedPoints(): LotteryViewModel {
        QuestRepository.finishQuest("daily_share_news", 1001).blockingGet()
        QuestRepository.finishQuest("daily_share_news", 1002).blockingGet()
        val comment = ContentRepository.postComment(1001, "A good read").blockingGet()
        QuestRepository.finishQuest("daily_comment", comment.id).blockingGet()

        val viewModel = LotteryViewModel()
        server.idleUntil { viewModel.status.value != null && viewModel.awardList.value != null }
        return viewModel
    }

    @Test
    fun drawSpendsTheEarnedPoints() {
        val viewModel = openWithEarnedPoints()
        assertEquals(20, viewModel.status.value!!.availablePoints)
        assertTrue(viewModel.status.value!!.isEnough)
        val wheel = viewModel.awardList.value!!.map { it.name }
        assertEquals(4, wheel.size)

        viewModel.drawLottery()
        server.idleUntil { viewModel.result.value != null }
        val result = viewModel.result.value!!
        assertTrue(result.award!!.name in wheel)
        assertTrue(result.newStatus.availablePoints < 20)

        viewModel.lotteryAnimState.value = LotteryViewModel.LotteryAnimState.Idle
        viewModel.drawLottery()
        server.idleUntil { viewModel.errorPipeline.value != null }
        assertEquals("points_not_enough", viewModel.errorPipeline.value!!.errorCode)
    }

    @Test
    fun aSecondTapWhileTheWheelStartsSendsNoSecondDraw() {
        val viewModel = openWithEarnedPoints()
        viewModel.drawLottery()
        viewModel.drawLottery()
        server.idleUntil { viewModel.result.value != null }
        // A second draw, had it been sent, is refused for the points the first one spent.
        val end = System.currentTimeMillis() + 2_000
        server.idleUntil { System.currentTimeMillis() > end }
        assertEquals(null, viewModel.errorPipeline.value?.errorCode)
    }
}
