/*
 * Runs the account deletion view model against an in-process ApiServer built from the seed data,
 * with the API client pointed at it. Before each test it requests a code for the phone, reads that
 * code from the server's _dev/sms endpoint, logs in, installs the token in ApiConfig and loads the
 * current user. The view model therefore starts with a bound phone and a known name. The test then
 * drives getCaptcha and deleteAccount, polling the main looper until the view model's LiveData
 * changes, and checks the result over plain HTTP. stop clears the authorization and shuts the
 * server down.
 */
package com.veltadex.mobile.ui.account.setting.delete

import android.app.Application
import android.os.Looper
import app.repository.UserRepository
import com.veltadex.mobile.testing.forgetPendingPosts
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * A code is sent to the bound phone, and the account is deleted on the server once the
 * code and the nickname are confirmed; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var base: String
    private val http = HttpClient.newHttpClient()
    private val phone = "13900000009"
    private lateinit var loginCode: String

    /**
     * Sends a request and returns the body whatever the status. A null json sends no body, but the
     * JSON content type is still set.
     */
    private fun call(method: String, path: String, json: String? = null): String {
        val b = HttpRequest.newBuilder(URI.create(base + path))
            .method(method, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .header("Content-Type", "application/json")
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /**
     * Takes the first "name": value in the text, quoted or not, up to a quote, comma or brace.
     * With {"uid":42,"code":"123456"}, "uid" gives 42 and "code" gives 123456. A missing name
     * throws on the !!.
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    @Before
    fun start() {
        forgetPendingPosts()
        server = ApiServer.fromSeed(Main.seedPath())
        // start(0) lets the server pick a free port, and the returned port is spliced into the
        // base URL.
        base = "http://127.0.0.1:" + server.start(0) + "/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
        call("POST", "verifications", """{"phone":"$phone","dial_code":"0086"}""")
        // The login code is kept so the test can tell it apart from the code that getCaptcha later
        // triggers.
        loginCode = field(call("GET", "_dev/sms?phone=$phone"), "code")
        val login = call("POST", "login", """{"phone":"$phone","dial_code":"0086","verify_code":"$loginCode"}""")
        // The header value is "token_type access_token", for example "Bearer abc".
        ApiConfig.setAuthorization(field(login, "token_type") + " " + field(login, "access_token"), field(login, "uid"), null)
        // Blocks until the user is loaded, so currentUser is set before the view model is built
        // and before its name is read.
        UserRepository.fetchUser().blockingGet()
    }

    @After
    fun stop() {
        // Clears the token so it does not carry into the next test.
        ApiConfig.setAuthorization(null, null, null)
        server.stop()
    }

    /**
     * Polls for up to 10 s. Each round idles the main looper so posted LiveData updates run, then
     * sleeps 20 ms. The final assert checks once more and fails with "timed out".
     */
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
    fun accountIsDeletedWithCodeAndNicknameAfterAWrongCode() {
        val viewModel = DeleteAccountViewModel(RuntimeEnvironment.getApplication() as Application)
        // An empty observer keeps phoneNumber active while the test waits for it to hold the
        // logged-in phone.
        viewModel.phoneNumber.observeForever { }
        waitFor { viewModel.phoneNumber.value == phone }
        viewModel.getCaptcha()
        // A positive countdown shows that getCaptcha has started.
        waitFor { (viewModel.captchaCoolDown.value ?: -1) > 0 }
        // The countdown starts as the request goes out; the code exists once the server answered.
        waitFor { field(call("GET", "_dev/sms?phone=$phone"), "code") != loginCode }
        val code = field(call("GET", "_dev/sms?phone=$phone"), "code")
        viewModel.nickname.value = UserRepository.currentUser.value!!.name

        // Any code other than the real one is wrong; 111111 is used only when the real code
        // happens to be 000000.
        viewModel.captchaCode.value = if (code == "000000") "111111" else "000000"
        viewModel.deleteAccount()
        waitFor { viewModel.errorPipeline.value != null }
        assertEquals("invalid_verify_code", viewModel.errorPipeline.value!!.errorCode)

        viewModel.captchaCode.value = code
        viewModel.deleteAccount()
        waitFor { viewModel.isDeleteSuccess.value == true }
        // After a successful deletion the server reports the phone as no longer bound.
        assertTrue(call("GET", "verification/$phone").contains("phone-not-bound"))
    }
}
