/*
 * Runs the source, tag, Discover and search screens of MainActivity against the test back end in
 * Robolectric, checking each both on screen and on the server through app.get. Before the class,
 * longerLists writes an enlarged copy of the seed and points the server.seed property at it, so
 * these lists page; seedBack clears the property afterwards. Views are found by type through
 * first, which walks the view tree. see and scrollUntil scroll RecyclerViews row by row or to the
 * end until a text appears, and click climbs to the nearest clickable ancestor. confirm answers
 * the BaseMessageDialog raised by unsubscribing and by clearing history.
 */
package com.veltadex.mobile.ui.search

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.FragmentSearchBinding
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.fragments
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.ad.AdViewModel
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.discover.DiscoverBannerViewHolder
import com.veltadex.mobile.ui.discover.DiscoverFragment
import com.veltadex.mobile.ui.login.LoginFragment
import com.veltadex.mobile.ui.main.MainFragment
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import com.veltadex.mobile.ui.tag.TagArticlesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.Main
import java.io.File
import java.time.Duration

/** Source page, tag page, the Discover tab and search, each opened from MainActivity against the back end. */
@RunWith(RobolectricTestRunner::class)
class DiscoverSearchScreensTest {

    companion object {
        /**
         * The seed plus 21 older articles of source 1 and tag 1 and 20 more discovery columns, so
         * that each of these lists has a second page.
         */
        @BeforeClass
        @JvmStatic
        fun longerLists() {
            // The seed is read from Main.seedPath before the property is set, so the copy starts
            // from that file.
            val seed = JsonParser.parseString(Main.seedPath().toFile().readText()).asJsonObject
            val first = seed.getAsJsonArray("articles")[0].asJsonObject
            // Each copy of the first article gets id 5000 + i and day of month 22 - i, so Harbour
            // archive 1 is the newest at day 21 and archive 21 the oldest at day 1, the last to
            // appear when paging. Each copy is put in tag 1.
            for (i in 1..21) seed.getAsJsonArray("articles").add(first.deepCopy().apply {
                addProperty("id", 5000 + i)
                addProperty("title", "Harbour archive $i")
                addProperty("published_at", "2026-11-%02dT07:00:00+08:00".format(22 - i))
                addProperty("online_at", "2026-11-%02dT07:00:00+08:00".format(22 - i))
                add("tag_ids", JsonArray().apply { add(1) })
                // Spreads the copies over columns 11 to 30: i = 1 gives 10 + 0 + 1 = 11, i = 20
                // gives 30, and i = 21 wraps back to 11.
                add("column_ids", JsonArray().apply { add(10 + (i - 1) % 20 + 1) })
            })
            // Columns 11 to 30 are placed on the discovery page, so Column 30 only appears after
            // the Discover list has paged.
            for (i in 11..30) seed.getAsJsonArray("columns").add(JsonObject().apply {
                addProperty("id", i)
                addProperty("name", "Column $i")
                addProperty("cover_image", "seed/column-1.png")
                addProperty("introduction", "More")
                add("tab_positions", JsonArray().apply { add("discovery_page") })
            })
            // The temp file is deleted when the JVM exits.
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
            System.setProperty("server.seed", file.path)
        }

        @AfterClass
        @JvmStatic
        fun seedBack() {
            System.clearProperty("server.seed")
        }
    }

    @get:Rule
    val app = AppUnderTest()

    /**
     * Id of the destination on top of the nav stack, or null when there is none.
     */
    private fun MainActivity.at() = navController.currentDestination?.id

    /** The first view of type T under [v], depth first (the screens' views carry binding tags, not ids). */
    private inline fun <reified T : View> first(v: View): T? = firstOf(v, T::class.java)

