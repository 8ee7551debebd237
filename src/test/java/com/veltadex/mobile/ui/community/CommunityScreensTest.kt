package com.veltadex.mobile.ui.community

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.topic.TopicFragment
import com.veltadex.mobile.ui.vote.EventRouterFragment
import androidx.databinding.DataBindingUtil
import app.binding.CommentEditorBinding
import app.repository.GroupRepository
import app.repository.UserRepository
import com.veltadex.mobile.ui.article.comment.CommentActionDialog
import com.veltadex.mobile.ui.group.comment.GroupCommentEditorFragment
import com.veltadex.mobile.ui.report.ReportDialog
import com.veltadex.mobile.ui.vote.list.VoteListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Votes, topics and group posts, each opened from MainActivity against the replacement back end. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest {

    @get:Rule
    val app = AppUnderTest()

    @Test
    fun voteListShowsTheVotes() {
        val activity = app.open(R.id.voteListFragment, null)
        val list = app.shown<VoteListFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.waitUntil("votes") { texts(list).any { it.contains("Should cities ban cars downtown?") } }
    }

    @Test
    fun eventRouterForwardsToTheVoteOrTopicScreen() {
        val activity = app.open(R.id.eventRouterFragment, EventRouterFragment.newArguments(301))
        app.waitUntil("topic screen") { activity.navController.currentDestination?.id == R.id.topicFragment }
        activity.navController.navigateDefault(R.id.eventRouterFragment, EventRouterFragment.newArguments(201))
        app.waitUntil("vote screen") { activity.navController.currentDestination?.id == R.id.voteFragment }
        activity.navController.popBackStack()
        assertTrue(activity.navController.currentDestination?.id == R.id.topicFragment)
    }

    @Test
    fun topicShowsItsDescriptionAndComments() {
        val activity = app.open(R.id.topicFragment, TopicFragment.createArguments(301))
        val fragment = app.shown<TopicFragment>(activity)
        val list = fragment.binding.rvTopic
        app.waitUntil("topic") { texts(list).contains("My favourite street") }
        app.waitUntil("its comment") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            texts(list).contains("The street by the harbour, lined with plane trees.")
        }
    }

    @Test
    fun commentActionsReportAnotherUsersComment() {
        app.login("13900001212")
        val activity = app.open(R.id.topicFragment, TopicFragment.createArguments(301))
        val fragment = app.shown<TopicFragment>(activity)
        val text = "The street by the harbour, lined with plane trees."
        val list = fragment.binding.rvTopic
        app.waitUntil("comment") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).contains(text) }
        viewWithText(list, text)!!.performClick()
        app.waitUntil("action sheet") { fragment.childFragmentManager.findFragmentByTag("comment") != null }
        val sheet = (fragment.childFragmentManager.findFragmentByTag("comment") as CommentActionDialog).requireDialog()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.delete).visibility)
        assertTrue(texts(sheet.findViewById(R.id.copy)).single().isNotBlank())
        sheet.findViewById<View>(R.id.report).performClick()
        app.waitUntil("report dialog") { fragment.childFragmentManager.findFragmentByTag("report") != null }
        val report = (fragment.childFragmentManager.findFragmentByTag("report") as ReportDialog).requireDialog()
        (report.findViewById<View>(R.id.button).parent as View).performClick()
        report.findViewById<View>(R.id.positive).performClick()
        app.waitUntil("report received") { app.get("user/${UserRepository.token}/messages").contains("received your report") }
    }

    @Test
    fun postToAGroupWithText() {
        app.login("13900001313")
        val group = GroupRepository.fetchGroups().blockingGet().first { it.id == 2 }
        val activity = app.open(R.id.groupCommentEditorFragment, GroupCommentEditorFragment.createArguments(group))
        val fragment = app.shown<GroupCommentEditorFragment>(activity)
        val editor = DataBindingUtil.getBinding<CommentEditorBinding>(fragment.requireView())!!
        editor.editText.setText("Stars were clear tonight.")
        shadowOf(Looper.getMainLooper()).idle()
        editor.submitButton.performClick()
        app.waitUntil("back from the editor") { activity.navController.currentDestination?.id == R.id.mainFragment }
        assertTrue(app.get("group-replies?group_id=2").contains("Stars were clear tonight."))
    }
}
