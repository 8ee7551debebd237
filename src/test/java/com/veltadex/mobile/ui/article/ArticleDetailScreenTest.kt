package com.veltadex.mobile.ui.article

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main
import java.time.Duration

/** The article detail screen, opened from MainActivity by the article id. */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailScreenTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.fromSeed(Main.seedPath())
            System.setProperty("veltadex.api.url", "http://127.0.0.1:${server.start(0)}/hawking/v1/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    @Test
    fun opensAnArticleWithItsBodyAndComments() {
        RuntimeEnvironment.getApplication().sharedPreference().edit(commit = true) {
            putBoolean("agreements_accepted", true)
            putInt("agreements_version", 3)
            putLong("last_ad", System.currentTimeMillis())
            putString("ad_duration_limits", "")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.navController.navigateDefault(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1001))
        waitUntil("article screen") { activity.navController.currentDestination?.id == R.id.articleDetailFragment }
        fun all(m: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        waitUntil("article fragment") { all(activity.supportFragmentManager).any { it is ArticleDetailFragment } }
        val fragment = all(activity.supportFragmentManager).first { it is ArticleDetailFragment } as ArticleDetailFragment
        waitUntil("article view") { fragment.view != null }
        val list = fragment.binding.recyclerView
        waitUntil("list") { (list.adapter?.itemCount ?: 0) > 10 }
        list.scrollToPosition(0)
        waitUntil("article body") { texts(list).any { it.contains("according to people close to the project") } }
        assertTrue(texts(list).contains("New telescope opens"))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("comments") { texts(list).any { it.contains("Can't wait to visit the new telescope.") } }
    }
}
