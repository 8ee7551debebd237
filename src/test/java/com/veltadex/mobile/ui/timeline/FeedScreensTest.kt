/*
 * Exercises the home timeline, the Discover short-news ticker and the short news pager inside
 * MainActivity against a local back end. The AppUnderTest rule owns the server, login, navigation
 * and the waitUntil polling that every step uses. Helpers find the timeline list once its first
 * headline shows, scroll until the next page has loaded, and collect view holders from nested
 * RecyclerViews. Some tests change the served seed or the clock, through serveChanged and
 * Robolectric's idleFor, to reach empty pages, fewer banners or the ticker's next headline.
 */
package com.veltadex.mobile.ui.timeline

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.DiscoverBinding
import app.model.Article
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.ApiResponse.ApiStatus
import androidx.databinding.ViewDataBinding
import com.veltadex.mobile.databinding.FragmentShortNewsBinding
import com.veltadex.mobile.databinding.ItemArticleWithThumbnailBinding
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.fragments
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.collection.dialog.ArticleCollectionDialog
import com.veltadex.mobile.ui.discover.DiscoverFragment
import com.veltadex.mobile.ui.discover.DiscoverNewsViewHolder
import com.veltadex.mobile.ui.login.LoginFragment
import com.veltadex.mobile.ui.main.MainFragment
import com.veltadex.mobile.ui.news.CardViewHolder
import com.veltadex.mobile.ui.news.ShortNewsFragment
import com.veltadex.mobile.ui.news.ShortNewsViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The timeline sub-tab of the home tab and the short news pager, opened from MainActivity against the back end. */
@RunWith(RobolectricTestRunner::class)
class FeedScreensTest {

    /**
     * Each test gets its own rule, and with it its own server and app state.
     */
    @get:Rule
    val app = AppUnderTest()

    private fun timeline(activity: MainActivity): RecyclerView {
        val list = app.shown<TimelineFragment>(activity).binding.timelineList
        // The seed's first timeline headline showing means the list is bound to server data.
        app.waitUntil("timeline articles") { texts(list).contains("New telescope opens") }
        return list
    }

    /** Scrolls to the end as a user does, until the list's load-more listener has asked for one more page and it came. */
    private fun loadMore(list: RecyclerView, pages: LiveData<ApiResponse<List<Article>>>) {
        val seen = mutableListOf<ApiStatus>()
        val record = Observer<ApiResponse<List<Article>>> { seen += it.status }
        // observeForever delivers any value already held, so the list is cleared after registering
        // to count only new statuses.
        pages.observeForever(record)
        seen.clear()
        app.waitUntil("next page") {
            // The list scrolls to its end on each poll until a Loading status is seen, so the
            // list's own load-more listener makes the request.
            if (ApiStatus.Loading !in seen) list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
            ApiStatus.Loading in seen && seen.last() == ApiStatus.Success
        }
        // The observer is removed so later loads aren't recorded here.
        pages.removeObserver(record)
    }

    /**
     * Collects article ids from the adapter's items, skipping non-article rows. It covers every
     * item, including rows that are not laid out.
     */
    private fun articles(list: RecyclerView) = (list.adapter as TimelineAdapter2).let { adapter ->
        (0 until adapter.itemCount).mapNotNull { (adapter.getItemAt(it) as? TimelineAdapter2.ArticleViewItem)?.article?.id }
    }

