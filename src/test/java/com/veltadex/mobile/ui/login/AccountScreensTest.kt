/*
 * Drives the login and notification screens under Robolectric through the AppUnderTest rule, which
 * opens the activity at a navigation destination, logs users in by phone number and queries the
 * back end with app.get. Most tests first log in as a second user and use ContentRepository to
 * answer, like or delete comments on the demo user's comment of article 1001. They then log in as
 * the demo user and check what the notification pages show and do. Screen state is polled with
 * labelled app.waitUntil calls, and pages of the notification pager are reached through the page
 * helper. The login test reads its SMS code from a development endpoint of the server.
 */
package com.veltadex.mobile.ui.login

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentArticleBinding
import app.binding.LoginBinding
import app.binding.MainTabsBinding
import app.binding.NotificationBinding
import app.repository.ContentRepository
import app.repository.UserRepository
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemNotificationBinding
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.account.ProfileFragment
import com.veltadex.mobile.ui.article.comment.CommentArticleDialog
import com.veltadex.mobile.ui.article.comment.CommentDetailFragment
import com.veltadex.mobile.ui.main.MainFragment
import com.veltadex.mobile.ui.notification.NotificationChildFragment
import com.veltadex.mobile.ui.notification.NotificationFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Logging in and the notifications, opened from MainActivity against the replacement back end. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    @get:Rule
    val app = AppUnderTest()

    /**
     * Reads the code field of the JSON returned by the server's /_dev/sms endpoint for phone, so
     * it is called only after the get-captcha tap has asked for a code.
     */
    private fun smsCode(phone: String) =
        JsonParser.parseString(URL("http://127.0.0.1:${app.server.port()}/_dev/sms?phone=$phone").readText())
            .asJsonObject["code"].asString

    @Test
    fun loginByPhoneAndSmsCode() {
        val activity = app.open(R.id.mainFragment)
        activity.navController.navigate(R.id.action_global_loginFragment)
        val page = app.shown<LoginFragment>(activity).requireView()
        val binding = DataBindingUtil.getBinding<LoginBinding>(page)!!
        // The number is typed only once the default calling code +86 is shown.
        app.waitUntil("calling code") { binding.countryCode.text.toString() == "+86" }
        binding.mobileNumberInput.setText("13900002424")
        tap(viewWithText(page, activity.getString(R.string.login_agreement_hint))!!)
        tap(viewWithText(page, activity.getString(R.string.login_get_captcha))!!)
        // The code step counts as reached when the captcha group is visible and the mobile group
        // is gone.
        app.waitUntil("code step") { binding.captchaGroup.visibility == View.VISIBLE && binding.mobileGroup.visibility == View.GONE }
        val code = smsCode("13900002424")
        // A code sure to be wrong is entered first (111111 if the real code is 000000, else
        // 000000) so that the server's rejection fills the error text.
        binding.captchaInput.setText(if (code == "000000") "111111" else "000000")
        app.waitUntil("server's error") { binding.captchaErrorInput.text.isNotBlank() }
        // The real code then replaces the wrong one, and the next wait expects the profile step
        // with its save button.
        binding.captchaInput.setText(code)
        val save = activity.getString(R.string.action_save)
        app.waitUntil("profile step") { binding.profileGroup.visibility == View.VISIBLE && viewWithText(page, save) != null }
        binding.userNameInput.setText("Stargazer")
        tap(viewWithText(page, save)!!)
        // Waiting on both the destination and a non-null current user lets the checks below read a
        // set user.
        app.waitUntil("back on the main screen") {
            activity.navController.currentDestination?.id == R.id.mainFragment && UserRepository.currentUser.value != null
        }
        app.waitUntil("nickname saved") { UserRepository.currentUser.value?.name == "Stargazer" }
        // The name is checked in the cached user and again in a fresh blocking fetch, so it must
        // also be stored on the server.
        assertEquals("Stargazer", UserRepository.fetchUser().blockingGet().name)
        // Crash reports name the signed-in user.
        val crashKeys = FirebaseCrashlytics::class.java.getDeclaredField("customKeys").apply { isAccessible = true }
            .get(FirebaseCrashlytics.getInstance()) as Map<*, *>
        // customKeys is read by reflection with access forced; its identifier entry must equal the
        // uid of the signed-in user.
        assertEquals(UserRepository.currentUser.value!!.uid, crashKeys["identifier"])
    }

    /** Id of the demo user's comment on the telescope article. */
    private fun readersComment() = JsonParser.parseString(app.get("article/1001/replies")).asJsonArray.map { it.asJsonObject }
        .first { it["text"].asString == "Can't wait to visit the new telescope." }["id"].asInt

    /** The list of the notification page at [position], once the pager shows it. */
    private fun page(fragment: NotificationFragment, position: Int): RecyclerView {
        // The pager jumps straight to position, without smooth scrolling.
        DataBindingUtil.getBinding<MainTabsBinding>(fragment.requireView())!!.pager.setCurrentItem(position, false)
        // The child page is found by the tag f followed by position; the lookup is a lambda so
        // each poll of the wait repeats it while the page does not exist yet.
        val child = { fragment.childFragmentManager.findFragmentByTag("f$position") as NotificationChildFragment? }
        app.waitUntil("page $position") { child()?.view != null }
        return child()!!.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun notificationsListRepliesAndLikesAndAreAnsweredInline() {
        // Another user answers and likes a comment of the demo user "Harbour Reader".
        app.login("13900003131")
        val comment = readersComment()
        ContentRepository.postComment(1001, "It opens to visitors in May.", comment, comment).blockingGet()
        // Besides the reply, this call gives the like that the like page later shows from
        // User3131, making two unread items.
        ContentRepository.fetchState(comment, true).blockingGet()
        app.login("13800000001")

        val activity = app.open(R.id.mainFragment)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Profile.ordinal)!!.select()
        val profile = DataBindingUtil.getBinding<NotificationBinding>(app.shown<ProfileFragment>(activity).requireView())!!
        // The title text of the profile tab shows the unread count: one reply plus one like gives
        // 2.
        app.waitUntil("two unread") { profile.titleText.text.toString() == "2" }
        profile.itemFive.root.performClick()
        val fragment = app.shown<NotificationFragment>(activity)
        val replies = page(fragment, 0)
        app.waitUntil("the reply") { texts(replies).contains("It opens to visitors in May.") }
        // Opening the replies page must bring the server's reply unread count to 0, read from
        // unread-stats with the current token.
        app.waitUntil("marked read") { app.get("user/${UserRepository.token}/messages/unread-stats").contains("\"reply_comment_unread_count\":0") }
        val likes = page(fragment, 1)
        app.waitUntil("the like") { texts(likes).contains("User3131") }

        // Only one reply exists, so the first row is the answer posted above; its action container
        // opens the inline reply editor.
        val row = DataBindingUtil.getBinding<ItemNotificationBinding>(page(fragment, 0).getChildAt(0))!!
        row.actionContainer.performClick()
        val editor = app.shown<CommentArticleDialog>(activity)
        val input = DataBindingUtil.getBinding<CommentArticleBinding>(editor.requireView())!!
        input.editText.setText("See you at the opening!")
        // Idling the main looper lets the text change be handled before hintText is clicked to
        // send.
        shadowOf(Looper.getMainLooper()).idle()
        input.hintText.performClick()
        // Sending is confirmed on the server, among the replies under the demo user's comment, and
        // by the success toast.
        app.waitUntil("reply on the server") { app.get("article/1001/replies?parent_id=$comment").contains("See you at the opening!") }
        app.waitUntil("sent") { ShadowToast.getLatestToast()?.view?.let { texts(it) } == listOf(activity.getString(R.string.info_comment_success)) }

        // A click on the row itself, not on its action container, opens the comment thread.
        row.root.performClick()
        app.waitUntil("comment thread") { activity.navController.currentDestination?.id == R.id.commentDetailFragment }
        // The thread of the demo user's comment, with the answer picked out.
        val thread = app.shown<CommentDetailFragment>(activity)
        // The thread is opened with the id of the demo user's comment, not that of the answer.
        assertEquals(comment, thread.requireArguments().getInt("id"))
        app.waitUntil("the answer in it") { texts(thread.requireView()).contains("It opens to visitors in May.") }
    }

    /** Another user answers the demo user's comment with [texts]; returns the ids of the answers. */
    private fun answersFromAnotherUser(vararg texts: String): List<Int> {
        app.login("13900003131")
        val comment = readersComment()
        return texts.map { ContentRepository.postComment(1001, it, comment, comment).blockingGet().id }
    }

    @Test
    fun replyPageLoadsMoreAndEmptyLikePageSaysSo() {
        // 21 answers are posted, one more than the 20 rows the first page must show, so a second
        // load is needed.
        answersFromAnotherUser(*Array(21) { "Answer ${it + 1}" })
        app.login("13800000001")
        val activity = app.open(R.id.notificationFragment, NotificationFragment.newArguments(""))
        val fragment = app.shown<NotificationFragment>(activity)
        val replies = page(fragment, 0)
        app.waitUntil("first page") { replies.adapter!!.itemCount == 20 }
        // The scroll to the last row is repeated on every poll, which is what lets the list load
        // its next page.
        app.waitUntil("next page") { replies.smoothScrollToPosition(replies.adapter!!.itemCount - 1); replies.adapter!!.itemCount == 21 }
        // Answer 1, the first posted, is looked for at the end of the list.
        app.waitUntil("oldest answer") { replies.scrollToPosition(replies.adapter!!.itemCount - 1); texts(replies).contains("Answer 1") }
        // With rows in the list, the empty hint beside it stays hidden.
        assertEquals(View.GONE, (replies.parent as View).findViewById<View>(R.id.emptyHint).visibility)

        // Nothing was liked in this test, so the like page must show its empty hint and the
        // empty-like text.
        val likes = page(fragment, 1).parent as View
        app.waitUntil("empty like page") {
            likes.findViewById<View>(R.id.emptyHint).visibility == View.VISIBLE &&
                texts(likes).contains(activity.getString(R.string.notification_empty_like))
        }
    }

    @Test
    fun anAnswerDeletedByItsAuthorCannotBeAnswered() {
        val ids = answersFromAnotherUser("Answer to keep", "Answer to delete")
        // The second answer is deleted by its author, who is still logged in.
        ContentRepository.delete(ids[1]).blockingAwait()
        app.login("13800000001")
        val activity = app.open(R.id.notificationFragment, NotificationFragment.newArguments(""))
        val replies = page(app.shown<NotificationFragment>(activity), 0)
        val deleted = activity.getString(R.string.notification_comment_from_deleted)
        // The deleted answer is listed with the notification_comment_from_deleted text in place of
        // its content.
        app.waitUntil("both rows") { texts(replies).containsAll(listOf("Answer to keep", deleted)) }
        val row = (0 until replies.childCount).map { DataBindingUtil.getBinding<ItemNotificationBinding>(replies.getChildAt(it))!! }
            .first { it.content.text.toString() == deleted }
        // Trying to answer the deleted one must only show the notification_parent_not_exists toast
        // and stay on the notification screen.
        row.actionContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.notification_parent_not_exists), ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() })
        assertEquals(R.id.notificationFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun anAnswerLeftUnsentIsKeptAsDraft() {
        answersFromAnotherUser("Will it be open at night?")
        app.login("13800000001")
        val activity = app.open(R.id.notificationFragment, NotificationFragment.newArguments(""))
        val replies = page(app.shown<NotificationFragment>(activity), 0)
        app.waitUntil("the answer") { replies.childCount == 1 }
        val row = DataBindingUtil.getBinding<ItemNotificationBinding>(replies.getChildAt(0))!!
        row.actionContainer.performClick()
        var editor = app.shown<CommentArticleDialog>(activity)
        DataBindingUtil.getBinding<CommentArticleBinding>(editor.requireView())!!.editText.setText("Only on Fridays")
        // An ACTION_UP at 0,0 is sent to the dialog's onTouchEvent to close the editor without
        // sending the text.
        editor.requireDialog().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Both the destination and the dropped view are checked, so the editor is gone before it
        // is opened again.
        app.waitUntil("editor closed") { activity.navController.currentDestination?.id == R.id.notificationFragment && editor.view == null }
        row.actionContainer.performClick()
        app.waitUntil("editor again") { activity.navController.currentDestination?.id == R.id.commentArticleDialog }
        editor = app.shown<CommentArticleDialog>(activity)
        // Reopening the editor from the same row must restore the unsent text.
        app.waitUntil("the draft") { DataBindingUtil.getBinding<CommentArticleBinding>(editor.requireView())!!.editText.text.toString() == "Only on Fridays" }
    }

    @Test
    fun notificationsAskALoggedOutUserToLogIn() {
        // Nobody is logged in here, so opening the notifications must lead to the login screen.
        val activity = app.open(R.id.notificationFragment, NotificationFragment.newArguments("like_reply"))
        app.waitUntil("login screen") { activity.navController.currentDestination?.id == R.id.loginFragment }
    }
}
