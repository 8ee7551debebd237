package com.veltadex.mobile.ui.community

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.topic.TopicFragment
import com.veltadex.mobile.ui.vote.EventRouterFragment
import androidx.databinding.DataBindingUtil
import app.binding.CommentEditorBinding
import app.repository.GroupRepository
import app.repository.UserRepository
import com.google.gson.JsonParser
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.ui.article.comment.CommentActionDialog
import com.veltadex.mobile.ui.group.comment.GroupCommentEditorFragment
import com.veltadex.mobile.ui.report.ReportDialog
import com.veltadex.mobile.ui.vote.list.VoteListFragment
import org.junit.After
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
import java.net.URL
import java.time.Duration

/** Votes, topics and group posts, each opened from MainActivity against the replacement back end. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest {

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

    @Before
    fun agreed() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        RuntimeEnvironment.getApplication().sharedPreference().edit(commit = true) {
            clear()
            putBoolean("agreements_accepted", true)
            putInt("agreements_version", 3)
            putLong("last_ad", System.currentTimeMillis())
            putString("ad_duration_limits", "")
        }
    }

    @After
    fun loggedOut() = ApiConfig.setAuthorization(null, null, null)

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

    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun open(destination: Int, args: Bundle?): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.navController.navigateDefault(destination, args)
        return activity
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        waitUntil("${T::class.simpleName}") { all(supportFragmentManager).any { it is T && it.view != null } }
        return all(supportFragmentManager).first { it is T } as T
    }

    /** Logs a user in as the login screen does: code by SMS, then the session saved. */
    private fun login(phone: String) {
        UserRepository.verifyCode(phone, "0086").blockingAwait()
        val code = JsonParser.parseString(URL("http://127.0.0.1:${server.port()}/_dev/sms?phone=$phone").readText())
            .asJsonObject["code"].asString
        UserRepository.loginWithMobile(phone, "0086", code).blockingGet().saveLoginSession(RuntimeEnvironment.getApplication())
        UserRepository.fetchUser().blockingGet()
    }

    private fun get(path: String) = URL("http://127.0.0.1:${server.port()}/hawking/v1/$path").openConnection()
        .apply { setRequestProperty("Authorization", ApiClient.headers()["Authorization"]) }
        .getInputStream().reader().readText()

    @Test
    fun voteListShowsTheVotes() {
        val activity = open(R.id.voteListFragment, null)
        val list = activity.shown<VoteListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("votes") { texts(list).any { it.contains("Should cities ban cars downtown?") } }
    }

    @Test
    fun eventRouterForwardsToTheVoteOrTopicScreen() {
        val activity = open(R.id.eventRouterFragment, EventRouterFragment.newArguments(301))
        waitUntil("topic screen") { activity.navController.currentDestination?.id == R.id.topicFragment }
        activity.navController.navigateDefault(R.id.eventRouterFragment, EventRouterFragment.newArguments(201))
        waitUntil("vote screen") { activity.navController.currentDestination?.id == R.id.voteFragment }
        activity.navController.popBackStack()
        assertTrue(activity.navController.currentDestination?.id == R.id.topicFragment)
    }

    @Test
    fun topicShowsItsDescriptionAndComments() {
        val activity = open(R.id.topicFragment, TopicFragment.createArguments(301))
        val fragment = activity.shown<TopicFragment>()
        val list = fragment.binding.rvTopic
        waitUntil("topic") { texts(list).contains("My favourite street") }
        waitUntil("its comment") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            texts(list).contains("The street by the harbour, lined with plane trees.")
        }
    }

    @Test
    fun commentActionsReportAnotherUsersComment() {
        login("13900001212")
        val activity = open(R.id.topicFragment, TopicFragment.createArguments(301))
        val fragment = activity.shown<TopicFragment>()
        val text = "The street by the harbour, lined with plane trees."
        val list = fragment.binding.rvTopic
        waitUntil("comment") { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).contains(text) }
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(list)!!.performClick()
        waitUntil("action sheet") { fragment.childFragmentManager.findFragmentByTag("comment") != null }
        val sheet = (fragment.childFragmentManager.findFragmentByTag("comment") as CommentActionDialog).requireDialog()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.delete).visibility)
        assertTrue(texts(sheet.findViewById(R.id.copy)).single().isNotBlank())
        sheet.findViewById<View>(R.id.report).performClick()
        waitUntil("report dialog") { fragment.childFragmentManager.findFragmentByTag("report") != null }
        val report = (fragment.childFragmentManager.findFragmentByTag("report") as ReportDialog).requireDialog()
        (report.findViewById<View>(R.id.button).parent as View).performClick()
        report.findViewById<View>(R.id.positive).performClick()
        waitUntil("report received") { get("user/${UserRepository.token}/messages").contains("received your report") }
    }

    @Test
    fun postToAGroupWithText() {
        login("13900001313")
        val group = GroupRepository.fetchGroups().blockingGet().first { it.id == 2 }
        val activity = open(R.id.groupCommentEditorFragment, GroupCommentEditorFragment.createArguments(group))
        val fragment = activity.shown<GroupCommentEditorFragment>()
        val editor = DataBindingUtil.getBinding<CommentEditorBinding>(fragment.requireView())!!
        editor.editText.setText("Stars were clear tonight.")
        shadowOf(Looper.getMainLooper()).idle()
        editor.submitButton.performClick()
        waitUntil("back from the editor") { activity.navController.currentDestination?.id == R.id.mainFragment }
        assertTrue(get("group-replies?group_id=2").contains("Stars were clear tonight."))
    }
}
