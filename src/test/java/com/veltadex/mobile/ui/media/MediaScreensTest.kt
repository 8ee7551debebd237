package com.veltadex.mobile.ui.media

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.anthology.AnthologyFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.article.video.FullscreenPlayerFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.gallery.GalleryFragment
import com.veltadex.mobile.ui.home.HomeFragment
import com.veltadex.mobile.ui.main.MainFragment
import com.veltadex.mobile.ui.search.recommendation.RelatedSearchDetailDialog
import com.veltadex.mobile.ui.timeline.TimelineVideoFragment
import com.veltadex.mobile.ui.widget.AgeCheckDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** The video, gallery, column, discover and related-search screens, each opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {

    companion object {
        private lateinit var server: ApiServer
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.fromSeed(Main.seedPath())
            base = "http://127.0.0.1:${server.start(0)}/hawking/v1/"
            System.setProperty("veltadex.api.url", base)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var activity: MainActivity

    @Before
    fun startOnMain() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        RuntimeEnvironment.getApplication().sharedPreference().edit(commit = true) {
            clear()
            putBoolean("agreements_accepted", true)
            putInt("agreements_version", 3)
            putLong("last_ad", System.currentTimeMillis())
            putString("ad_duration_limits", "")
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("main screen") { destination() == R.id.mainFragment }
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun destination() = activity.navController.currentDestination?.id

    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> await(): T {
        waitUntil(T::class.java.simpleName) { all(activity.supportFragmentManager).any { it is T && it.view != null } }
        return all(activity.supportFragmentManager).first { it is T } as T
    }

    private fun texts(v: View): List<TextView> = when {
        v.visibility != View.VISIBLE -> listOf()
        v is TextView -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    private fun recycler(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    /** Clicks the nearest clickable ancestor of the text view showing [text]. */
    private fun click(root: View, text: String) {
        var v: View = texts(root).first { it.text.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun open(id: Int, args: android.os.Bundle) {
        activity.navController.navigateDefault(id, args)
        waitUntil("destination") { destination() == id }
    }

    @Test
    fun videoTabListsVideosAndOpensOne() {
        await<HomeFragment>().selectTab(HomeFragment.Tab.Video)
        val list = recycler(await<TimelineVideoFragment>().requireView())!!
        waitUntil("video titles") { texts(list).any { it.text == "Deep sea survey reports record results" } }
        click(list, "Deep sea survey reports record results")
        waitUntil("article") { destination() == R.id.articleDetailFragment }
        assertEquals(1002, activity.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun fullscreenPlayerNamesTheRecommendedVideoUpNext() {
        open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1005))
        await<ArticleDetailFragment>()
        open(R.id.fullscreenPlayerFragment, FullscreenPlayerFragment.newInstance("Folding phone wins approval", "", 0))
        val hint = await<FullscreenPlayerFragment>().requireView().findViewById<TextView>(R.id.videoHint)
        waitUntil("up next") { hint.text.contains("Folding phone draws crowds") }
    }

    @Test
    fun galleryPagesThroughImagesWithIndicator() {
        val urls = listOf("${base}files/seed/column-1.png", "${base}files/seed/column-1.png")
        open(R.id.galleryFragment, GalleryFragment.createArguments(urls, 1))
        val gallery = await<GalleryFragment>()
        waitUntil("pages") { gallery.binding.viewPager.adapter?.itemCount == 2 }
        assertEquals("2/2", gallery.binding.indicator.text.toString())
        gallery.binding.viewPager.setCurrentItem(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1/2", gallery.binding.indicator.text.toString())
    }

    @Test
    fun columnShowsItsHeaderAndArticles() {
        open(R.id.anthologyFragment, AnthologyFragment.createArguments(1))
        val list = recycler(await<AnthologyFragment>().requireView())!!
        waitUntil("column header") { texts(list).any { it.text.contains("Morning Briefing") } }
        waitUntil("column articles") { texts(list).any { it.text == "New telescope opens" } }
        click(list, "New telescope opens")
        waitUntil("article") { destination() == R.id.articleDetailFragment }
    }

    @Test
    fun discoverTabShowsItsEntrances() {
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(MainFragment.MainTab.Discover.ordinal)!!.select()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val list = recycler(await<com.veltadex.mobile.ui.discover.DiscoverFragment>().requireView())!!
        waitUntil("vote entrance") { list.scrollBy(0, 300); texts(pager).any { it.text == activity.getString(R.string.discover_entrance_vote) } }
    }

    @Test
    fun relatedSearchShowsAllAndAgeCheckSetsPreference() {
        open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1001))
        val article = await<ArticleDetailFragment>()
        val list = article.binding.recyclerView
        waitUntil("related block") { list.findViewById<View>(R.id.showAll) != null || run { list.scrollToPosition(list.adapter!!.itemCount - 1); false } }
        list.findViewById<View>(R.id.showAll).performClick()
        val dialog = await<RelatedSearchDetailDialog>()
        val word = texts(dialog.requireView()).first { it.text == "Orchestra tour opens" || it.text.startsWith("New") }.text.toString()
        click(dialog.requireView(), word)
        waitUntil("search") { destination() == R.id.searchFragment }

        activity.navController.popBackStack()
        waitUntil("back on the article") { destination() == R.id.articleDetailFragment }
        await<ArticleDetailFragment>().ageCheck()
        val check = await<AgeCheckDialog>()
        check.requireView().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RuntimeEnvironment.getApplication().sharedPreference().getBoolean("is_above_18", false))
    }
}
