/*
 * Checks the avatar upload-token request end to end against a throwaway HTTP server on the
 * loopback address. The server records the query string and Authorization header of the request it
 * gets and answers with fixed JSON. The test then asserts both what reached the server and what
 * came back to the caller. ApiClient is a single shared instance, so its base URL and header are
 * set before each test and the header is removed after it.
 */
package com.veltadex.mobile.data

import com.sun.net.httpserver.HttpServer
import com.veltadex.mobile.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.net.InetSocketAddress

/**
 * The upload-token request goes from the repository through ApiClient (Retrofit, OkHttp, Gson,
 * RxJava) to a local HTTP server and back.
 */
class UploadRepositoryTest {
    private lateinit var server: HttpServer
    /**
     * Written on the server's handler thread and read by the test after blockingGet returns; null
     * means the handler was never reached.
     */
    private var seenQuery: String? = null
    private var seenAuthorization: String? = null

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address when the
        // base URL is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/hawking/v1/qiniu/token") { exchange ->
            seenQuery = exchange.requestURI.query
            seenAuthorization = exchange.requestHeaders.getFirst("Authorization")
            // Fixed reply; the test reads back only the token field, "tok-1".
            val body = """{"token":"tok-1","upload_url":"http://127.0.0.1/upload",""" +
                """"https_upload_url":"","domain":"http://127.0.0.1/files/"}"""
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        ApiClient.getInstance().setBaseUrl("http://127.0.0.1:${server.address.port}/hawking/v1/")
        // Set on the shared client, so every request it sends carries this header until removed.
        ApiClient.getInstance().setHeader("Authorization", "Bearer abc")
    }

    @After
    fun stopServer() {
        // Without this, "Bearer abc" would go out with requests from later tests that use the same
        // ApiClient instance.
        ApiClient.getInstance().removeHeader("Authorization")
        server.stop(0)
    }

    @Test
    fun uploadTokenComesBackFromTheServer() {
        val token = UploadRepository.getAvatarUploadToken().blockingGet()

        assertEquals("media=image", seenQuery)
        assertEquals("Bearer abc", seenAuthorization)
        assertEquals("tok-1", token.token)
    }
}
