package com.veltadex.mobile.ui.quest.daily

import android.os.Looper
import com.google.gson.JsonParser
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The daily welcome screen's view model loads today's sign-in question and checks in with an answer
 * the server marks.
 */
@RunWith(RobolectricTestRunner::class)
class DailyWelcomeViewModelTest {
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
        val phone = "13900005555"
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
    fun answeringTheDailyQuizChecksIn() {
        val viewModel = DailyWelcomeViewModel()
        idleUntil { viewModel.dailySignInData.value != null }
        val before = viewModel.dailySignInData.value!!
        assertFalse(before.status.signedIn)
        assertTrue(before.quiz.options.size > 1)

        val choice = before.quiz.options.last()
        viewModel.submitAnswer(before.quiz.id, choice.id)
        idleUntil { viewModel.dailySignInData.value?.status?.signedIn == true }
        val after = viewModel.dailySignInData.value!!
        assertTrue(after.status.signedIn)
        assertEquals(choice.id, after.quiz.selectedOption?.id)
        assertTrue(after.quiz.answer != null)
    }
}