    private fun clickRow(list: RecyclerView, title: String) {
        var v: View = viewWithText(list, title)!!
        // Climbs from the text view to the first ancestor with a click listener, which is the row
        // that handles taps.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    @Test
    fun timelineShowsTheServerArticlesAndLoadsMoreAtTheEnd() {
        val activity = app.open(R.id.mainFragment)
        val list = timeline(activity)
        // The first page of 20 is announced as 20 new items.
        app.waitUntil("new-items toast") { ShadowToast.showedCustomToast(activity.getString(R.string.home_refresh_hint_more, 20), R.id.text) }
        // The seed has 30 home-page articles; the oldest comes with the second page.
        loadMore(list, app.shown<TimelineFragment>(activity).viewModel.articleListLiveData)
        // 20 from the first page plus 10 from the second make 30.
        app.waitUntil("second page") { articles(list).size == 30 }
        // Scrolling to the end on every poll brings the last row into view as items settle.
        app.waitUntil("oldest article") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).contains("Orchestra tour sets new goals") }
    }

    @Test
    fun theDailySignInRowShowsItsCallAndOpensTheCheckIn() {
        val activity = app.open(R.id.mainFragment)
        val list = timeline(activity)
        val title = activity.getString(R.string.daily_welcome_timeline_title)
        // The sign-in row sits at the top, so the list is scrolled back to position 0 before
        // checking its title and action.
        app.waitUntil("sign-in row") { list.scrollToPosition(0); texts(list).containsAll(listOf(title, activity.getString(R.string.daily_welcome_timeline_action))) }
        clickRow(list, title)
        app.waitUntil("check-in screen") { activity.navController.currentDestination?.id == R.id.dailyWelcomeFragment }
    }

    @Test
    fun timelineCardsMarkAnOfficialSourceOnly() {
        val activity = app.open(R.id.mainFragment)
        val list = timeline(activity)
        // Looks only at attached rows and returns the thumbnail-card binding of the one holding
        // the title.
        fun card(title: String) = (0 until list.childCount).firstNotNullOfOrNull { i ->
            viewWithText(list.getChildAt(i), title)?.let { DataBindingUtil.findBinding<ViewDataBinding>(it) as? ItemArticleWithThumbnailBinding }
        }
        app.waitUntil("official tag") { card("New telescope opens")?.officialTag?.visibility == View.VISIBLE }
        // Scrolls 200 px per poll until the third-party card is attached.
        app.waitUntil("third-party card") { list.scrollBy(0, 200); card("Solar farm faces delays") != null }
        assertEquals(View.GONE, card("Solar farm faces delays")!!.officialTag.visibility)
    }

    @Test
    fun openingAnArticleGreysItAndInsertsItsRelatedArticlesUnderIt() {
        // The database outlives a test in this JVM: start with no article read.
        runBlocking { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clickHistoryDao().clearClicks() }
        val activity = app.open(R.id.mainFragment)
        val list = timeline(activity)
        val title = "Solar farm faces delays"
        val adapter = list.adapter as TimelineAdapter2
        // The row index is found in the adapter's data, so it works before the row is on screen.
        val row = (0 until adapter.itemCount).first { (adapter.getItemAt(it) as? TimelineAdapter2.ArticleViewItem)?.article?.title == title }
        app.waitUntil("article row") { list.scrollToPosition(row); texts(list).contains(title) }
        // Before it is opened, the title is not drawn in the hint color.
        assertNotEquals(activity.getColor(R.color.textHint), (viewWithText(list, title) as TextView).currentTextColor)
        clickRow(list, title)
        app.waitUntil("article screen") { activity.navController.currentDestination?.id == R.id.articleDetailFragment }
        app.shown<ArticleDetailFragment>(activity)
        activity.navController.popBackStack()
        // The timeline is looked up again after returning, in case the fragment's view was
        // rebuilt.
        val list2 = timeline(activity)
        app.waitUntil("read article greyed") {
            // Scrolling to the row below keeps both the read article and its inserted related row
            // laid out.
            list2.scrollToPosition(row + 1)
            (viewWithText(list2, title) as? TextView)?.currentTextColor == activity.getColor(R.color.textHint)
        }
        app.waitUntil("related articles under it") {
            (list2.findViewHolderForAdapterPosition(row + 1) as? RelativeArticlesViewHolder)?.binding?.container?.childCount == 3
        }
    }

    @Test
    fun collectFromTheSwipeMenuAsksToLogInAndThenOffersTheFolders() {
        val activity = app.open(R.id.mainFragment)
        val list = timeline(activity)
        // Takes the first attached row whose holder offers collecting.
        val holder = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<ArticleCollectHolder>().first()
        // With no session, the swipe menu's collect action leads to the login screen.
        holder.menuBinding.root.performClick()
        app.shown<LoginFragment>(activity)
        app.login("13800000001")
        activity.navController.popBackStack()
        val fragment = app.shown<TimelineFragment>(activity)
        // Back on the timeline after login, the folder dialog opens in the fragment's child
        // manager.
        app.waitUntil("folder dialog") { fragments(fragment.childFragmentManager).any { it is ArticleCollectionDialog } }
    }

    /** The view holders of type T of every RecyclerView under [root]. */
    private inline fun <reified T> holders(root: View): List<T> = allHolders(root).filterIsInstance<T>()

    /**
     * A RecyclerView's children give their holders and are also searched further, so nested lists
     * such as a ViewPager2's inner list are found too.
     */
    private fun allHolders(root: View): List<RecyclerView.ViewHolder> = when (root) {
        is RecyclerView -> (0 until root.childCount).map { root.getChildViewHolder(root.getChildAt(it)) } +
            (0 until root.childCount).flatMap { allHolders(root.getChildAt(it)) }
        is ViewGroup -> (0 until root.childCount).flatMap { allHolders(root.getChildAt(it)) }
        else -> listOf()
    }

    /** Discover's short news row, scrolled into view. */
    private fun ticker(activity: MainActivity): DiscoverNewsViewHolder {
        // The Discover tab is selected only when it isn't already.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Discover.ordinal)!!.run { if (!isSelected) select() }
        lateinit var row: DiscoverNewsViewHolder
        // Each poll lets tickerInView scroll one step until the row is fully visible.
        app.waitUntil("short news row in view") { tickerInView(activity)?.also { row = it } != null }
        return row
    }

    /**
     * JUnit makes a new instance for each test, so this counter starts at zero in every test.
     */
    private var tickerScrolls = 0

    /**
     * The short news row when it lies whole in Discover's list; else the list is scrolled one step towards it (position
     * by position until it shows, then by its offset) and null. Rows that arrive above it later push it down again.
     */
    private fun tickerInView(activity: MainActivity): DiscoverNewsViewHolder? {
        val discover = app.shown<DiscoverFragment>(activity).requireView()
        val rows = DataBindingUtil.getBinding<DiscoverBinding>(discover)!!.swipeList
        // A bindingAdapterPosition of -1 marks a holder no longer bound to the adapter, so such
        // holders are skipped.
        val holder = holders<DiscoverNewsViewHolder>(discover).firstOrNull { it.bindingAdapterPosition >= 0 }
        val row = holder?.itemView
        when {
            // The counter cycles through positions: with 4 items it tries 0, 1, 2, 3, 0 and so on.
            // maxOf keeps an empty adapter from dividing by zero.
            row == null -> rows.scrollToPosition(tickerScrolls++ % maxOf(1, rows.adapter!!.itemCount))
            // Scrolling by the row's top puts that top at the list's top; a negative top scrolls
            // up.
            row.top < 0 || row.bottom > rows.height -> rows.scrollBy(0, row.top)
            else -> return holder
        }
        return null
    }

    private fun shortNews(activity: MainActivity): ViewPager2 {
        // A tap on the row's 查看全部 opens the short news page.
        tap(viewWithText(ticker(activity).itemView, "查看全部")!!)
        val fragment = app.shown<ShortNewsFragment>(activity)
        val pager = DataBindingUtil.getBinding<FragmentShortNewsBinding>(fragment.requireView())!!.newsPager
        // The seed's first short-news headline shows once the cards are bound.
        app.waitUntil("cards") { texts(pager).contains("Cup final draws crowds") }
        return pager
    }

    @Test
    fun shortNewsFromTheDiscoverTickerShowsTheCardsAndOpensTheFullArticle() {
        val activity = app.open(R.id.mainFragment)
        val pager = shortNews(activity)
        // The first page holds ten cards.
        assertEquals(10, pager.adapter!!.itemCount)
        // A tap on the card's words opens the article.
        tap(viewWithText(holders<CardViewHolder>(pager).first { it.bindingAdapterPosition == 0 }.itemView, "Cup final draws crowds")!!)
        app.waitUntil("full article") { activity.navController.currentDestination?.id == R.id.articleDetailFragment }
    }

    @Test
    fun theDiscoverTickerFlipsInTheNextHeadlineAndATapOnItOpensThatArticle() {
        val activity = app.open(R.id.mainFragment)
        ticker(activity)
        // The headline is read from whichever of the two news views the container shows. It is
        // empty while the row is out of view.
        fun headline() = tickerInView(activity)?.binding?.run { if (newsContainer.currentView == news2) title2 else title1 }?.text?.toString() ?: ""
        app.waitUntil("first headline") { headline().isNotEmpty() }
        val first = headline()
        // The ticker moves on every 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        app.waitUntil("next headline flips in") { headline().let { it.isNotEmpty() && it != first } }
        val next = headline()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(viewWithText(ticker(activity).itemView, next)!!)
        app.waitUntil("its article") { activity.navController.currentDestination?.id == R.id.articleDetailFragment }
        // The tapped headline's id is looked up by title in the server's brief-articles list. It
        // must match the KEY_ID argument of the opened article.
        val id = JsonParser.parseString(app.get("brief-articles")).asJsonArray.map { it.asJsonObject }
            .first { it["title"].asString == next }["id"].asInt
        assertEquals(id, activity.navController.currentBackStackEntry!!.arguments!!.getInt(ArticleDetailFragment.KEY_ID))
    }

    @Test
    fun likeOnACardAsksToLogInThenReachesTheServerAndASecondTapTakesItBack() {
        val activity = app.open(R.id.mainFragment)
        val pager = shortNews(activity)
        app.waitUntil("first card") { holders<CardViewHolder>(pager).isNotEmpty() }
        // Liking with no session opens the login screen.
        tap(holders<CardViewHolder>(pager).first { it.bindingAdapterPosition == 0 }.binding.likeView)
        app.shown<LoginFragment>(activity)
        app.login("13800000002")
        activity.navController.popBackStack()
        // Reads the liking flag of article 1004, which this test treats as the first card, from
        // the server.
        fun liked() = JsonParser.parseString(app.get("brief-articles")).asJsonArray.map { it.asJsonObject }
            .first { it["id"].asInt == 1004 }["liking"].asBoolean
        app.waitUntil("like on the server") { liked() }
        val card = app.shown<ShortNewsFragment>(activity).let { DataBindingUtil.getBinding<FragmentShortNewsBinding>(it.requireView())!!.newsPager }
        // The card counts the like once the session exists.
        app.waitUntil("card shows the like") { holders<CardViewHolder>(card).first { it.bindingAdapterPosition == 0 }.binding.likeCount.text.toString() == "1" }
        tap(holders<CardViewHolder>(card).first { it.bindingAdapterPosition == 0 }.binding.likeView)
        app.waitUntil("like taken back on the server") { !liked() }
    }

    @Test
    fun emptyPagesAndARefreshWithNothingNewLeaveTheFeedsAsTheyAre() {
        val activity = app.open(R.id.mainFragment)
        val list = timeline(activity)
        val timeline = app.shown<TimelineFragment>(activity)
        // Any toast will do here; the test only needs the first load finished.
        app.waitUntil("new-items toast") { ShadowToast.shownToastCount() > 0 }
        loadMore(list, timeline.viewModel.articleListLiveData)
        app.waitUntil("second page") { articles(list).size == 30 }

        // Past the last page the server answers with an empty page: the 30 articles stay.
        loadMore(list, timeline.viewModel.articleListLiveData)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The distinct count rules out duplicated items, and the plain count rules out added ones.
        assertEquals(30, articles(list).distinct().size)
        assertEquals(30, articles(list).size)

        // A refresh that brings no article above the top one shows no new-items toast.
        ShadowToast.reset()
        list.scrollToPosition(0)
        // The test starts the refresh through the layout, as a pull would.
        timeline.binding.refreshLayout.autoRefresh()
        // The refresh starts over from the first page of 20.
        app.waitUntil("refresh shown") { timeline.viewModel.isRefreshResultConsumed && articles(list).size == 20 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, ShadowToast.shownToastCount())

        // The short news cards: paging to the last ones asks for more, and the empty page keeps the ten cards.
        activity.navController.navigateDefault(R.id.shortNewsFragment)
        val news = app.shown<ShortNewsFragment>(activity)
        val pager = DataBindingUtil.getBinding<FragmentShortNewsBinding>(news.requireView())!!.newsPager
        val cards = ViewModelProvider(news)[ShortNewsViewModel::class.java].articleListLiveData
        app.waitUntil("cards") { pager.adapter!!.itemCount == 10 }
        // The current value is kept so a reference comparison can tell when a new page answer has
        // been posted.
        val shown = cards.value
        // Moving to the last of the ten cards triggers the request for more.
        pager.currentItem = 9
        app.waitUntil("next page asked for") { cards.value !== shown && cards.value?.status == ApiStatus.Success }
        assertEquals(10, pager.adapter!!.itemCount)
        assertTrue(cards.value!!.error == null)
    }

    @Test
    fun refreshesThatBringFewerBannersShowThemInTheBannerRow() {
        val activity = app.open(R.id.mainFragment)
        val list = timeline(activity)
        val timeline = app.shown<TimelineFragment>(activity)
        // The seed's three home banners, then two, then one: a refresh binds the row's earlier pager again.
        for (count in listOf(2, 1)) {
            // Removes every home-page banner after the first count, whatever the seed currently
            // holds. Three banners with count 2 leave two; the next pass with count 1 leaves one.
            app.serveChanged { seed ->
                val shows = seed.getAsJsonArray("slide_shows")
                shows.filter { it.asJsonObject["position_type"].asString == "home_page" }.drop(count).forEach { shows.remove(it) }
            }
            list.scrollToPosition(0)
            timeline.binding.refreshLayout.autoRefresh()
            // The single banner row's tab count must equal the banners left.
            app.waitUntil("$count banners") { holders<BannerViewHolder>(list).singleOrNull()?.binding?.tabLayout?.tabCount == count }
        }
        // A ViewPager2's first child is its internal RecyclerView, which holds the banner pages.
        val pages = holders<BannerViewHolder>(list).single().binding.viewPager.getChildAt(0) as RecyclerView
        // Only one page is laid out, and it is at adapter position 0.
        app.waitUntil("the one banner shown") { pages.childCount == 1 && pages.getChildAdapterPosition(pages.getChildAt(0)) == 0 }
    }
}
