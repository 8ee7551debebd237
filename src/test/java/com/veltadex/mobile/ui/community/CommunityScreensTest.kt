/*
 * Drives vote, debate, topic and group screens inside MainActivity through AppUnderTest, tapping
 * views found by text or binding and waiting with app.waitUntil. Results are read both on screen,
 * often by collecting view holders out of nested RecyclerViews with holders, and on the server
 * through app.get and JSON parsing. Photo tests write a PNG to external storage and answer the
 * gallery picker's chain of activity results by hand through Robolectric shadows, then follow the
 * post to the server or check the editor's state. Refusal tests watch a view model's blocking
 * LiveData to learn when a submit has finished.
 */
package com.veltadex.mobile.ui.community

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentArticleBinding
import app.binding.CommentEditorBinding
import app.binding.CommentItemBinding
import app.binding.GroupListBinding
import app.binding.LoadingBinding2
import app.binding.ProgressBinding
import app.binding.TabIndicatorBinding
import app.debate.DebateCommentHolder
import app.debate.DebateVoteHolder
import app.debate.DebateVoteViewHolder
import app.model.Group2
import app.repository.GroupRepository
import app.repository.UserRepository
import app.repository.VoteRepository
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.veltadex.mobile.R
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.fragments
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.article.comment.CommentActionDialog
import com.veltadex.mobile.ui.article.comment.CommentArticleDialog
import com.veltadex.mobile.ui.article.comment.CommentArticleViewModel
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.group.GroupCommentHolder
import com.veltadex.mobile.ui.group.GroupFragment
import com.veltadex.mobile.ui.group.GroupHomeFragment
import com.veltadex.mobile.ui.group.comment.GroupCommentEditorFragment
import com.veltadex.mobile.ui.group.comment.GroupCommentEditorViewModel
import com.veltadex.mobile.ui.group.comment.SortTabViewHolder
import com.veltadex.mobile.ui.group.selector.GroupSelectorDialog
import com.veltadex.mobile.ui.login.LoginFragment
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.ui.main.MainFragment
import com.veltadex.mobile.ui.report.ReportDialog
import com.veltadex.mobile.ui.timeline.VoteViewHolder2
import com.veltadex.mobile.ui.topic.TopicFragment
import com.veltadex.mobile.ui.vote.EventRouterFragment
import com.veltadex.mobile.ui.vote.VoteFragment
import com.veltadex.mobile.ui.vote.VoteViewHolder
import com.veltadex.mobile.ui.vote.list.VoteListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import kotlin.random.Random

