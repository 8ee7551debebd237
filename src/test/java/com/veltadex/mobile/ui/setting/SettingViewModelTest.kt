/*
 * Checks that the settings view model reports a non-zero cache size for a file placed in the cache
 * dir, and then reports zero after clearing. Each wait drains the main looper so values posted
 * from background work can arrive.
 */
package com.veltadex.mobile.ui.setting

import android.app.Application
import android.os.Looper
import android.text.format.Formatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The settings page shows the cache size, and clearing the cache empties it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {

    /**
     * Drains the main looper before each check and sleeps 20 ms between checks. After 10 s it
     * makes one last check, which fails with "timed out".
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
    fun cacheSizeIsShownAndClearedToZero() {
        val app = RuntimeEnvironment.getApplication() as Application
        File(app.cacheDir, "images").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(300_000))
        val viewModel = SettingViewModel(app)
        // The size is only computed after syncStates, so the test waits for the first value.
        viewModel.syncStates()
        waitFor { viewModel.cacheSize.value != null }
        assertTrue(viewModel.cacheSize.value != Formatter.formatShortFileSize(app, 0))

        viewModel.clearCache()
        waitFor { viewModel.cacheSize.value == Formatter.formatShortFileSize(app, 0) }
        // Clearing must remove the images folder itself, not only its contents.
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }
}
