package com.veltadex.mobile.ui.lottery

import android.os.Looper
import com.google.gson.JsonParser
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.api.ApiClient
import app.repository.ContentRepository
import app.repository.QuestRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The lottery screen's view model shows the wheel and the points status, draws once the user has
 * earned the cost in points, and reports the refusal when the points run short.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var base: String

    private fun send(request: HttpRequest.Builder) =
        HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()

    private fun post(path: String, json: String) = send(
        HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json))
    )

    @Before
    fun logIn() {
        server = ApiServer.fromSeed(Main.seedPath())
        base = "http://127.0.0.1:${server.start(0)}/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
        val phone = "13900007777"
        post("verifications", """{"phone":"$phone","dial_code":"0086"}""")
        val code = JsonParser.parseString(send(HttpRequest.newBuilder(URI.create(base + "_dev/sms?phone=$phone"))))
            .asJsonObject.get("code").asString
        val login = JsonParser.parseString(
            post("login", """{"phone":"$phone","dial_code":"0086","verify_code":"$code","device_id":"dev-1"}""")
        ).asJsonObject
        ApiConfig.setAuthorization(
            login.get("token_type").asString + " " + login.get("access_token").asString,
            login.get("uid").asString,
            System.currentTimeMillis() + 3_600_000
        )
    }

    @After
    fun stop() {
        ApiConfig.setAuthorization(null, null, null)
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun drawSpendsTheEarnedPoints() {
        QuestRepository.finishQuest("daily_share_news", 1001).blockingGet()
        QuestRepository.finishQuest("daily_share_news", 1002).blockingGet()
        val comment = ContentRepository.postComment(1001, "A good read").blockingGet()
        QuestRepository.finishQuest("daily_comment", comment.id).blockingGet()

        val viewModel = LotteryViewModel()
        idleUntil { viewModel.status.value != null && viewModel.awardList.value != null }
        assertEquals(20, viewModel.status.value!!.availablePoints)
        assertTrue(viewModel.status.value!!.isEnough)
        val wheel = viewModel.awardList.value!!.map { it.name }
        assertEquals(4, wheel.size)

        viewModel.drawLottery()
        idleUntil { viewModel.result.value != null }
        val result = viewModel.result.value!!
        assertTrue(result.award!!.name in wheel)
        assertTrue(result.newStatus.availablePoints < 20)

        viewModel.lotteryAnimState.value = LotteryViewModel.LotteryAnimState.Idle
        viewModel.drawLottery()
        idleUntil { viewModel.errorPipeline.value != null }
        assertEquals("points_not_enough", viewModel.errorPipeline.value!!.errorCode)
    }
}
