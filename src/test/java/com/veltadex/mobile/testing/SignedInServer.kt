/*
 * Starts a seeded back end for each test, signs in to it over plain HTTP and gives the resulting
 * credentials to the app, then undoes both afterwards. JUnit runs before() and after() around each
 * test, and only before() sets the shared server and base URL, so nothing else may run ahead of
 * it. A test calls idleUntil to pump the main looper while the app's asynchronous work finishes.
 */
package com.veltadex.mobile.testing

import android.os.Looper
import com.google.gson.JsonParser
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The replacement back end started in-process for one test, with the app's API client pointed at
 * it and signed in by SMS code as the given phone.
 */
class SignedInServer(private val phone: String) : ExternalResource() {
    private lateinit var server: ApiServer
    private lateinit var base: String

    private fun send(request: HttpRequest.Builder) =
        HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()

    private fun post(path: String, json: String) = send(
        HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json))
    )

    override fun before() {
        forgetPendingPosts()
        server = ApiServer.fromSeed(Main.seedPath())
        // The port that start(0) returns is built into the base URL, so the app's client and the
        // raw requests below both reach this instance.
        base = "http://127.0.0.1:${server.start(0)}/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
        post("verifications", """{"phone":"$phone","dial_code":"0086"}""")
        // The code is read back from the server's development endpoint, and only after the
        // verification request above has been sent for the same phone.
        val code = JsonParser.parseString(send(HttpRequest.newBuilder(URI.create(base + "_dev/sms?phone=$phone"))))
            .asJsonObject.get("code").asString
        val login = JsonParser.parseString(
            post("login", """{"phone":"$phone","dial_code":"0086","verify_code":"$code","device_id":"dev-1"}""")
        ).asJsonObject
        // Token type and access token are joined with one space, so "Bearer" and "abc" would give
        // "Bearer abc". The last argument is a moment one hour (3,600,000 ms) from now.
        ApiConfig.setAuthorization(
            login.get("token_type").asString + " " + login.get("access_token").asString,
            login.get("uid").asString,
            System.currentTimeMillis() + 3_600_000
        )
    }

    override fun after() {
        // The sign-in is cleared before the server stops, so the next test does not start with
        // this test's credentials.
        ApiConfig.setAuthorization(null, null, null)
        server.stop()
    }

    /** Runs the main looper until done() holds; fails after 20 s. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // done() is checked before any idling, so a condition that already holds returns at once.
        // Otherwise each round sleeps 20 ms and then runs whatever is queued on the main looper.
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
