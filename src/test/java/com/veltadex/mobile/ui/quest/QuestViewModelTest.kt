package com.veltadex.mobile.ui.quest

import android.os.Looper
import com.google.gson.JsonParser
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.api.ApiClient
import app.model.Quest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The quest list of the points screen comes from the server, and a finished quest is credited with
 * its points and counted.
 */
@RunWith(RobolectricTestRunner::class)
class QuestViewModelTest {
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
        val phone = "13900006666"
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
    fun finishedQuestIsCredited() {
        val viewModel = QuestViewModel(RuntimeEnvironment.getApplication())
        viewModel.fetchQuestList()
        idleUntil { viewModel.questList.value != null }
        val quests = viewModel.questList.value!!
        assertEquals(
            listOf("daily_read_news", "daily_share_news", "daily_watch_video", "daily_comment", "daily_answer_sign_in"),
            quests.map { it.remoteId }
        )
        assertEquals(0, quests.first { it.remoteId == "daily_share_news" }.currentProgress)

        viewModel.onQuestFinish("daily_share_news", Quest.QuestMetadata(1001))
        idleUntil { viewModel.questReward.value != null }
        assertEquals(5, viewModel.questReward.value!!.point)
        assertEquals(1, viewModel.questList.value!!.first { it.remoteId == "daily_share_news" }.currentProgress)
    }
}
