/*
 * Checks ContributeViewModel's form rules and its submit call against a seeded server that is
 * started and signed in for each test. Setup and teardown match the other view-model tests: raw
 * HTTP sign-in, then ApiConfig is given the token, and the sign-in is cleared before the server
 * stops. lintForm is expected to return an error message string for a bad link and null for a
 * valid form, and only after that does the test submit and wait for the completion callback.
 */
package com.veltadex.mobile.ui.account.contribute

import android.app.Application
import android.os.Looper
import com.veltadex.mobile.R
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * A malformed link is refused before sending; a title and link with no description are submitted.
 */
@RunWith(RobolectricTestRunner::class)
class ContributeViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var base: String
    private val http = HttpClient.newHttpClient()

    /**
     * Sends the given method with a JSON body or none, always with a JSON content type. It returns
     * the response body regardless of status.
     */
    private fun call(method: String, path: String, json: String? = null): String {
        val b = HttpRequest.newBuilder(URI.create(base + path))
            .method(method, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .header("Content-Type", "application/json")
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /**
     * Takes the value after "name":, quoted or not, stopping at a quote, comma or brace. A missing
     * key throws through the !!.
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    @Before
    fun start() {
        server = ApiServer.fromSeed(Main.seedPath())
        base = "http://127.0.0.1:" + server.start(0) + "/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
        call("POST", "verifications", """{"phone":"13800000001","dial_code":"0086"}""")
        val code = field(call("GET", "_dev/sms?phone=13800000001"), "code")
        val login = call("POST", "login", """{"phone":"13800000001","dial_code":"0086","verify_code":"$code"}""")
        ApiConfig.setAuthorization(field(login, "token_type") + " " + field(login, "access_token"), field(login, "uid"), null)
    }

    @After
    fun stop() {
        ApiConfig.setAuthorization(null, null, null)
        server.stop()
    }

    @Test
    fun malformedLinkIsRefusedAndAFilledFormIsSubmitted() {
        // The application is used only for its resources: the expected error string and the
        // resources passed to lintForm.
        val app = RuntimeEnvironment.getApplication() as Application
        val viewModel = ContributeViewModel()
        // The description may stay empty: the link alone goes under "link".
        viewModel.title.value = "A new comet"
        viewModel.link.value = "not a link"
        assertEquals(app.getString(R.string.contribute_error_url_illegal), viewModel.lintForm(app.resources))

        viewModel.link.value = "https://example.org/comet"
        // With a well-formed link and an empty description, the form must pass with no message.
        assertNull(viewModel.lintForm(app.resources))
        var sent = false
        viewModel.submit { sent = true }
        val end = System.currentTimeMillis() + 10_000
        // The loop stops once the callback has run or after 10 s. Each round runs the main looper
        // before it sleeps 20 ms.
        while (!sent && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(sent)
    }
}
