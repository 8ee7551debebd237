/*
 * Drives the article detail screen inside the app through the AppUnderTest rule, which opens
 * MainActivity at a navigation destination, finds the fragment shown, logs in by phone and polls
 * with waitUntil. Tests either open article 1001 or 1002 directly or tap through the timeline as a
 * reader would. They then find rows by their text in the RecyclerView, scrolling because only
 * bound rows can be read. Results are checked on the laid-out views, on the fragment's view model,
 * or in the server's JSON fetched with app.get. Tests that change server state log in first.
 */
package com.veltadex.mobile.ui.article

import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.model.TextSize
import com.google.android.material.slider.Slider
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.LayoutArticleDetailOpinionItemBinding
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.fragments
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.share.ShareDialog
import com.veltadex.mobile.ui.timeline.TimelineAdapter2
import com.veltadex.mobile.ui.timeline.TimelineFragment
import server.ApiServer
import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The article detail screen, opened from MainActivity by the article id. */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailScreenTest {

    @get:Rule
    val app = AppUnderTest()

    @Test
    fun opensAnArticleWithItsBodyAndComments() {
        // createArguments(1001) builds the navigation arguments for article id 1001.
        val activity = app.open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1001))
        val fragment = app.shown<ArticleDetailFragment>(activity)
        val list = fragment.binding.recyclerView
        // More than ten items means the body and comments have arrived. The list is then scrolled
        // back to the top to read the body rows.
        app.waitUntil("list") { (list.adapter?.itemCount ?: 0) > 10 }
        list.scrollToPosition(0)
        app.waitUntil("article body") { texts(list).any { it.contains("according to people close to the project") } }
        assertTrue(texts(list).contains("New telescope opens"))
        // Scrolls to the last item on every poll, because the comment rows are only readable once
        // bound near the end.
        app.waitUntil("comments") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).any { it.contains("Can't wait to visit the new telescope.") } }
    }

    @Test
    fun anArticleOpensWithItsHeadlineWholeUnderTheTopBar() {
        val title = "Solar farm faces delays"
        val fragment = openFromTheList(title)
        val list = fragment.binding.recyclerView
        // The read mark posts the article again, and the list binds its headline row anew.
        app.waitUntil("read mark") { fragment.viewModel.article.value?.data?.userStates?.hasRead == true }
        // No pending adapter updates means the rebind has been laid out, so the headline's
        // position measured below is final.
        app.waitUntil("rows bound") { viewWithText(list, title) != null && !list.hasPendingAdapterUpdates() }
        val headline = viewWithText(list, title)!!
        // getLocationOnScreen fills [x, y]; only y is kept.
        val top = IntArray(2).also { list.getLocationOnScreen(it) }[1]
        val at = IntArray(2).also { headline.getLocationOnScreen(it) }[1]
        // The whole headline must lie inside the list. For a list at y 200 and 1600 high, the
        // headline's top must be at least 200 and its bottom at most 1800.
        assertTrue("headline at $at, list from $top", at >= top && at + headline.height <= top + list.height)
    }

    /** Opens the article row titled [title] from the timeline as a reader does. */
    private fun openFromTheList(title: String): ArticleDetailFragment {
        val activity = app.open(R.id.mainFragment)
        val timeline = app.shown<TimelineFragment>(activity).binding.timelineList
        // A known title in the timeline shows that the first page has loaded.
        app.waitUntil("timeline") { texts(timeline).contains("New telescope opens") }
        val adapter = timeline.adapter as TimelineAdapter2
        // The adapter position of the article item with this title; first throws if no row has it.
        val position = (0 until adapter.itemCount).first { (adapter.getItemAt(it) as? TimelineAdapter2.ArticleViewItem)?.article?.title == title }
        // Scrolls on each poll until the row's view holder is bound and can be tapped.
        app.waitUntil("article row") { timeline.scrollToPosition(position); timeline.findViewHolderForAdapterPosition(position) != null }
        tap(viewWithText(timeline.findViewHolderForAdapterPosition(position)!!.itemView, title)!!)
        // The shown fragment's type is inferred from the return type.
        return app.shown(activity)
    }

    @Test
    fun aVideosTagsShowOnceWhenTheListComesBackToIt() {
        val (_, fragment) = app.openArticle(1002)
        val list = fragment.binding.recyclerView
        // The first attached video holder, or null once it has scrolled out of the attached
        // children.
        fun video() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<ArticleDetailViewHolder>().firstOrNull()
        app.waitUntil("video row") { video() != null }
        // Scrolling to the end detaches the video row, and scrolling back to the top binds it
        // again. That rebinding is the case the tag check covers.
        app.waitUntil("scrolled to the end") { list.scrollToPosition(list.adapter!!.itemCount - 1); video() == null }
        app.waitUntil("back at the top") { list.scrollToPosition(0); video() != null }
        // Three tags, each once. A tag added again on the rebind would break the equality.
        assertEquals(listOf("# Deep Dives", "# ocean", "# history"), texts(video()!!.binding.tagContainer))
    }

    @Test
    fun anAttitudeTakenAtTheEndOfTheArticleReachesTheServer() {
        app.login("13900001407")
        val fragment = openFromTheList("Solar farm faces delays")
        val list = fragment.binding.recyclerView
        fun choices() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<ArticleAttitudeHolder>().firstOrNull()?.binding?.attitudeContainer
        // The end of the text marks the article read, and the attitude choices come up.
        app.waitUntil("attitude choices") {
            // lastContentPosition() + 1 is the row just after the article text.
            list.scrollToPosition(fragment.adapter.lastContentPosition() + 1)
            // The choices count only once shown, fully faded in and holding five entries.
            choices()?.let { it.isShown && it.alpha == 1f && it.childCount == 5 } == true
        }
        app.waitUntil("read on the server") { app.get("article/1003").contains("\"read\":true") }
        // The second choice is expected to reach the server as attitude id 2.
        choices()!!.getChildAt(1).performClick()
        app.waitUntil("attitude on the server") { app.get("article/1003").contains("\"attitude\":{\"id\":2") }
    }

    @Test
    fun aViewpointIsShownAndItsLikeReachesTheServer() {
        app.login("13900001408")
        val activity = app.open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1001))
        val list = app.shown<ArticleDetailFragment>(activity).binding.recyclerView
        var row = 0
        // While the viewpoint is not bound, each poll scrolls one row further and wraps by the
        // item count. coerceAtLeast(1) keeps the modulo off zero before items arrive. run returns
        // false so the poll goes on. With 8 items the positions run 0 to 7, then 0 again.
        app.waitUntil("viewpoints") { viewWithText(list, "Worth the wait") != null || run { list.scrollToPosition(row++ % list.adapter!!.itemCount.coerceAtLeast(1)); false } }
        assertTrue(texts(list).contains("Too costly"))
        // The viewpoint's row binding sits on the parent of its text view, and its checkbox is the
        // like control.
        DataBindingUtil.getBinding<LayoutArticleDetailOpinionItemBinding>(viewWithText(list, "Worth the wait")!!.parent as View)!!.checkBox.performClick()
        // The seeded count of 12 becomes 13, with liking set.
        app.waitUntil("like on the server") { app.get("article/1001/viewpoints").contains("\"like_count\":13,\"liking\":true") }
    }

    @Test
    fun aShareThatEndsOkIsRecordedOnTheServer() {
        val (activity, fragment) = app.openArticle(1001)
        fragment.binding.shareArticle.performClick()
        app.shown<ShareDialog>(activity).requireDialog().findViewById<View>(R.id.shareLink).performClick()
        // The server's share list is read through reflection on its private store and shares
        // fields.
        val store = ApiServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val shares = store.javaClass.getDeclaredField("shares").apply { isAccessible = true }.get(store) as List<*>
        // The share is recorded under the article id as a string.
        app.waitUntil("share on the server") { shares.any { (it as Map<*, *>)["share_id"] == "1001" } }
    }

    @Test
    fun likeReachesTheServer() {
        app.login("13900001405")
        val (_, fragment) = app.openArticle(1001)
        fragment.binding.likeContainer.performClick()
        app.waitUntil("like on the server") { app.get("article/1001").contains("\"liking\":true") }
    }

    /** The article actions sheet, opened by a finger on the toolbar's button. */
    private fun actions(fragment: ArticleDetailFragment): View {
        tap(fragment.binding.fontSize)
        // Waits until the sheet is resumed, so its dialog exists before its window is read.
        app.waitUntil("action dialog") { (fragment.childFragmentManager.findFragmentByTag("article_action") as ArticleActionDialog?)?.isResumed == true }
        // The decor view is returned so item labels can be found by text.
        return (fragment.childFragmentManager.findFragmentByTag("article_action") as ArticleActionDialog).requireDialog().window!!.decorView
    }

    @Test
    fun copyLinkPutsTheArticleLinkOnTheClipboard() {
        val (activity, fragment) = app.openArticle(1001)
        val sheet = actions(fragment)
        // Delete is offered on dev versions only.
        assertFalse(viewWithText(sheet, "删除")?.isShown == true)
        tap(viewWithText(sheet, "复制链接")!!)
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clipboard must hold exactly the share URL that the view model loaded.
        assertEquals(fragment.viewModel.article.value!!.data!!.shareUrl, clip.getItemAt(0).text.toString())
    }

    @Test
    fun subscribeOnTheToolbarReachesTheServer() {
        app.login("13900001410")
        val (_, fragment) = app.openArticle(1001)
        // As a user's tap comes after the page has sent its read mark, which posts the article it read.
        app.waitUntil("read mark") { fragment.viewModel.article.value?.data?.userStates?.hasRead == true }
        // Taps the subscribe button, labelled 订阅, on the toolbar.
        tap(viewWithText(fragment.binding.root, "订阅")!!)
        app.waitUntil("subscribed on the server") { app.get("subscriptions").contains("Harbour Daily") }
        // After subscribing, the button is hidden.
        app.waitUntil("button gone") { !fragment.binding.subscribeSource.isShown }
    }

    @Test
    fun fontSizeIsSavedForTheNextArticle() {
        val (activity, fragment) = app.openArticle(1001)
        tap(viewWithText(actions(fragment), "字体大小")!!)
        app.waitUntil("font dialog") { fragment.childFragmentManager.findFragmentByTag("font_size")?.view != null }
        val slider = (fragment.childFragmentManager.findFragmentByTag("font_size") as ArticleFontSizeDialog)
            .requireDialog().findViewById<Slider>(R.id.slider)
        slider.requestFocus()
        // Two right-arrow key presses move the slider two steps, which must land on Large.
        repeat(2) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        app.waitUntil("size applied") { fragment.viewModel.userFontSize.value == TextSize.Large }
        // The size is stored by name under pref_article_font_size.
        assertEquals("Large", activity.sharedPreference().getString("pref_article_font_size", null))

        activity.navController.navigateDefault(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1002))
        // A different ArticleDetailFragment instance, with its view created, marks the second
        // article as open.
        app.waitUntil("next article") { fragments(activity.supportFragmentManager).any { it is ArticleDetailFragment && it !== fragment && it.view != null } }
        val next = fragments(activity.supportFragmentManager).first { it is ArticleDetailFragment && it !== fragment } as ArticleDetailFragment
        // The next article's view model starts from the saved size, with no dialog involved.
        assertEquals(TextSize.Large, next.viewModel.userFontSize.value)
    }
}
