/*
 * Opens MainActivity at one navigation destination per test through the AppUnderTest rule, then
 * checks the screen's content and where its taps lead. open waits until the NavController reports
 * the requested destination. recycler finds a screen's list, and click turns a visible text into a
 * click on its clickable row. app.waitUntil polls each labelled condition while views load and lay
 * out. Toasts are read through ShadowToast, and the age check sends real touch events to a year
 * wheel before reading the stored preference.
 */
package com.veltadex.mobile.ui.media

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.anthology.AnthologyFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.article.video.FullscreenPlayerFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.gallery.GalleryDialog
import com.veltadex.mobile.ui.gallery.GalleryFragment
import com.veltadex.mobile.ui.home.HomeFragment
import com.veltadex.mobile.ui.main.MainFragment
import com.veltadex.mobile.ui.search.recommendation.RelatedSearchDetailDialog
import com.veltadex.mobile.ui.search.recommendation.SearchRecommendationViewHolder
import com.veltadex.mobile.ui.timeline.TimelineVideoFragment
import com.veltadex.mobile.ui.widget.AgeCheckDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Year

/** The video, gallery, column, discover and related-search screens, each opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {

    @get:Rule
    val app = AppUnderTest()

    private lateinit var activity: MainActivity

    /**
     * Null while the NavController has no current destination.
     */
    private fun destination() = activity.navController.currentDestination?.id

    /**
     * Searches depth first: a RecyclerView returns itself, and any other ViewGroup returns the
     * first match found among its children in order. The result is null when the tree holds no
     * list.
     */
    private fun recycler(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    /** Clicks the nearest clickable ancestor of the text view showing [text]. */
    private fun click(root: View, text: String) {
        // The !! fails the test at once when no view shows the text.
        var v: View = viewWithText(root, text)!!
        // A row's text view often has no listener of its own, so the walk goes up the parents
        // until it reaches the view that handles the click.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun open(id: Int, args: android.os.Bundle?) {
        activity = app.open(id, args)
        // open returns before the destination is necessarily current, so later lookups wait for
        // it.
        app.waitUntil("destination") { destination() == id }
    }

    @Test
    fun videoTabListsVideosAndOpensOne() {
        open(R.id.mainFragment, null)
        // The video list belongs to TimelineVideoFragment, which is looked up only after the Video
        // tab is selected.
        app.shown<HomeFragment>(activity).selectTab(HomeFragment.Tab.Video)
        val list = recycler(app.shown<TimelineVideoFragment>(activity).requireView())!!
        app.waitUntil("video titles") { texts(list).contains("Deep sea survey reports record results") }
        click(list, "Deep sea survey reports record results")
        app.waitUntil("article") { destination() == R.id.articleDetailFragment }
        // The tapped video must open article 1002, passed as the "id" argument.
        assertEquals(1002, activity.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun fullscreenPlayerNamesTheRecommendedVideoUpNext() {
        open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1005))
        val article = app.shown<ArticleDetailFragment>(activity)
        // The player stub is inflated only once the article has loaded its video.
        app.waitUntil("article video") { article.binding.playerStub.isInflated }
        val player = article.binding.playerStub.root
        // Allows 1 px of rounding in the 16:9 height: with integer maths, a width of 1080 gives
        // 1080*9/16 = 607. The list must start right at the player's bottom edge, and the
        // recommended title must be bound.
        app.waitUntil("a 16:9 player over the title") {
            player.width > 0 && Math.abs(player.height - player.width * 9 / 16) <= 1 && article.binding.recyclerView.top == player.bottom &&
                texts(article.binding.recyclerView).contains("Folding phone wins approval")
        }
        // Passes the current video's title, so the hint must name the next recommended one.
        activity.navController.navigateDefault(R.id.fullscreenPlayerFragment, FullscreenPlayerFragment.newInstance("Folding phone wins approval", "", 0))
        val hint = app.shown<FullscreenPlayerFragment>(activity).requireView().findViewById<TextView>(R.id.videoHint)
        app.waitUntil("up next") { hint.text.contains("Folding phone draws crowds") }
    }

    @Test
    fun galleryPagesThroughImagesWithIndicatorAndSavesTheShownOne() {
        // Gives two identical URLs and starting index 1, so the gallery opens on the second page
        // and the indicator reads "2/2".
        val urls = listOf("${app.base}files/seed/column-1.png", "${app.base}files/seed/column-1.png")
        open(R.id.galleryFragment, GalleryFragment.createArguments(urls, 1))
        val gallery = app.shown<GalleryFragment>(activity)
        app.waitUntil("pages") { gallery.binding.viewPager.adapter?.itemCount == 2 }
        assertEquals("2/2", gallery.binding.indicator.text.toString())
        // Jumps to the first page without animation; the idle then lets the page callback update
        // the indicator to "1/2".
        gallery.binding.viewPager.setCurrentItem(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1/2", gallery.binding.indicator.text.toString())
        tap(viewWithText(gallery.requireView(), activity.getString(R.string.action_save))!!)
        // The latest toast must hold exactly one text, the saved message.
        app.waitUntil("saved") { ShadowToast.getLatestToast()?.view?.let { texts(it) } == listOf(activity.getString(R.string.info_saved)) }
    }

    @Test
    fun aLongPressedGalleryImageIsSavedFromItsMenu() {
        open(R.id.galleryFragment, GalleryFragment.createArguments(listOf("${app.base}files/seed/column-1.png"), 0))
        val gallery = app.shown<GalleryFragment>(activity)
        app.waitUntil("image page") { gallery.requireView().findViewById<View>(R.id.touchImage) != null }
        gallery.requireView().findViewById<View>(R.id.touchImage).performLongClick()
        // The long press shows a GalleryDialog under the tag "menu" in the gallery's child
        // fragment manager; its views exist only once it is resumed.
        app.waitUntil("menu") { gallery.childFragmentManager.findFragmentByTag("menu")?.isResumed == true }
        val save = (gallery.childFragmentManager.findFragmentByTag("menu") as GalleryDialog).requireDialog().findViewById<TextView>(R.id.save)
        // Waits for the save row to be laid out before it is clicked.
        app.waitUntil("save row laid out") { save.width > 0 && save.height > 0 }
        assertEquals(activity.getString(R.string.action_save), save.text.toString())
        save.performClick()
        app.waitUntil("saved") { ShadowToast.getLatestToast()?.view?.let { texts(it) } == listOf(activity.getString(R.string.info_saved)) }
    }

    @Test
    fun columnShowsItsHeaderAndArticles() {
        open(R.id.anthologyFragment, AnthologyFragment.createArguments(1))
        val list = recycler(app.shown<AnthologyFragment>(activity).requireView())!!
        // The header text only has to contain the column's name, so any bound text that includes
        // it counts.
        app.waitUntil("column header") { texts(list).any { it.contains("Morning Briefing") } }
        app.waitUntil("column articles") { texts(list).contains("New telescope opens") }
        click(list, "New telescope opens")
        app.waitUntil("article") { destination() == R.id.articleDetailFragment }
    }

    @Test
    fun discoverTabShowsItsEntrances() {
        open(R.id.mainFragment, null)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // The tab is picked by the enum's ordinal, so the tab order must follow
        // MainFragment.MainTab.
        tabs.getTabAt(MainFragment.MainTab.Discover.ordinal)!!.select()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val list = recycler(app.shown<com.veltadex.mobile.ui.discover.DiscoverFragment>(activity).requireView())!!
        // Each poll scrolls the list 300 px further, so entrances lower down get bound. The texts
        // are then searched across the whole pager.
        app.waitUntil("vote entrance") { list.scrollBy(0, 300); texts(pager).contains(activity.getString(R.string.discover_entrance_vote)) }
    }

    @Test
    fun relatedSearchShowsAll() {
        open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1001))
        val article = app.shown<ArticleDetailFragment>(activity)
        val list = article.binding.recyclerView
        var row = 0
        // Until a showAll view is attached, each poll scrolls to the next adapter position,
        // cycling through them with the modulo. coerceAtLeast(1) avoids dividing by zero while the
        // adapter is empty, and the run block returns false so polling goes on.
        app.waitUntil("related block") { list.findViewById<View>(R.id.showAll) != null || run { list.scrollToPosition(row++ % list.adapter!!.itemCount.coerceAtLeast(1)); false } }
        list.findViewById<View>(R.id.showAll).performClick()
        val dialog = app.shown<RelatedSearchDetailDialog>(activity)
        // Takes the first shown word that matches either seed entry.
        val word = texts(dialog.requireView()).first { it == "Orchestra tour opens" || it.startsWith("New") }
        click(dialog.requireView(), word)
        app.waitUntil("search") { destination() == R.id.searchFragment }
    }

    @Test
    fun anAgeRestrictedTagHidesRelatedSearchUntilAnAdultConfirms() {
        // Article 1013 carries the seed's age-restricted tag.
        open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1013))
        val list = app.shown<ArticleDetailFragment>(activity).binding.recyclerView
        var row = 0
        // Looks only at attached child views, so it returns null while the related block is
        // scrolled out of view.
        fun related() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<SearchRecommendationViewHolder>().firstOrNull()?.binding
        // The block is taken once it lies whole in the list: the page's other parts may still push it along.
        fun block() = run {
            // Covers three cases: with no block attached, it moves to the next position. With the
            // block cut off at the top or bottom, it scrolls by the block's top, which brings that
            // top to the list's top and scrolls up when the top is negative. With the block fully
            // in view, the wait ends.
            app.waitUntil("related block in view") {
                val shown = related()?.root
                when {
                    shown == null -> list.scrollToPosition(row++ % list.adapter!!.itemCount.coerceAtLeast(1))
                    shown.top < 0 || shown.bottom > list.height -> list.scrollBy(0, shown.top)
                    else -> return@waitUntil true
                }
                false
            }
            // Fetched again after the wait, because scrolling can rebind the block to a different
            // view holder.
            related()!!
        }
        // Before any confirmation, the warning group shows and the show-all control stays hidden.
        assertTrue(block().alertGroup.visibility == View.VISIBLE && block().showAll.visibility != View.VISIBLE)
        fun check(yearsOn: Int) {
            tap(viewWithText(block().root, activity.getString(R.string.search_recommendation_r18_confirm))!!)
            val dialog = app.shown<AgeCheckDialog>(activity).requireView()
            app.waitUntil("dialog laid out") { viewWithText(dialog, activity.getString(R.string.action_confirm))!!.width > 0 }
            // The finger turns the year wheel (it starts on 2000) on by [yearsOn] rows.
            val wheel = dialog.findViewById<com.aigestudio.wheelpicker.widgets.WheelDatePicker>(R.id.picker).wheelYearPicker
            // One row's height is the wheel's height divided by its visible item count; a 700 px
            // wheel showing 7 items gives 100 px.
            val row = wheel.height / wheel.visibleItemCount.toFloat()
            // Puts the finger down one pixel above the wheel's bottom edge, then moves it up by
            // yearsOn rows and lifts it there. The events are stamped 1 s apart (i*1000 ms).
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to row * yearsOn, MotionEvent.ACTION_UP to row * yearsOn)
                .forEachIndexed { i, (action, by) -> wheel.dispatchTouchEvent(MotionEvent.obtain(0, i * 1000L, action, 10f, wheel.height - 1f - by, 0)) }
            // Advances the looper clock by one second so the wheel settles on its new year before
            // Confirm is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            tap(viewWithText(dialog, activity.getString(R.string.action_confirm))!!)
        }
        // Turning on from 2000 by (current year − 2000 − 17) rows picks the year 17 years back,
        // which makes the user under 18.
        check(Year.now().value - 2000 - 17)
        app.waitUntil("under-18 notice") { ShadowToast.getLatestToast()?.view?.let { texts(it) } == listOf(activity.getString(R.string.search_recommendation_r18_under_18)) }
        // A refused age check leaves the block locked.
        assertTrue(block().alertGroup.visibility == View.VISIBLE && block().showAll.visibility != View.VISIBLE)
        // Leaving the wheel on 2000 confirms an adult.
        check(0)
        app.waitUntil("words shown") { related()?.let { it.alertGroup.visibility != View.VISIBLE && it.showAll.visibility == View.VISIBLE } == true }
        // The confirmation is kept in shared preferences under is_above_18.
        assertTrue(RuntimeEnvironment.getApplication().sharedPreference().getBoolean("is_above_18", false))
    }
}
