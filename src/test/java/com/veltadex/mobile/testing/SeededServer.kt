package com.veltadex.mobile.testing

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import org.junit.rules.ExternalResource
import server.ApiServer
import server.Main

/** The replacement back end started from its seed for one test, with the app's API client pointed at it. */
open class SeededServer : ExternalResource() {
    lateinit var server: ApiServer
    lateinit var base: String

    override fun before() {
        forgetPendingPosts()
        server = ApiServer.fromSeed(Main.seedPath())
        base = "http://127.0.0.1:${server.start(0)}/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
    }

    override fun after() {
        // A session belongs to its server only.
        ApiConfig.setAuthorization(null, null, null)
        server.stop()
    }
}