/** Votes, topics and group posts, each opened from MainActivity against the replacement back end. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest {

    @get:Rule
    val app = AppUnderTest()

    /** View holders shown under [v], nested lists included. */
    private fun holders(v: View): List<RecyclerView.ViewHolder> = when (v) {
        is RecyclerView -> (0 until v.childCount).flatMap { listOf(v.getChildViewHolder(v.getChildAt(it))) + holders(v.getChildAt(it)) }
        is ViewGroup -> (0 until v.childCount).flatMap { holders(v.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * First holder of type H in the order holders gives, or null when none is laid out.
     */
    private inline fun <reified H> holder(list: View): H? = holders(list).filterIsInstance<H>().firstOrNull()

    /** The vote as the server now holds it for the signed-in user. */
    private fun chosen(activityId: Int) = JsonParser.parseString(app.get("activity/$activityId")).asJsonObject
        .getAsJsonObject("vote").getAsJsonArray("options").map { it.asJsonObject }
        .filter { it["is_chosen"].asBoolean }.map { it["title"].asString }

    /** The group tab, as a user opens it, and City Life's page picked from its tabs: that page's list of posts. */
    private fun cityLifePosts(activity: MainActivity): RecyclerView {
        // Selecting the group tab shows GroupHomeFragment, whose tab indicator lists the groups.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Group.ordinal)!!.select()
        val indicator = DataBindingUtil.getBinding<TabIndicatorBinding>(app.shown<GroupHomeFragment>(activity).requireView())!!.tabIndicator
        // Two built-in tabs plus four groups; all must show before City Life is clicked.
        val names = listOf(Group2.recommended.name, Group2.latest.name, "City Life", "Science Club", "Sports Fans", "Book Nook")
        app.waitUntil("one tab per group") { texts(indicator).containsAll(names) }
        viewWithText(indicator, "City Life")!!.performClick()
        // The page is the GroupFragment with id argument 1 and a view; first throws until such a
        // fragment exists, so the wait wraps it in runCatching.
        val page = { fragments(activity.supportFragmentManager).first { it is GroupFragment && it.arguments?.getInt("id") == 1 && it.view != null } }
        app.waitUntil("City Life page") { runCatching { page() }.isSuccess }
        // The list is read through the page's binding, since several pages with the same view ids
        // can exist at once.
        return DataBindingUtil.getBinding<GroupListBinding>(page().requireView())!!.listView
    }

    @Test
    fun voteDetailSubmitsTheChoiceAndShowsResults() {
        app.login("13900001414")
        // Vote 203 is the four-option poll used by several tests here.
        val activity = app.open(R.id.voteFragment, VoteFragment.createArguments(203))
        val list = app.shown<VoteFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.waitUntil("choices") { texts(list).containsAll(listOf("Option A", "Option B", "Option C", "Option D")) }
        (viewWithText(list, "Option B")!!.parent as View).performClick()
        // action is the vote's submit button, enabled once a choice is made.
        holder<VoteViewHolder>(list)!!.binding.action.performClick()
        // The server must hold exactly Option B as chosen, nothing more.
        app.waitUntil("choice on the server") { chosen(203) == listOf("Option B") }
        // Once submitted, all four choices show a result ending in %.
        app.waitUntil("results") { texts(holder<VoteViewHolder>(list)!!.binding.choiceContainer).count { it.endsWith("%") } == 4 }
    }

    @Test
    fun debateVoteShowsTwoSidesAndTakesAReplyInTheChosenSide() {
        app.login("13900001515")
        val activity = app.open(R.id.voteFragment, VoteFragment.createArguments(201))
        val list = app.shown<VoteFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The left-side comment confirms the debate's comments have loaded as well as its sides.
        app.waitUntil("both sides and a left-side comment") { texts(list).containsAll(listOf("Yes", "No", "Fewer cars, cleaner air.")) }
        // Tapping the right half chooses No, which the server check below confirms.
        holder<DebateVoteViewHolder>(list)!!.binding.rightBackground.performClick()
        app.waitUntil("choice on the server") { chosen(201) == listOf("No") }
        app.waitUntil("results") { holder<DebateVoteViewHolder>(list)!!.binding.rightPercent.visibility == View.VISIBLE }
        app.waitUntil("the vote counted") {
            // With only this vote counted, the right side gets 100.0% and the participant count
            // shows one.
            holder<DebateVoteViewHolder>(list)!!.binding.let { it.participantCount.text.toString() == "1 人参与" && it.rightPercent.text.toString() == "100.0%" }
        }
        // The reply row is waited for after voting, as the test expects it on the chosen side.
        app.waitUntil("reply row on the chosen side") { holder<DebateCommentHolder>(list) != null }
        holder<DebateCommentHolder>(list)!!.binding.replyButton.performClick()
        val dialog = app.shown<CommentArticleDialog>(activity)
        DataBindingUtil.getBinding<CommentArticleBinding>(dialog.requireView())!!.run {
            editText.setText("Buses first, then bikes.")
            // The reply is sent by clicking hintText in the comment dialog.
            hintText.performClick()
        }
        app.waitUntil("reply on the right side") {
            // Posted with the right-side option's id on the server and shown in the list.
            app.get("activity/201/replies").contains("\"option_id\":\"v201-o2\"") && texts(list).contains("Buses first, then bikes.")
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun groupTabShowsEachGroupsPostsSortedAndTakesALike() {
        app.login("13900001616")
        val (old, new) = "Anyone going to the night market on Friday?" to "Who has a spare bike lock?"
        // A new post in group 1 is created first so the default order shows it above the older
        // seeded one.
        GroupRepository.createComment(1, new).blockingGet()
        val activity = app.open(R.id.mainFragment)
        val groupTab = activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Group.ordinal)!!
        val list = cityLifePosts(activity)
        // Only the two posts of interest, in the order they appear on screen.
        val order = { texts(list).filter { it == old || it == new } }
        app.waitUntil("its posts, newest first") { order() == listOf(new, old) }
        // The like goes to the older post, so it should then rank first by popularity.
        tap(holders(list).filterIsInstance<GroupCommentHolder>().first { it.comment?.content == old }.binding.likeButton)
        // On the server, the hot sort now lists the old post ahead of the new one.
        app.waitUntil("like on the server") { app.get("group-replies?group_id=1&sort=hot").let { it.indexOf(old) < it.indexOf(new) } }
        // The second sort tab is selected and then the group tab selected again; the test expects
        // that reselect to refresh the list in hot order.
        holder<SortTabViewHolder>(list)!!.binding.tabLayout.getTabAt(1)!!.select()
        groupTab.select()
        app.waitUntil("hot first after the reselect refresh") { order() == listOf(old, new) }
    }

    @Test
    fun voteSubmitWaitsForAChoiceKeepsToTheLimitAndAsksAGuestToLogIn() {
        // No sign-in: the vote can be filled in, but submitting needs a login.
        val activity = app.open(R.id.voteFragment, VoteFragment.createArguments(203))
        val list = app.shown<VoteFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.waitUntil("choices") { texts(list).contains("Option D") }
        val vote = holder<VoteViewHolder>(list)!!.binding
        // Submit stays disabled before any choice is made.
        assertFalse(vote.action.isEnabled)
        // Three choices tapped, but only two stay selected, so this vote keeps to a limit of two.
        listOf("Option A", "Option B", "Option C").forEach { (viewWithText(list, it)!!.parent as View).performClick() }
        val picked = vote.choiceContainer.children.filter { DataBindingUtil.getBinding<ProgressBinding>(it)!!.iconStart.isSelected }
        assertEquals(2, picked.count())
        // Submitting as a guest goes to the login screen instead of voting.
        vote.action.performClick()
        app.waitUntil("login screen") { activity.navController.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun anEndedVoteShowsItsResultsAndTakesNoVote() {
        // Vote 205 has ended.
        val activity = app.open(R.id.voteFragment, VoteFragment.createArguments(205))
        val list = app.shown<VoteFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.waitUntil("vote") { holder<VoteViewHolder>(list) != null }
        val vote = holder<VoteViewHolder>(list)!!.binding
        val choices = vote.choiceContainer.children.map { DataBindingUtil.getBinding<ProgressBinding>(it)!! }.toList()
        // All four choices show their result subtitle and hide the selection icon, so none can be
        // picked.
        assertEquals(4, choices.count { it.subtitleText.visibility == View.VISIBLE && it.iconStart.visibility == View.GONE })
        assertFalse(vote.action.isEnabled)
        // The action reads as ended and stays disabled.
        assertEquals(activity.getString(R.string.vote_outdated), vote.action.text.toString())
    }

    @Test
    fun anEndedPollNobodyVotedInShowsZeroPercentsInTheVoteList() {
        val activity = app.open(R.id.voteListFragment, null)
        val list = app.shown<VoteListFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = { holders(list).filterIsInstance<VoteViewHolder2>().firstOrNull { it.binding.vote?.id == 205 } }
        // Each round either finds row 205 or scrolls 300 px and keeps waiting, since holders sees
        // only laid-out rows.
        app.waitUntil("the ended poll's row, scrolling down to it") { row() != null || run { list.scrollBy(0, 300); false } }
        val percents = row()!!.binding.choiceContainer.children.map { DataBindingUtil.getBinding<ProgressBinding>(it)!!.subtitleText.text.toString() }
        // With nobody voting, each of the four options shows 0.0%.
        assertEquals(List(4) { "0.0%" }, percents.toList())
    }

    @Test
    fun aSideChosenInTheGroupTabByAGuestIsVotedAfterLogin() {
        val activity = app.open(R.id.mainFragment)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Group.ordinal)!!.select()
        val home = app.shown<GroupHomeFragment>(activity)
        app.waitUntil("the recommended vote card") { holder<DebateVoteHolder>(home.requireView()) != null }
        // Choosing the left side as a guest leads to login.
        holder<DebateVoteHolder>(home.requireView())!!.binding.leftBackground.performClick()
        app.waitUntil("login screen") { activity.navController.currentDestination?.id == R.id.loginFragment }
        app.shown<LoginFragment>(activity)
        app.login("13900001818")
        // After logging in, going back returns to the flow; the test expects it to reach the vote
        // screen with Yes recorded on the server.
        activity.navController.popBackStack()
        app.waitUntil("the vote screen") { activity.navController.currentDestination?.id == R.id.voteFragment }
        app.waitUntil("the side on the server") { chosen(201) == listOf("Yes") }
    }

    @Test
    fun theGroupTabsVoteHeaderOpensTheVoteListAndShowsAnotherVote() {
        val activity = app.open(R.id.mainFragment)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Group.ordinal)!!.select()
        val card = { holder<DebateVoteHolder>(app.shown<GroupHomeFragment>(activity).requireView())?.itemView }
        app.waitUntil("the recommended vote card") { card() != null }
        // The card's header label opens the vote list.
        tap(viewWithText(card()!!, "热门投票")!!)
        app.waitUntil("the vote list") { activity.navController.currentDestination?.id == R.id.voteListFragment }
        activity.navController.popBackStack()
        app.waitUntil("the card again") { card()?.isShown == true }
        // The card's other label swaps in a different vote; the wait holds until the cities
        // question is gone.
        tap(viewWithText(card()!!, "换一个")!!)
        app.waitUntil("another vote") { !texts(app.shown<GroupHomeFragment>(activity).requireView()).any { it.startsWith("Should cities ban cars") } }
        // The seed's 换一个 goes from one duel to the other; a poll (203) comes to the tab as a fetched recommendation does.
        app.shown<GroupFragment>(activity).viewModel.recommendVoteLiveData.postValue(VoteRepository.fetchActivity(203).blockingGet())
        // A poll row shown on the group home, if any.
        val poll = { holder<VoteViewHolder2>(app.shown<GroupHomeFragment>(activity).requireView()) }
        app.waitUntil("a poll row") { poll()?.itemView?.isShown == true }
        // Id of the poll shown, compared after the poll row's own swap label is tapped.
        val shown = poll()!!.binding.vote!!.id
        tap(viewWithText(poll()!!.itemView, "换一个")!!)
        // Passes once the row shows a different vote id, or no poll at all.
        app.waitUntil("another vote after the poll's 换一个") { poll()?.binding?.vote?.id != shown }
    }

    @Test
    fun groupPostNeedsTextAndAGroupAndKeepsADraftOnBack() {
        app.login("13900001919")
        val activity = app.open(R.id.mainFragment)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Group.ordinal)!!.select()
        // Tapping add on the group home opens the group post editor.
        val post = { tap(app.shown<GroupHomeFragment>(activity).requireView().findViewById(R.id.add)) }
        val editor = { DataBindingUtil.getBinding<CommentEditorBinding>(app.shown<GroupCommentEditorFragment>(activity).requireView())!! }
        post()
        // Submit is disabled while the text is empty.
        assertFalse(editor().submitButton.isEnabled)
        editor().editText.setText("Lost keys near the station.")
        app.waitUntil("submit enabled") { editor().submitButton.isEnabled }
        editor().submitButton.performClick()
        // Text without a group is refused with a toast, and the editor stays open.
        app.waitUntil("refused without a group") { ShadowToast.getLatestToast()?.view?.let { texts(it) } == listOf("Please pick a group") }
        assertEquals(R.id.groupCommentEditorFragment, activity.navController.currentDestination?.id)
        // Back leaves the editor; reopening it must bring the typed text back as a draft.
        activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("back on the group tab") { activity.navController.currentDestination?.id == R.id.mainFragment }
        post()
        app.waitUntil("draft restored") { editor().editText.text.toString() == "Lost keys near the station." }
        // Group 2 is fetched through the repository to know the name the picker lists it under.
        val group = GroupRepository.fetchGroups().blockingGet().first { it.id == 2 }
        editor().mentionInclude.root.performClick()
        val selector = app.shown<GroupSelectorDialog>(activity)
        val list = selector.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)
        app.waitUntil("groups listed") { list.children.any { group.name in texts(it) } }
        // The group row is tapped, then the picker's positive button confirms it.
        list.children.first { group.name in texts(it) }.performClick()
        DataBindingUtil.getBinding<LoadingBinding2>(selector.requireView())!!.positiveButton.performClick()
        // Idle so the picked group reaches the editor before submit is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        editor().submitButton.performClick()
        // The post is stored under group 2 on the server.
        app.waitUntil("posted to the picked group") { app.get("group-replies?group_id=2").contains("Lost keys near the station.") }
    }

    @Test
    fun theGroupPickerConfirmedWithNoGroupPickedLeavesTheEditorAsItWas() {
        app.login("13900002121")
        val activity = app.open(R.id.mainFragment)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Group.ordinal)!!.select()
        // Posted from the Recommended tab, which the picker does not list.
        tap(app.shown<GroupHomeFragment>(activity).requireView().findViewById(R.id.add))
        val editor = DataBindingUtil.getBinding<CommentEditorBinding>(app.shown<GroupCommentEditorFragment>(activity).requireView())!!
        editor.mentionInclude.root.performClick()
        val selector = app.shown<GroupSelectorDialog>(activity)
        val list = selector.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)
        app.waitUntil("groups listed") { list.children.any { "City Life" in texts(it) } }
        DataBindingUtil.getBinding<LoadingBinding2>(selector.requireView())!!.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The editor stays the current destination after confirming.
        assertEquals(R.id.groupCommentEditorFragment, activity.navController.currentDestination?.id)
        // The selector still shows the unselected label, so no group was set.
        assertTrue(activity.getString(R.string.group_comment_editor_group_selector_unselected) in texts(editor.mentionInclude.root))
    }

    @Test
    fun voteListShowsTheVotesAndTakesASignedInUsersVoteFromARow() {
        app.login("13900002020")
        val activity = app.open(R.id.voteListFragment, null)
        val list = app.shown<VoteListFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.waitUntil("votes") { texts(list).any { it.contains("Should cities ban cars downtown?") } }
        // Polls are below the debates, so it scrolls 300 px per round until a poll row is laid
        // out.
        app.waitUntil("a poll row, scrolling down to it") { holder<VoteViewHolder2>(list) != null || run { list.scrollBy(0, 300); false } }
        val row = holder<VoteViewHolder2>(list)!!.binding
        (viewWithText(row.choiceContainer, "Option B")!!.parent as View).performClick()
        // Tapping the row's action after a choice opens the vote screen with that poll's choices,
        // and the vote is sent.
        row.action.performClick()
        app.waitUntil("the vote screen with its choices") {
            activity.navController.currentDestination?.id == R.id.voteFragment &&
                texts(app.shown<VoteFragment>(activity).requireView()).contains("Option B")
        }
        // The vote recorded on the server is the one the row showed.
        app.waitUntil("the vote on the server") { chosen(row.vote!!.id) == listOf("Option B") }
    }

    @Test
    fun eventRouterForwardsToTheVoteOrTopicScreen() {
        // The router forwards id 301 to a topic screen and, below, 201 to a vote screen.
        val activity = app.open(R.id.eventRouterFragment, EventRouterFragment.newArguments(301))
        app.waitUntil("topic screen") { activity.navController.currentDestination?.id == R.id.topicFragment }
        activity.navController.navigateDefault(R.id.eventRouterFragment, EventRouterFragment.newArguments(201))
        app.waitUntil("vote screen") { activity.navController.currentDestination?.id == R.id.voteFragment }
        activity.navController.popBackStack()
        // Popping the vote screen lands straight on the topic, so the router is not left in
        // between on the back stack.
        assertTrue(activity.navController.currentDestination?.id == R.id.topicFragment)
    }

    @Test
    fun topicShowsItsDescriptionAndComments() {
        val activity = app.open(R.id.topicFragment, TopicFragment.createArguments(301))
        val fragment = app.shown<TopicFragment>(activity)
        val list = fragment.binding.rvTopic
        // The topic's title shows first; its comments follow further down.
        app.waitUntil("topic") { texts(list).contains("My favourite street") }
        app.waitUntil("its comment") {
            // Scrolls to the last item each round, since the comments follow the topic's header
            // rows and only laid-out rows have text to read.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            texts(list).contains("The street by the harbour, lined with plane trees.")
        }
    }

    @Test
    fun aTopicOpenedAtACommentSinceDeletedStillShowsItsComments() {
        // The second argument is a comment id named as deleted in the test's name; the topic must
        // still list its comments.
        val activity = app.open(R.id.topicFragment, TopicFragment.createArguments(301, 999999))
        val list = app.shown<TopicFragment>(activity).binding.rvTopic
        app.waitUntil("its comment") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            texts(list).contains("The street by the harbour, lined with plane trees.")
        }
    }

    @Test
    fun commentActionsReportAndBlockAnotherUsersComment() {
        app.login("13900001212")
        val activity = app.open(R.id.topicFragment, TopicFragment.createArguments(301))
        val fragment = app.shown<TopicFragment>(activity)
        val text = "The street by the harbour, lined with plane trees."
        val list = fragment.binding.rvTopic
        // The comment is scrolled into view before it is tapped.
        app.waitUntil("comment") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).contains(text) }
        // Tapping another user's comment opens the action sheet tagged "comment".
        tap(viewWithText(list, text)!!)
        app.waitUntil("action sheet") { fragment.childFragmentManager.findFragmentByTag("comment") != null }
        val sheet = (fragment.childFragmentManager.findFragmentByTag("comment") as CommentActionDialog).requireDialog()
        // For another user's comment the delete action is hidden and the copy action has a label.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.delete).visibility)
        assertTrue(texts(sheet.findViewById(R.id.copy)).single().isNotBlank())
        tap(viewWithText(sheet.window!!.decorView, "举报")!!)
        app.waitUntil("report dialog") { fragment.childFragmentManager.findFragmentByTag("report") != null }
        val report = (fragment.childFragmentManager.findFragmentByTag("report") as ReportDialog).requireDialog()
        (report.findViewById<View>(R.id.button).parent as View).performClick()
        // The reason picked is the parent of the first view with id button; positive then sends
        // the report.
        report.findViewById<View>(R.id.positive).performClick()
        // A message to the user confirms the report reached the server.
        app.waitUntil("report received") { app.get("user/${UserRepository.token}/messages").contains("received your report") }
        // The sheet closes after reporting, so it is opened again to block.
        app.waitUntil("the sheet gone") { fragment.childFragmentManager.findFragmentByTag("comment") == null }
        tap(viewWithText(list, text)!!)
        app.waitUntil("the sheet again") { fragment.childFragmentManager.findFragmentByTag("comment") != null }
        val again = (fragment.childFragmentManager.findFragmentByTag("comment") as CommentActionDialog).requireDialog()
        tap(viewWithText(again.window!!.decorView, "屏蔽 Night Owl")!!)
        app.waitUntil("block confirmation") { fragment.childFragmentManager.findFragmentByTag("blockConfirm") != null }
        // Blocking asks for confirmation in a BaseMessageDialog tagged "blockConfirm".
        tap(viewWithText((fragment.childFragmentManager.findFragmentByTag("blockConfirm") as BaseMessageDialog).requireDialog().window!!.decorView, "确定")!!)
        // The comment author's id appears in the user's blacklist on the server.
        app.waitUntil("blocked on the server") { app.get("user/${UserRepository.token}/blacklist").contains("a1b2c3d4e5f60718293a4b5c6d7e8f90") }
    }

    @Test
    fun postToAGroupWithText() {
        app.login("13900001313")
        val activity = app.open(R.id.mainFragment)
        // Picks City Life, so the post goes to group 1, the page open when add is tapped.
        cityLifePosts(activity)
        tap(app.shown<GroupHomeFragment>(activity).requireView().findViewById(R.id.add))
        val fragment = app.shown<GroupCommentEditorFragment>(activity)
        val editor = DataBindingUtil.getBinding<CommentEditorBinding>(fragment.requireView())!!
        editor.editText.setText("Stars were clear tonight.")
        // Idle so the text change is processed before submit is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        editor.submitButton.performClick()
        app.waitUntil("back from the editor") { activity.navController.currentDestination?.id == R.id.mainFragment }
        // Checked once, without waiting, because the editor closes only after the post is sent.
        assertTrue(app.get("group-replies?group_id=1").contains("Stars were clear tonight."))
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsPostedWithTheText() {
        app.login("13900001414")
        // Group 2 is passed to the editor, so the post needs no group pick.
        val group = GroupRepository.fetchGroups().blockingGet().first { it.id == 2 }
        val activity = app.open(R.id.groupCommentEditorFragment, GroupCommentEditorFragment.createArguments(group))
        val editor = DataBindingUtil.getBinding<CommentEditorBinding>(app.shown<GroupCommentEditorFragment>(activity).requireView())!!
        editor.editText.setText("Stars over the harbour.")
        // An 8 by 8 PNG written to DCIM is the photo picked in the gallery.
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/stars.png").apply {
            parentFile!!.mkdirs()
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // One tile before any photo is picked: the add-photo tile.
        app.waitUntil("add-photo tile") { editor.imageContainer.childCount == 1 }
        DataBindingUtil.getBinding<CommentItemBinding>(editor.imageContainer.getChildAt(0))!!.icon.performClick()
        // The editor starts the gallery picker for a result; the picker is built from that intent
        // and itself starts an activity for a result.
        val toPicker = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MultiImageSelectorActivity::class.java, toPicker.intent).setup().get()
        // That inner request is answered with the photo's file Uri, and the picker's own result is
        // passed back to the editor's activity.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(activity).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Two tiles now: the photo and the add tile, with the photo at index 0.
        app.waitUntil("the photo in the editor") { editor.imageContainer.childCount == 2 }
        val attached = DataBindingUtil.getBinding<CommentItemBinding>(editor.imageContainer.getChildAt(0))!!.imageUrl!!
        // The file Uri has become a content Uri under the app's file provider; the message shows
        // the actual value if not.
        assertTrue(attached, attached.startsWith("content://com.veltadex.mobile.fileprovider/"))
        editor.submitButton.performClick()
        app.waitUntil("back from the editor") { activity.navController.currentDestination?.id == R.id.mainFragment }
        val post = JsonParser.parseString(app.get("group-replies?group_id=2")).asJsonArray.map { it.asJsonObject }
            .first { it["text"].asString == "Stars over the harbour." }
        // Exactly one image is stored with the post.
        val image = post["images"].asJsonArray.single().asJsonObject
        // The server keeps the image's width, 8, and a link whose bytes can be fetched.
        assertEquals(8, image["width"].asInt)
        assertTrue(URL(image["link"].asString).readBytes().isNotEmpty())
    }

    /** A 5 MB photo: the upload SDK sends one that size in blocks, and the back end refuses blocks. */
    private fun photoTheServerRefuses() = File(Environment.getExternalStorageDirectory(), "DCIM/harbour.png").apply {
        // Random(1) makes the noise the same on every run, and noisy pixels barely compress, so a
        // 1200 by 1200 PNG comes out large.
        parentFile!!.mkdirs()
        val noise = Random(1)
        outputStream().use {
            Bitmap.createBitmap(IntArray(1200 * 1200) { noise.nextInt() }, 1200, 1200, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** Taps [tile] and picks [photo] in the gallery picker it opens. */
    private fun pick(activity: MainActivity, tile: View, photo: File) {
        tile.performClick()
        // The same result hand-off as in the photo test above, shared by both refusal tests.
        val toPicker = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MultiImageSelectorActivity::class.java, toPicker.intent).setup().get()
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(activity).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun aGroupPostWhosePhotoTheServerRefusesIsNotSent() {
        app.login("13900001515")
        val group = GroupRepository.fetchGroups().blockingGet().first { it.id == 2 }
        val activity = app.open(R.id.groupCommentEditorFragment, GroupCommentEditorFragment.createArguments(group))
        val fragment = app.shown<GroupCommentEditorFragment>(activity)
        val editor = DataBindingUtil.getBinding<CommentEditorBinding>(fragment.requireView())!!
        editor.editText.setText("Stars over the harbour.")
        app.waitUntil("add-photo tile") { editor.imageContainer.childCount == 1 }
        val photo = photoTheServerRefuses()
        pick(activity, DataBindingUtil.getBinding<CommentItemBinding>(editor.imageContainer.getChildAt(0))!!.icon, photo)
        app.waitUntil("the photo in the editor") { editor.imageContainer.childCount == 2 }
        ApiClient.LOGGABLE = true // the app logs each request it sends, with its body
        editor.submitButton.performClick()
        // blocking is true while sending and false when done; the wait is for it to come back to
        // false.
        val blocking = ViewModelProvider(fragment)[GroupCommentEditorViewModel::class.java].blocking
        app.waitUntil("the editor free again") { blocking.value == false }
        ApiClient.LOGGABLE = false
        // The refusal is shown, and no post went out naming the photo's path on the phone as its image.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { "invalid_json" in texts(it.view).single() })
        // No request logged under RequestSend mentions the photo's file name.
        assertTrue(ShadowLog.getLogsForTag("RequestSend").none { photo.name in it.msg })
    }

    @Test
    fun aTopicCommentWhosePhotoTheServerRefusesStaysInItsEditor() {
        app.login("13900001616")
        val activity = app.open(R.id.topicFragment, TopicFragment.createArguments(301))
        val topic = app.shown<TopicFragment>(activity)
        // The comment bar is enabled once the topic has loaded.
        app.waitUntil("the comment bar") { topic.binding.titleText.isEnabled }
        topic.binding.titleText.performClick()
        val dialog = app.shown<CommentArticleDialog>(activity)
        val editor = DataBindingUtil.getBinding<CommentArticleBinding>(dialog.requireView())!!
        editor.editText.setText("The harbour at dusk.")
        app.waitUntil("add-photo tile") { editor.imageContainer.childCount == 1 }
        pick(activity, DataBindingUtil.getBinding<CommentItemBinding>(editor.imageContainer.getChildAt(0))!!.icon, photoTheServerRefuses())
        app.waitUntil("the photo in the editor") { editor.imageContainer.childCount == 2 }
        // Clicking hintText sends the comment, as in the reply tests.
        editor.hintText.performClick()
        // The dialog's own view model holds the blocking state for this send.
        val blocking = ViewModelProvider(dialog)[CommentArticleViewModel::class.java].blocking
        app.waitUntil("the editor free again") { blocking.value == false }
        shadowOf(Looper.getMainLooper()).idle()
        // Still open with the text and the photo, for another try; nothing was handed to the topic to post.
        assertTrue(dialog.isAdded)
        // The dialog keeps the text and both tiles, the photo and the add tile.
        assertEquals(listOf("The harbour at dusk.", 2), listOf(editor.editText.text.toString(), editor.imageContainer.childCount))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn, so a long description wraps and is cut
    fun aLongVoteDescriptionShowsAllOnATapOnItsWords() {
        val activity = app.open(R.id.voteFragment, VoteFragment.createArguments(203))
        val list = app.shown<VoteFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val showAll = activity.getString(R.string.description_show_all)
        // The show-all label is shown only when the description is cut.
        app.waitUntil("the description cut at its show-all") { viewWithText(list, showAll)?.isShown == true }
        tap(viewWithText(list, showAll)!!)
        val vote = holder<VoteViewHolder>(list)!!.binding
        // More than three lines with no ellipsis on the third line, index 2, means the description
        // is shown whole.
        app.waitUntil("the whole description") { vote.description.layout.lineCount > 3 && vote.description.layout.getEllipsisCount(2) == 0 }
        // The show-all label hides once the description is expanded.
        assertFalse(vote.showAll.isShown)
    }

    @Test
    fun theBackIconAtopAVoteTakesAFingerBack() {
        val activity = app.open(R.id.voteFragment, VoteFragment.createArguments(203))
        // fixedBack is the back icon drawn over the vote.
        tap(app.shown<VoteFragment>(activity).requireView().findViewById(R.id.fixedBack))
        app.waitUntil("back on the main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
    }

    @Test
    fun aGroupPostTakesAReplyFromItsReplyIcon() {
        app.login("13900002121")
        val post = "Anyone going to the night market on Friday?"
        val activity = app.open(R.id.mainFragment)
        val list = cityLifePosts(activity)
        app.waitUntil("the post") { texts(list).contains(post) }
        // The post's row, holding the comment whose id the reply is checked under.
        val row = holders(list).filterIsInstance<GroupCommentHolder>().first { it.comment?.content == post }
        // The reply icon opens the same comment dialog used for debate replies.
        tap(row.binding.replyButton)
        val dialog = app.shown<CommentArticleDialog>(activity)
        DataBindingUtil.getBinding<CommentArticleBinding>(dialog.requireView())!!.run {
            editText.setText("Count me in.")
            hintText.performClick()
        }
        app.waitUntil("the reply under the post") {
            // The reply is stored under the post's id on the server and shows in the window.
            app.get("reply/${row.comment!!.id}/replies").contains("Count me in.") && texts(activity.window.decorView).contains("Count me in.")
        }
    }
}
