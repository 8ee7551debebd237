package com.veltadex.mobile.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the live data holds a value that passes [check]; fails after 10 s.
 */
internal fun <T> LiveData<T>.await(check: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { if (check(it)) return it }
        Thread.sleep(20)
    }
    fail("No matching value; the last one was $value")
    throw AssertionError()
}
