/*
 * Starts the server from its seed on a free port and signs in by phone, using the code read back
 * from the server's development SMS endpoint. It then points the ApiClient singleton at the server
 * with the returned token. The test subscribes to source 2, checks that it is listed,
 * unsubscribes, and checks both the empty list and the cached state. stop removes the header
 * before stopping the server, since the singleton outlives each test.
 */
package app.repository

import app.model.Source
import com.google.gson.JsonParser
import com.veltadex.mobile.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.ApiServer
import server.Main
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Subscribing to a source and unsubscribing again, through the repository the source page and the
 * subscription list use, against the replacement back end.
 */
class SubscriptionRepositoryTest {
    private lateinit var server: ApiServer
    private lateinit var base: String

    /**
     * Each call builds a new HttpClient and returns the response body as text.
     */
    private fun post(path: String, json: String) = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(),
        HttpResponse.BodyHandlers.ofString()
    ).body()

    @Before
    fun logIn() {
        server = ApiServer.fromSeed(Main.seedPath())
        // Port 0 lets the server pick a free port, and the port that start returns goes into the
        // base URL.
        base = "http://127.0.0.1:${server.start(0)}/hawking/v1/"
        val phone = "13900004444"
        post("verifications", """{"phone":"$phone","dial_code":"0086"}""")
        val code = JsonParser.parseString(
            HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(base + "_dev/sms?phone=$phone")).build(),
                HttpResponse.BodyHandlers.ofString()
            ).body()
        ).asJsonObject.get("code").asString
        val login = JsonParser.parseString(
            post("login", """{"phone":"$phone","dial_code":"0086","verify_code":"$code","device_id":"dev-1"}""")
        ).asJsonObject
        ApiClient.getInstance().setBaseUrl(base)
        // The header value is the token type, a space, then the access token.
        ApiClient.getInstance().setHeader(
            "Authorization",
            login.get("token_type").asString + " " + login.get("access_token").asString
        )
    }

    @After
    fun stop() {
        ApiClient.getInstance().removeHeader("Authorization")
        server.stop()
    }

    @Test
    fun subscribedSourceIsListedUntilUnsubscribed() {
        SubscriptionRepository.setSubscribed(Source(2), true).blockingAwait()

        val listed = SubscriptionRepository.subscriptions("source", null).blockingGet()
        // Target ids come back as strings even though Source was given the number 2.
        assertEquals(listOf("2"), listed.map { it.targetId })
        assertEquals(2, listed.single().source?.sourceId)

        SubscriptionRepository.unsubscribe("source", "2").blockingAwait()
        assertTrue(SubscriptionRepository.subscriptions("source", null).blockingGet().isEmpty())
        // After unsubscribing, the repository's state map keeps an explicit false for source 2.
        assertEquals(false, SubscriptionRepository.subscriptionStates[2])
    }
}
