package com.veltadex.mobile.ui

import android.os.Looper
import com.veltadex.mobile.testing.forgetPendingPosts
import androidx.lifecycle.LiveData
import com.veltadex.mobile.api.ApiClient
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main

/**
 * Starts the replacement server from its seed on a free port and points the app's ApiClient at it.
 */
internal fun startSeededServer(): ApiServer {
    forgetPendingPosts()
    val server = ApiServer.fromSeed(Main.seedPath())
    val port = server.start(0)
    ApiClient.getInstance().setBaseUrl("http://127.0.0.1:$port/hawking/v1/")
    return server
}

/**
 * Runs the main looper until the live data holds a value that passes [check]; fails after 20 s.
 */
internal fun <T> LiveData<T>.await(check: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { if (check(it)) return it }
        Thread.sleep(20)
    }
    fail("No matching value; the last one was $value")
    throw AssertionError()
}
