/*
 * Checks AccountChangePhoneViewModel first with a number that another account already uses, and
 * then with a free one. Before each test, a seeded server is started and the test signs in over
 * raw HTTP with a number that no other test signs in with. The error must arrive through
 * errorPipeline. A positive cool-down is the sign that the code request went through, and after
 * submit the test asks the server whether the old number is still bound.
 */
package com.veltadex.mobile.ui.account.setting.change

import android.os.Looper
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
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
 * The phone number is changed with a code sent to the new number; a number that belongs
 * to another account is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AccountChangePhoneViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var base: String
    private val http = HttpClient.newHttpClient()

    /**
     * Sends any method with an optional JSON body and a JSON content type, and returns the body
     * text whatever the status.
     */
    private fun call(method: String, path: String, json: String? = null): String {
        val b = HttpRequest.newBuilder(URI.create(base + path))
            .method(method, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .header("Content-Type", "application/json")
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /**
     * Pulls the value after "name": up to a quote, comma or brace. The !! throws if the key is
     * absent.
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    @Before
    fun start() {
        server = ApiServer.fromSeed(Main.seedPath())
        base = "http://127.0.0.1:" + server.start(0) + "/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
        call("POST", "verifications", """{"phone":"13900000010","dial_code":"0086"}""")
        val code = field(call("GET", "_dev/sms?phone=13900000010"), "code")
        val login = call("POST", "login", """{"phone":"13900000010","dial_code":"0086","verify_code":"$code"}""")
        ApiConfig.setAuthorization(field(login, "token_type") + " " + field(login, "access_token"), field(login, "uid"), null)
    }

    @After
    fun stop() {
        ApiConfig.setAuthorization(null, null, null)
        server.stop()
    }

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
    fun phoneIsChangedWithTheCodeOfTheNewNumber() {
        val viewModel = AccountChangePhoneViewModel()
        viewModel.originPhone.value = "13900000010"
        // This new number is the one the other tests sign in with, so the server is expected to
        // refuse it with "phone_taken".
        viewModel.newPhone.value = "13800000001"
        viewModel.requestCaptchaCode()
        waitFor { viewModel.errorPipeline.value != null }
        assertEquals("phone_taken", viewModel.errorPipeline.value!!.errorCode)

        viewModel.newPhone.value = "13900000011"
        viewModel.requestCaptchaCode()
        // A cool-down above zero only starts once the code request has gone through, so it is used
        // here as the sign of success.
        waitFor { (viewModel.captchaCoolDown.value ?: 0) > 0 }
        // The code is read for the new number, because that is where this flow sends it.
        viewModel.captcha.value = field(call("GET", "_dev/sms?phone=13900000011"), "code")
        viewModel.submit()
        waitFor { viewModel.isFinished.value == true }
        // Once the change is done, the server should report the old number as no longer bound.
        assertTrue(call("GET", "verification/13900000010").contains("phone-not-bound"))
    }
}