    /**
     * Checks v itself first, then its children in order, depth first. A view that is not a
     * ViewGroup ends the search down its branch.
     */
    private fun <T : View> firstOf(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstOf(g.getChildAt(it), type) } }

    private fun click(root: View, text: String) {
        // The text may sit on a child of the clickable row, so the search climbs parents until one
        // has a click listener. Reaching a parent that is not a View fails with a cast exception.
        var v: View = viewWithText(root, text) ?: error("no \"$text\" in ${texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Opens the search screen from the main screen, as the home tab's search bar does. */
    private fun openSearch(): Pair<MainActivity, SearchFragment> {
        val activity = app.open(R.id.mainFragment)
        activity.navController.navigate(R.id.action_global_to_searchFragment)
        return activity to app.shown<SearchFragment>(activity)
    }

    /** Brings each row of [list] into view in turn until one shows [text]. */
    private fun see(list: RecyclerView, text: String) {
        var row = 0
        // Each poll scrolls to the next row and wraps by the item count, so with 4 items it visits
        // 0, 1, 2, 3, 0 and so on. maxOf keeps an empty adapter from dividing by zero.
        app.waitUntil(text) { list.scrollToPosition(row++ % maxOf(1, list.adapter!!.itemCount)); texts(list).contains(text) }
    }

    /** Scrolls [list] to its end until it shows [text] (paging as a user would). */
    private fun scrollUntil(list: RecyclerView, text: String) = app.waitUntil(text) {
        // Each poll aims at the current last item, so every page that loads moves the target
        // further and scrolling goes on until the text is found as a substring.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        texts(list).any { it.contains(text) }
    }

    private fun confirm(fragment: androidx.fragment.app.Fragment, positive: Boolean) {
        // The dialog is hosted by the given fragment's child fragment manager. positive clicks its
        // R.id.positive view, otherwise R.id.negative.
        app.waitUntil("confirm dialog") { fragment.childFragmentManager.fragments.any { it is BaseMessageDialog } }
        val dialog = fragment.childFragmentManager.fragments.first { it is BaseMessageDialog } as BaseMessageDialog
        dialog.requireDialog().findViewById<View>(if (positive) R.id.positive else R.id.negative).performClick()
    }

    @Test
    fun sourcePageShowsArticlesPagesAndSubscribes() {
        app.login("13900001301")
        val activity = app.open(R.id.sourceArticlesFragment, SourceArticlesFragment.createArguments(1))
        val page = app.shown<SourceArticlesFragment>(activity)
        val list = page.requireView().let { first<RecyclerView>(it)!! }
        // The first page holds the seed's articles, while Harbour archive 21, the oldest copy,
        // needs a further page.
        see(list, "City and harbour news")
        see(list, "New telescope opens")
        scrollUntil(list, "Harbour archive 21")

        // The subscribe label is brought into view before the tap. The server's subscriptions must
        // then list Harbour Daily, and the label must turn to subscribed.
        see(list, activity.getString(R.string.source_action_subscribe))
        tap(viewWithText(list, activity.getString(R.string.source_action_subscribe))!!)
        app.waitUntil("subscribed") { app.get("subscriptions").contains("Harbour Daily") }
        app.waitUntil("subscribed label") { texts(list).contains(activity.getString(R.string.source_status_subscribed)) }

        // Tapping the subscribed label asks for confirmation, and agreeing removes the
        // subscription on the server.
        tap(viewWithText(list, activity.getString(R.string.source_status_subscribed))!!)
        confirm(page, positive = true)
        app.waitUntil("unsubscribed") { !app.get("subscriptions").contains("Harbour Daily") }
    }

    @Test
    fun tagPageShowsArticlesPagesAndSearchesARelatedWord() {
        // No login here: the tag page opens for a guest.
        val activity = app.open(R.id.tagArticlesFragment, TagArticlesFragment.createArgs(1))
        val list = app.shown<TagArticlesFragment>(activity).requireView().let { first<RecyclerView>(it)!! }
        see(list, "# space")
        see(list, "New telescope opens")
        scrollUntil(list, "Harbour archive 21")

        see(list, "Related searches")
        // The related-searches block is the parent of the showAll view. Its words are the
        // non-blank texts after its heading, and the first of them is clicked.
        val related = list.findViewById<View>(R.id.showAll).parent as View
        val word = texts(related).dropWhile { it != "Related searches" }.drop(1).first { it.isNotBlank() }
        click(related, word)
        app.waitUntil("search") { activity.at() == R.id.searchFragment }
        val search = app.shown<SearchFragment>(activity)
        app.waitUntil("searched the word") {
            first<android.widget.EditText>(search.requireView())!!.text.toString() == word
        }
    }

    @Test
    fun discoverTabShowsSourcesTagsAndColumnsAndOpensThem() {
        val activity = app.open(R.id.mainFragment)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Discover.ordinal)!!.select()
        val list = app.shown<DiscoverFragment>(activity).requireView().let { first<RecyclerView>(it)!! }
        // Scrolling back to the top on each poll keeps the source row in view while it loads.
        // Health Notes stays hidden until the row is expanded.
        app.waitUntil("sources") { list.scrollToPosition(0); texts(list).containsAll(listOf("Harbour Daily", "Green Planet")) }
        assertTrue(!texts(list).contains("Health Notes"))
        // The expand label is formatted with the number 4.
        click(list, activity.getString(R.string.discover_expand_all, 4))
        app.waitUntil("all sources") { list.scrollToPosition(0); texts(list).contains("Health Notes") }
        see(list, "space")
        scrollUntil(list, "Column 30")
        // A column's row opens the column by its view-collection link.
        val column = viewWithText(list, activity.getString(R.string.timeline_collection_title, "Column 30"))!!.parent as View
        tap(viewWithText(column, activity.getString(R.string.timeline_collection_view))!!)
        app.waitUntil("column page") { activity.at() == R.id.anthologyFragment }
        // The anthology screen receives the column id as its id argument.
        assertEquals(30, activity.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
        activity.navController.popBackStack()

        // The list is looked up again after popping back, because the Discover page may have built
        // a new view.
        val again = app.shown<DiscoverFragment>(activity).requireView().let { first<RecyclerView>(it)!! }
        see(again, "Science Weekly")
        click(again, "Science Weekly")
        app.waitUntil("source page") { activity.at() == R.id.sourceArticlesFragment }
        // Science Weekly opens its source page with id 2.
        assertEquals(2, activity.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun discoverRefreshesAfterGoingRoundTheTabs() {
        app.login("13900001303")
        val activity = app.open(R.id.mainFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Going round the tabs takes the Discover page out of the pager and brings it back.
        for (tab in listOf(MainFragment.MainTab.Discover, MainFragment.MainTab.Profile, MainFragment.MainTab.Home, MainFragment.MainTab.Group, MainFragment.MainTab.Discover)) {
            tabs.getTabAt(tab.ordinal)!!.select()
            // One second of looper time per tab lets each page settle before the next switch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // In the Discover page, the SmartRefreshLayout carries the id stackItem1.
        val refresh = app.shown<DiscoverFragment>(activity).requireView().findViewById<SmartRefreshLayout>(R.id.stackItem1)
        // Selecting the tab again refreshes the page.
        tabs.getTabAt(MainFragment.MainTab.Discover.ordinal)!!.select()
        // The refresh is seen by its state leaving None and then returning to None when the load
        // ends.
        app.waitUntil("refreshing") { refresh.state != RefreshState.None }
        app.waitUntil("refreshed") { refresh.state == RefreshState.None }
    }

    @Test
    fun discoverRefreshesThatBringFewerBannersShowThemInTheBannerRow() {
        val activity = app.open(R.id.mainFragment)
        val discover = activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Discover.ordinal)!!
        discover.select()
        val list = app.shown<DiscoverFragment>(activity).requireView().let { first<RecyclerView>(it)!! }
        // The banner row is the single visible DiscoverBannerViewHolder, null while it is off
        // screen. Its tab count equals the number of banners.
        fun row() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<DiscoverBannerViewHolder>().singleOrNull()
        app.waitUntil("3 banners") { row()?.binding?.tabLayout?.tabCount == 3 }
        // Then two, then one: a refresh binds the row's earlier pager again.
        for (count in listOf(2, 1)) {
            app.serveChanged { seed ->
                val shows = seed.getAsJsonArray("slide_shows")
                // Keeps only the first count discovery-page slide shows in the served seed: count
                // 2 drops the third, and count 1 drops the second and third.
                shows.filter { it.asJsonObject["position_type"].asString == "discovery_page" }.drop(count).forEach { shows.remove(it) }
            }
            // Selecting the already selected tab refreshes the page with the changed data.
            discover.select()
            app.waitUntil("$count banners") { row()?.binding?.tabLayout?.tabCount == count }
        }
        // ViewPager2 holds its pages in an inner RecyclerView, its first child.
        val pages = row()!!.binding.viewPager.getChildAt(0) as RecyclerView
        // With one banner, that inner list must hold exactly one page, at adapter position 0.
        app.waitUntil("the one banner shown") { pages.childCount == 1 && pages.getChildAdapterPosition(pages.getChildAt(0)) == 0 }
    }

    @Test
    fun discoverSearchBarOpensSearch() {
        val activity = app.open(R.id.mainFragment)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Discover.ordinal)!!.select()
        // The bar shows the suggested word the timeline fetched; a tap on it opens search.
        val page = app.shown<DiscoverFragment>(activity).requireView()
        app.waitUntil("suggested word") { viewWithText(page, "solar farm") != null }
        tap(viewWithText(page, "solar farm")!!)
        app.waitUntil("search screen") { activity.at() == R.id.searchFragment }
        app.shown<SearchFragment>(activity)
    }

    @Test
    fun searchShowsMergedResultsOpensOneAndKeepsHistory() {
        val (activity, search) = openSearch()
        val page = search.requireView()
        val box = first<android.widget.EditText>(page)!!
        assertEquals(View.GONE, page.findViewById<View>(R.id.errorPlaceholder).visibility) // nothing searched yet
        val results = search.requireView().let { first<RecyclerView>(it)!! }
        box.setText("harbour")
        // The IME search action on the box runs the search, as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.waitUntil("merged results") { texts(results).containsAll(listOf("Harbour Daily", "New telescope opens")) }
        // An article row's source line reads the plain name; the searched word is coloured in its title.
        see(results, "Harbour archive 1")
        val title = viewWithText(results, "Harbour archive 1") as android.widget.TextView
        // Exactly one text in the title's row contains Daily, and it is the plain source name.
        assertEquals(listOf("Harbour Daily"), texts(title.parent as View).filter { it.contains("Daily") })
        // One ForegroundColorSpan must cover the first 7 characters, the length of Harbour,
        // matching the searched word harbour.
        assertEquals(1, (title.text as android.text.Spanned).getSpans(0, 7, android.text.style.ForegroundColorSpan::class.java).size)
        app.waitUntil("back at the top") { results.scrollToPosition(0); results.getChildAdapterPosition(results.getChildAt(0)) == 0 }
        // Back at the top, the source result Harbour Daily is clicked and must open source 1.
        click(results, "Harbour Daily")
        app.waitUntil("source page") { activity.at() == R.id.sourceArticlesFragment }
        assertEquals(1, activity.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
        // A click on a result is reported to the server, which then lists harbour among its search
        // words.
        app.waitUntil("click reported") { app.get("search-words").contains("harbour") }

        activity.navController.popBackStack()
        // search.view is checked because the fragment's view is rebuilt when the user returns to
        // it.
        app.waitUntil("back on search") { activity.at() == R.id.searchFragment && search.view != null }
        // The clear icon empties the box, which brings the history back.
        tap(DataBindingUtil.getBinding<FragmentSearchBinding>(search.requireView())!!.clear)
        assertEquals("", first<android.widget.EditText>(search.requireView())!!.text.toString())
        val list = search.requireView().let { first<RecyclerView>(it)!! }
        app.waitUntil("history chip") { list.scrollToPosition(0); texts(list).contains("harbour") }
        var item: View = viewWithText(list, "harbour")!!
        // Climbs from the chip's text to the row that is a direct child of the list; stackItem1 in
        // that row raises the confirm dialog.
        while (item.parent !== list) item = item.parent as View
        item.findViewById<View>(R.id.stackItem1).performClick()
        // Refusing leaves the chip in place; accepting on the second try clears it.
        confirm(search, positive = false)
        app.waitUntil("still kept") { search.childFragmentManager.fragments.none { it is BaseMessageDialog } }
        assertTrue(texts(list).contains("harbour"))
        item.findViewById<View>(R.id.stackItem1).performClick()
        confirm(search, positive = true)
        app.waitUntil("history cleared") { !texts(list).contains("harbour") }
        // The cancel text leaves search for the main screen.
        tap(viewWithText(search.requireView(), activity.getString(R.string.action_cancel))!!)
        app.waitUntil("cancelled back to the main screen") { activity.at() == R.id.mainFragment }
    }

    // ---- rules and error paths

    @Test
    fun subscribeWaitsForLoginAndUnsubscribeCanBeCancelled() {
        val activity = app.open(R.id.sourceArticlesFragment, SourceArticlesFragment.createArguments(1))
        val page = app.shown<SourceArticlesFragment>(activity)
        val subscribe = activity.getString(R.string.source_action_subscribe)
        see(page.requireView().let { first<RecyclerView>(it)!! }, subscribe)
        // A guest taps subscribe, and instead of subscribing the app shows LoginFragment.
        click(page.requireView(), subscribe)
        app.shown<com.veltadex.mobile.ui.login.LoginFragment>(activity)

        // Logged in, the tap queued before login is carried out on return.
        app.login("13900001302")
        activity.navController.popBackStack()
        // No second tap is made: the subscription comes from the tap made before login.
        app.waitUntil("subscribed after login") { app.get("subscriptions").contains("Harbour Daily") }

        val list = page.requireView().let { first<RecyclerView>(it)!! }
        see(list, activity.getString(R.string.source_status_subscribed))
        click(list, activity.getString(R.string.source_status_subscribed))
        // Refusing the unsubscribe confirm must keep Harbour Daily on the server.
        confirm(page, positive = false)
        app.waitUntil("dialog closed") { page.childFragmentManager.fragments.none { it is BaseMessageDialog } }
        assertTrue(app.get("subscriptions").contains("Harbour Daily"))
    }

    @Test
    fun anEmptyQueryTakesTheSuggestedWordWhoseAdOpensInstead() {
        val (activity, search) = openSearch()
        val box = first<android.widget.EditText>(search.requireView())!!
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        // The box is left empty, with the hint showing the suggested word and the ad loaded,
        // before the search key is pressed.
        app.waitUntil("suggested word and its ad") { box.hint == "solar farm" && ads.searchWordAd.value != null }
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The seed's search-word ad is for "solar farm" and leads to article 1003.
        app.waitUntil("the ad's article") { activity.at() == R.id.articleDetailFragment }
        assertEquals(1003, activity.navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun tagAndEventResultsOpenTheirScreens() {
        val (activity, search) = openSearch()
        first<android.widget.EditText>(search.requireView())!!.apply { setText("space") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = first<RecyclerView>(search.requireView())!!
        // The tag result is the visible row whose holder is a SearchTagResultViewHolder. The test
        // waits until it has a click listener.
        fun tagResult() = (0 until results.childCount).map(results::getChildAt).firstOrNull { results.getChildViewHolder(it) is SearchTagResultViewHolder }
        app.waitUntil("space tag result") { results.scrollToPosition(0); tagResult()?.hasOnClickListeners() == true }
        tagResult()!!.performClick()
        app.waitUntil("tag page") { activity.at() == R.id.tagArticlesFragment }
        assertEquals(1, activity.navController.currentBackStackEntry!!.arguments!!.getInt("id"))

        // Pops back to the main screen and opens search anew. The new SearchFragment is told apart
        // from the first by identity.
        activity.navController.popBackStack(R.id.mainFragment, false)
        activity.navController.navigate(R.id.action_global_to_searchFragment)
        app.waitUntil("a new search") { fragments(activity.supportFragmentManager).any { it is SearchFragment && it !== search && it.view != null } }
        val second = fragments(activity.supportFragmentManager).first { it is SearchFragment && it !== search } as SearchFragment
        first<android.widget.EditText>(second.requireView())!!.apply { setText("cars downtown") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val again = first<RecyclerView>(second.requireView())!!
        see(again, "Should cities ban cars downtown?")
        // The vote result for the query opens the vote screen.
        click(again, "Should cities ban cars downtown?")
        app.waitUntil("vote screen") { activity.at() == R.id.voteFragment }
    }

    /** Taps the Discover tab's banner [index]: topic 301 (through the event router), video 1002, the mini program's page. */
    private fun tapBanner(activity: MainActivity, index: Int) {
        val list = app.shown<DiscoverFragment>(activity).requireView().let { first<RecyclerView>(it)!! }
        // The banner row sits at adapter position 1 of the Discover list. The list is scrolled
        // there until a ViewPager2 is found inside that row.
        app.waitUntil("banner") { list.scrollToPosition(1); list.findViewHolderForAdapterPosition(1)?.itemView?.let { first<ViewPager2>(it) } != null }
        val pager = first<ViewPager2>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        // Banners repeat every 3 pages, so the current item is moved back to the start of its
        // cycle and then forward by index: current 7 with index 2 gives 7 - 1 + 2 = 8, set without
        // smooth scrolling.
        pager.setCurrentItem(pager.currentItem - pager.currentItem % 3 + index, false)
        val pages = pager.getChildAt(0) as RecyclerView
        // The page at the current item is clicked once its view holder is laid out.
        app.waitUntil("banner page") { pages.findViewHolderForAdapterPosition(pager.currentItem) != null }
        pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
    }

    @Test
    fun bannerOpensItsTargetAndTheQuizEntranceNeedsLogin() {
        val activity = app.open(R.id.mainFragment)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Discover.ordinal)!!.select()
        val list = app.shown<DiscoverFragment>(activity).requireView().let { first<RecyclerView>(it)!! }
        val quiz = activity.getString(R.string.discover_entrance_quiz)
        see(list, quiz)
        // The quiz entrance needs login, so a guest's click shows LoginFragment. After login and
        // popping back, the quiz page opens by itself.
        click(list, quiz)
        app.shown<LoginFragment>(activity)
        app.login("13900002626")
        activity.navController.popBackStack()
        // Once logged in the quiz page opens with the access token (the stored "<type> <token>" less its type), counted once.
        app.waitUntil("quiz page") { activity.at() == R.id.browserFragment }
        val url = Uri.parse(activity.navController.currentBackStackEntry!!.arguments!!.getString(BrowserFragment.KEY_URL))
        assertEquals(activity.sharedPreference().getString("token", null)!!.substringAfter(" "), url.getQueryParameter("access_token"))
        assertEquals(1, ShadowLog.getLogsForTag("MobclickAgent").count { it.msg.startsWith("click_testEntrance") })
        // Returns to the main screen before each banner, so tapBanner finds the Discover list.
        activity.navController.popBackStack(R.id.mainFragment, false)

        tapBanner(activity, 0)
        app.waitUntil("topic screen") { activity.at() == R.id.topicFragment }
        activity.navController.popBackStack(R.id.mainFragment, false)
        // The mini program's banner opens its page, whose floating button launches the mini program (WeChat is not installed).
        tapBanner(activity, 2)
        app.waitUntil("mini program page") { activity.at() == R.id.browserFragment }
        val page = app.shown<BrowserFragment>(activity).requireView()
        // The page loads into the window below the toolbar (Robolectric's WebView keeps no frame: its size is the one measured).
        val webView = page.findViewById<WebView>(R.id.webView)
        // lastLoadedUrl is set once the page has been asked to load.
        app.waitUntil("page loaded") { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(page.width to page.height - page.findViewById<View>(R.id.toolbarBackground).bottom, webView.measuredWidth to webView.measuredHeight)
        tap(viewWithText(page, "Open the mini program")!!)
        // With WeChat absent, the button shows a single toast with the not-installed message.
        assertEquals(listOf(activity.getString(R.string.lib_social_error_wechat_not_installed)), texts(ShadowToast.getLatestToast().view!!))
    }
}
