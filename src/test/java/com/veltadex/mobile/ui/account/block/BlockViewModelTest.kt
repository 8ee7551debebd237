/*
 * Checks that BlockViewModel can block a user and then unblock them, against a seeded server
 * started fresh for each test. start() brings up the server, points ApiClient at it, and signs in
 * over raw HTTP: it requests a verification, reads the code from the development endpoint and logs
 * in. Then it gives the token to ApiConfig. stop() clears that sign-in and shuts the server down.
 * The test calls changeBlockState twice for the same id and uses waitFor to pump the main looper
 * until each change shows up in the view model.
 */
package com.veltadex.mobile.ui.account.block

import android.app.Application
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * A user is blocked, shows in the block list, and is unblocked again from the list.
 */
@RunWith(RobolectricTestRunner::class)
class BlockViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var base: String
    private val http = HttpClient.newHttpClient()

    /**
     * Sends any method, with a JSON body or an empty one, and always sets the JSON content type.
     * It returns the body text whatever the status code.
     */
    private fun call(method: String, path: String, json: String? = null): String {
        val b = HttpRequest.newBuilder(URI.create(base + path))
            .method(method, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .header("Content-Type", "application/json")
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /**
     * Same extraction as the other tests: it takes the value after "name": up to a quote, comma or
     * brace, and the !! throws if the key is missing.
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
        // The third argument is null here, unlike SignedInServer, which passes a time one hour
        // ahead.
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
        // Checks the condition one last time, so a condition that turns true during the final
        // sleep still passes.
        assertTrue("timed out", condition())
    }

    @Test
    fun userIsBlockedListedAndUnblocked() {
        val nightOwl = "a1b2c3d4e5f60718293a4b5c6d7e8f90"
        val viewModel = BlockViewModel(RuntimeEnvironment.getApplication() as Application)
        viewModel.changeBlockState(nightOwl)
        waitFor { viewModel.isBlocked(nightOwl) }
        // single() also fails if the list holds anything other than exactly one entry.
        assertEquals("Night Owl", viewModel.blockList.value!!.single().blockUser.name)

        viewModel.changeBlockState(nightOwl)
        waitFor { viewModel.blockList.value?.isEmpty() == true }
    }
}
