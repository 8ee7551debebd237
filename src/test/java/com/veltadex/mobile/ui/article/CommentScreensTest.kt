/*
 * Exercises the comment UI through AppUnderTest: the embedded comment list on article 1001, the
 * comment thread, the bottom-sheet editor, the comment action sheet and the report dialog. Helpers
 * find fragments by tag, reach a row's data binding by walking up from its shown text, and idle
 * the main looper after typing so the editor reacts before assertions. Some tests seed comments
 * first through ContentRepository.postComment, blocking until the server answers. Outcomes are
 * checked on screen, on view models or navigation state, and in the server's JSON fetched with
 * app.get.
 */
package com.veltadex.mobile.ui.article

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding.ArticleDetailBinding3
import app.binding.CommentArticleBinding
import app.binding.CommentDetailBinding
import app.repository.ContentRepository
import app.repository.UserRepository
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import app.binding.ArticleInfoBinding
import com.veltadex.mobile.databinding.ItemArticleReplySecondaryBinding
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.article.comment.CommentActionDialog
import com.veltadex.mobile.ui.article.comment.CommentAdapter2
import com.veltadex.mobile.ui.article.comment.CommentArticleDialog
import com.veltadex.mobile.ui.article.comment.CommentDetailFragment
import com.veltadex.mobile.ui.article.comment.CommentDisableDialog
import com.veltadex.mobile.ui.article.comment.EmbeddedCommentListFragment
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.report.ReportDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonParser
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Comments on an article and the comment thread, reached from the article screen opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class CommentScreensTest {

    @get:Rule
    val app = AppUnderTest()

    /**
     * The seeded root comment and its reply on article 1001; tests find rows by these exact texts.
     */
    private val root = "Can't wait to visit the new telescope."
    private val reply = "Same here, the pictures should be great."

    private fun openArticle(): Pair<MainActivity, ArticleDetailFragment> {
        val activity = app.open(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(1001))
        return activity to app.shown(activity)
    }

    /** The bottom-sheet editor the app opened last. */
    private fun editor(activity: MainActivity): CommentArticleBinding {
        // The editor counts as open once navigation reaches the commentArticleDialog destination;
        // its binding is then read from the dialog's view.
        app.waitUntil("editor") { activity.navController.currentDestination?.id == R.id.commentArticleDialog }
        return DataBindingUtil.getBinding(app.shown<CommentArticleDialog>(activity).requireView())!!
    }

    /** The button of the editor that reads [words], tapped by a finger. */
    private fun press(editor: CommentArticleBinding, words: String) = tap(viewWithText(editor.root, words)!!)

    /** The first shown TextView under [v] that reads [text]. */
    private fun shownText(v: View, text: String): View? = if (!v.isShown) null
        else if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shownText(g.getChildAt(it), text) } }

    /** The binding of the list row that shows [text]. */
    private inline fun <reified B : androidx.databinding.ViewDataBinding> row(list: RecyclerView, text: String): B {
        // Starts at the shown text and climbs parents until a view carries a data binding, which
        // is taken as the row's binding.
        var v: View = shownText(list, text)!!
        while (DataBindingUtil.getBinding<B>(v) == null) v = v.parent as View
        return DataBindingUtil.getBinding(v)!!
    }

    private fun type(editor: CommentArticleBinding, text: String) {
        editor.editText.setText(text)
        // Idling lets updates posted by the text change run before the caller asserts on the
        // editor.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun articleCommentsListHotAndLatestAndTakeANewComment() {
        app.login("13900001401")
        val (activity, article) = openArticle()
        // The comment action opens the embedded comment list, whose first tab lists hot comments.
        tap(article.binding.actionComment)
        val embedded = app.shown<EmbeddedCommentListFragment>(activity)
        val comments = DataBindingUtil.getBinding<ArticleDetailBinding3>(embedded.requireView())!!
        app.waitUntil("hot comments") { texts(comments.recyclerView).containsAll(listOf(root, reply)) }
        // Tab 1 switches the list to the latest comments.
        comments.tabLayout.getTabAt(1)!!.select()
        app.waitUntil("latest comments") { texts(comments.recyclerView).containsAll(listOf(root, reply)) }

        // Taps the 写评论… prompt to open the editor.
        tap(viewWithText(comments.root, "写评论…")!!)
        val editor = editor(activity)
        type(editor, "Clear skies for the opening night.")
        press(editor, "提交")
        app.waitUntil("new comment shown") {
            // New comments come in at the top, so each poll scrolls back to position 0.
            comments.recyclerView.scrollToPosition(0)
            texts(comments.recyclerView).contains("Clear skies for the opening night.")
        }
        assertTrue(app.get("article/1001/replies").contains("Clear skies for the opening night."))
    }

    @Test
    fun commentThreadShowsRepliesTakesAReplyAndHandsBackDeletedOnes() {
        app.login("13900001402")
        val (activity, article) = openArticle()
        val list = article.binding.recyclerView
        // The comment rows sit at the end of the article list, so each poll scrolls to the last
        // item.
        app.waitUntil("comment row") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).contains(reply) }
        (viewWithText(list, reply)!!.parent as View).performClick()
        val thread = app.shown<CommentDetailFragment>(activity)
        val binding = DataBindingUtil.getBinding<CommentDetailBinding>(thread.requireView())!!
        app.waitUntil("root and reply") { texts(binding.commentList).containsAll(listOf(root, reply)) }

        tap(row<ArticleInfoBinding>(binding.commentList, root).replyButton)
        val editor = editor(activity)
        type(editor, "Counting the days.")
        press(editor, "提交")
        app.waitUntil("reply shown") { texts(binding.commentList).contains("Counting the days.") }
        // The thread's root comment id comes from its own arguments and is used for the server
        // path.
        val rootId = thread.requireArguments().getInt("id")
        assertTrue(app.get("reply/$rootId/replies").contains("Counting the days."))

        // The new reply's id is read before deletion so it can be matched with the id handed back.
        val mine = (binding.commentList.adapter as CommentAdapter2).differ.currentList.first { it.content == "Counting the days." }
        tap(row<ItemArticleReplySecondaryBinding>(binding.commentList, "Counting the days.").more)
        app.waitUntil("action sheet") { thread.childFragmentManager.findFragmentByTag("comment") != null }
        (thread.childFragmentManager.findFragmentByTag("comment") as CommentActionDialog).requireDialog()
            .findViewById<View>(R.id.delete).performClick()
        app.waitUntil("confirm") { thread.childFragmentManager.findFragmentByTag("deleteConfirm") != null }
        (thread.childFragmentManager.findFragmentByTag("deleteConfirm") as BaseMessageDialog).requireDialog()
            .findViewById<View>(R.id.positive).performClick()
        // The thread reports deleted ids to the screen below it through that entry's saved state.
        val handle = activity.navController.previousBackStackEntry!!.savedStateHandle
        // The list must be exactly the one deleted id.
        app.waitUntil("deleted id handed back") { handle.get<ArrayList<Int>>(CommentDetailFragment.KEY_DELETED_COMMENTS) == arrayListOf(mine.id) }
        assertFalse(app.get("reply/$rootId/replies").contains("Counting the days."))
    }

    /** Opens the report dialog from the root comment's action sheet; returns the page's activity. */
    private fun openReportOnTheRootComment(phone: String): MainActivity {
        app.login(phone)
        val (activity, article) = openArticle()
        val list = article.binding.recyclerView
        // Scrolls to the end on each poll until the root comment row is bound.
        app.waitUntil("comment row") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).contains(root) }
        tap(viewWithText(list, root)!!)
        val comments = app.shown<EmbeddedCommentListFragment>(activity).childFragmentManager
        app.waitUntil("action sheet") { comments.findFragmentByTag("comment") != null }
        // Picks the 举报 item on the action sheet, which opens the report dialog.
        tap(viewWithText((comments.findFragmentByTag("comment") as CommentActionDialog).requireDialog().window!!.decorView, "举报")!!)
        app.waitUntil("report dialog") { comments.findFragmentByTag("report") != null }
        return activity
    }

    /** Picks the first reason in [report], submits it and waits until the server has the report. */
    private fun submitReport(report: android.app.Dialog) {
        (report.findViewById<View>(R.id.button).parent as View).performClick()
        // The first reason is picked by clicking its button's parent, then the positive button
        // submits.
        report.findViewById<View>(R.id.positive).performClick()
        // The server confirms a report by leaving a message for the user whose token is current.
        app.waitUntil("report received") { app.get("user/${UserRepository.token}/messages").contains("received your report") }
    }

    @Test
    fun aReportOpenedBeforeARotationStillReachesTheServer() {
        val activity = openReportOnTheRootComment("13900001403")
        // The report dialog is looked up again in the recreated activity and submitted from there.
        submitReport(app.shown<ReportDialog>(app.recreate(activity)).requireDialog())
    }

    @Test
    fun aReportOnASlowNetworkStillReachesTheServerAfterItsDialogCloses() {
        // With the network slowed, the answer arrives after the dialog has closed, and the report
        // must still be recorded.
        app.slowNetwork()
        submitReport(app.shown<ReportDialog>(openReportOnTheRootComment("13900001410")).requireDialog())
    }

    /** A finger drags the list up, lets go and stops it again, so the list comes to rest at once. */
    private fun drag(list: RecyclerView) {
        val t = SystemClock.uptimeMillis()
        val x = list.width / 2f
        // All three events share downtime t. They move from 80% to 30% of the list's height at its
        // horizontal middle.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, list.height * 0.8f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, list.height * 0.3f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, list.height * 0.3f, 0))
        // Stopping the scroll drops any fling left from the release.
        list.stopScroll()
    }

    @Test
    fun aThreadThatPagesShowsEachAnswerOnce() {
        app.login("13900001409")
        // The root's id is found as the reply whose text begins "Can", taken from the first page
        // of 20.
        val rootId = Regex("\"id\":(\\d+),\"text\":\"Can").find(app.get("article/1001/replies?page=1&limit=20"))!!.groupValues[1].toInt()
        // Posts 25 answers with the root as both parent and root, blocking on each. Together with
        // the seeded reply, the thread holds 26 answers.
        repeat(25) { ContentRepository.postComment(1001, "Answer ${it + 1}", rootId, rootId).blockingGet() }
        val activity = app.open(R.id.commentDetailFragment, CommentDetailFragment.createArgs(rootId))
        val list = DataBindingUtil.getBinding<CommentDetailBinding>(app.shown<CommentDetailFragment>(activity).requireView())!!.commentList
        // The ids of the answers shown, dropping the first item, the root.
        val shown = { (list.adapter as CommentAdapter2).differ.currentList.drop(1).map { it.id } }
        // The first page shows 20 answers, leaving 6 for the next page.
        app.waitUntil("first page") { shown().size == 20 }
        // A reader who keeps pulling at the end while the next page loads.
        app.waitUntil("every answer") { repeat(2) { drag(list) }; list.scrollToPosition(list.adapter!!.itemCount - 1); shown().size >= 26 }
        // Idles once more so any late page delivery settles before the counts are compared.
        shadowOf(Looper.getMainLooper()).idle()
        // Any id shown twice breaks this equality.
        assertEquals(shown().distinct(), shown())
        assertEquals(26, shown().size)
    }

    @Test
    fun deletingTheRootCommentClosesTheThreadAndDropsItFromTheArticle() {
        app.login("13900001406")
        val text = "Will the dome be open to visitors?"
        // Seeds the user's own comment on the server before the article opens.
        ContentRepository.postComment(1001, text).blockingGet()
        val (activity, article) = openArticle()
        val list = article.binding.recyclerView
        // Clicks the scroll indicator on each poll until the seeded comment is bound.
        app.waitUntil("own comment") { article.binding.scrollIndicator.performClick(); texts(list).contains(text) }
        tap(row<ArticleInfoBinding>(list, text).moreButton)
        val embedded = app.shown<EmbeddedCommentListFragment>(activity)
        app.waitUntil("action sheet") { embedded.childFragmentManager.findFragmentByTag("comment") != null }
        (embedded.childFragmentManager.findFragmentByTag("comment") as CommentActionDialog).requireDialog()
            .findViewById<View>(R.id.reply).performClick()
        val thread = app.shown<CommentDetailFragment>(activity)
        val binding = DataBindingUtil.getBinding<CommentDetailBinding>(thread.requireView())!!
        app.waitUntil("root comment") { texts(binding.commentList).contains(text) }
        // After this tap the thread's own action sheet is expected.
        tap(binding.backImage)
        app.waitUntil("action sheet") { thread.childFragmentManager.findFragmentByTag("comment") != null }
        (thread.childFragmentManager.findFragmentByTag("comment") as CommentActionDialog).requireDialog()
            .findViewById<View>(R.id.delete).performClick()
        app.waitUntil("confirm") { thread.childFragmentManager.findFragmentByTag("deleteConfirm") != null }
        (thread.childFragmentManager.findFragmentByTag("deleteConfirm") as BaseMessageDialog).requireDialog()
            .findViewById<View>(R.id.positive).performClick()
        // Deleting the root comment pops the thread and returns to the article.
        app.waitUntil("back on the article") { activity.navController.currentDestination?.id == R.id.articleDetailFragment }
        // The article's view model list must no longer hold the deleted comment.
        app.waitUntil("comment gone") { article.viewModel.latestCommentList.value?.none { it.content == text } == true }
        assertFalse(app.get("article/1001/replies").contains(text))
    }

    @Test
    fun theEditorKeepsTheDraftWhenClosedWithText() {
        app.login("13900001403")
        val (activity, article) = openArticle()
        tap(viewWithText(article.binding.root, "写评论…")!!)
        type(editor(activity), "Half a thought")
        // Presses 取消 to close the editor with text still in it.
        press(editor(activity), "取消")
        app.waitUntil("editor closed") { activity.navController.currentDestination?.id == R.id.articleDetailFragment }
        tap(viewWithText(article.binding.root, "写评论…")!!)
        val reopened = editor(activity)
        // The reopened editor is expected to show the earlier text again.
        app.waitUntil("draft restored") { reopened.editText.text.toString() == "Half a thought" }
        // A kept draft is never posted.
        assertFalse(app.get("article/1001/replies").contains("Half a thought"))
    }

    @Test
    fun aSilencedUserGetsTheCommentDisabledNotice() {
        // This seed user cannot comment, so the comment action shows a notice instead of the
        // editor.
        app.login("13800000003")
        val (activity, article) = openArticle()
        article.binding.commentArticle.performClick()
        app.waitUntil("notice") { article.childFragmentManager.findFragmentByTag("alert") is CommentDisableDialog }
        val notice = (article.childFragmentManager.findFragmentByTag("alert") as CommentDisableDialog).requireDialog()
        assertTrue(texts(notice.window!!.decorView).contains(activity.getString(R.string.error_permission_comment_disabled)))
        // No navigation happens; the article stays the current destination.
        assertEquals(R.id.articleDetailFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun blankOrOverlongTextCannotBeSubmitted() {
        app.login("13900001404")
        val (activity, article) = openArticle()
        article.binding.commentArticle.performClick()
        val editor = editor(activity)
        // Whitespace and a line break alone leave hintText disabled, the control the test treats
        // as submit.
        type(editor, "   \n ")
        assertFalse(editor.hintText.isEnabled)
        type(editor, "Fine.")
        assertTrue(editor.hintText.isEnabled)
        // 1002 characters is over the length allowed, so submitting is disabled again.
        type(editor, "a".repeat(1002))
        assertFalse(editor.hintText.isEnabled)
    }

    @Test
    fun aCommentFromTheServerShowsItsTimeInTheReadersZone() {
        app.login("13900001409")
        ContentRepository.postComment(1001, "Posted just now.", null, null).blockingGet()
        val (activity, article) = openArticle()
        tap(article.binding.actionComment)
        val comments = DataBindingUtil.getBinding<ArticleDetailBinding3>(app.shown<EmbeddedCommentListFragment>(activity).requireView())!!
        comments.tabLayout.getTabAt(1)!!.select()
        app.waitUntil("latest comments") { comments.recyclerView.scrollToPosition(0); texts(comments.recyclerView).contains("Posted just now.") }
        // The server stamps it in +08:00; the row shows the reader's own clock time.
        val stamp = JsonParser.parseString(app.get("article/1001/replies")).asJsonArray.map { it.asJsonObject }
            .first { it["text"].asString == "Posted just now." }["created_at"].asString
        // Converts the server's offset stamp to the default zone and formats it as HH:mm. A stamp
        // of 20:15+08:00 reads 12:15 where the zone is UTC.
        val local = OffsetDateTime.parse(stamp).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
        assertEquals(local, row<ArticleInfoBinding>(comments.recyclerView, "Posted just now.").time.text.toString())
    }

    @Test
    fun loggedOutReadersAreSentToLoginToCommentOrLike() {
        val (activity, article) = openArticle()
        article.binding.commentArticle.performClick()
        app.waitUntil("login for comment") { activity.navController.currentDestination?.id == R.id.loginFragment }
        // Popping the back stack returns from the login screen to the article.
        activity.navController.popBackStack()
        article.binding.likeContainer.performClick()
        app.waitUntil("login for like") { activity.navController.currentDestination?.id == R.id.loginFragment }
        // The like never reached the server, since the reader was sent to log in instead.
        assertFalse(app.get("article/1001").contains("\"liking\":true"))
    }
}
