package com.veltadex.mobile.ui.collection

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.FolderEditorBinding
import app.binding.LoadingBinding2
import com.veltadex.mobile.databinding.FragmentSubscriptionBinding
import com.veltadex.mobile.databinding.FragmentVisitHistoryBinding
import com.veltadex.mobile.databinding.ItemSubscriptionItemBinding
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import app.repository.UserRepository
import com.google.gson.JsonParser
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.databinding.FragmentContributeBinding
import com.veltadex.mobile.ui.account.contribute.ContributeFragment
import com.veltadex.mobile.ui.account.history.VisitHistoryFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.collection.folder.CollectionFolderEditorFragment
import com.veltadex.mobile.ui.collection.folder.CollectionFolderListFragment
import com.veltadex.mobile.ui.subscription.SubscriptionFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import server.Main
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Collection folders, reading history, subscriptions and contributions, each opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class CollectionScreensTest {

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

    private var started: ActivityController<MainActivity>? = null

    /** The screen's observers of the shared Room database go with its activity. */
    @After
    fun loggedOut() {
        started?.pause()?.stop()?.destroy()
        ApiConfig.setAuthorization(null, null, null)
    }

    private fun waitUntil(what: String, dump: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${dump()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    private fun clickable(v: View, text: String): View? =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it), text) } }
            ?: v.takeIf { it.hasOnClickListeners() && texts(it).contains(text) }

    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun open(destination: Int, args: Bundle?): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
        waitUntil("main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.navController.navigateDefault(destination, args)
        return activity
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        waitUntil("${T::class.simpleName}") { all(supportFragmentManager).any { it is T && it.isResumed && it.view != null } }
        return all(supportFragmentManager).first { it is T && it.isResumed } as T
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    /** Presses the positive button of the confirm dialog the screen shows. */
    private fun confirm(fragment: Fragment) {
        waitUntil("confirm dialog") { fragment.childFragmentManager.findFragmentByTag("confirm")?.isResumed == true }
        val dialog = fragment.childFragmentManager.findFragmentByTag("confirm") as DialogFragment
        DataBindingUtil.getBinding<LoadingBinding2>(dialog.requireView())!!.positiveButton.performClick()
    }

    /** Logs a user in as the login screen does: code by SMS, then the session saved. */
    private fun login(phone: String) {
        UserRepository.verifyCode(phone, "0086").blockingAwait()
        val code = JsonParser.parseString(URL("http://127.0.0.1:${server.port()}/_dev/sms?phone=$phone").readText())
            .asJsonObject["code"].asString
        UserRepository.loginWithMobile(phone, "0086", code).blockingGet().saveLoginSession(RuntimeEnvironment.getApplication())
        UserRepository.fetchUser().blockingGet()
    }

    private fun call(method: String, path: String): String {
        val c = URL("http://127.0.0.1:${server.port()}/hawking/v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", ApiClient.headers()["Authorization"])
        return c.inputStream.reader().readText()
    }

    @Test
    fun foldersAreListedCreatedAndOpened() {
        login("13900002121")
        val activity = open(R.id.collectionFolderListFragment, null)
        val list = activity.shown<CollectionFolderListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("default folder") { list.adapter!!.itemCount == 1 }

        activity.navController.navigateDefault(R.id.collectionFolderEditorFragment, CollectionFolderEditorFragment.createArguments(null))
        val editor = DataBindingUtil.getBinding<FolderEditorBinding>(activity.shown<CollectionFolderEditorFragment>().requireView())!!
        editor.name.setText("Space")
        editor.description.setText("Telescopes and comets")
        editor.saveButton.performClick()
        waitUntil("folder list again") { activity.navController.currentDestination?.id == R.id.collectionFolderListFragment }
        val shown = activity.shown<CollectionFolderListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("new folder", { texts(shown) + call("GET", "favorite_directories") }) { texts(shown).contains("Space") }
        assertEquals(1, Regex("\"Space\"").findAll(call("GET", "favorite_directories")).count())

        clickable(shown, "Space")!!.performClick()
        waitUntil("folder screen") { activity.navController.currentDestination?.id == R.id.collectionFragment }
        activity.shown<CollectionFragment>()
    }

    @Test
    fun historyListsVisitsAndIsClearedAfterConfirm() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            AppDatabase.getDatabase(app).articleVisitDao().insertVisits(
                ArticleVisitHistoryItem(1001, "New telescope opens", "", 100, 0, ""),
                ArticleVisitHistoryItem(1003, "Solar farm faces delays", "", 200, 0, "")
            )
        }
        val activity = open(R.id.visitHistoryFragment, null)
        val fragment = activity.shown<VisitHistoryFragment>()
        waitUntil("visits") { rows(fragment) == 2 }
        DataBindingUtil.getBinding<FragmentVisitHistoryBinding>(fragment.requireView())!!.iconLeft.performClick()
        confirm(fragment)
        waitUntil("cleared") { rows(fragment) in 0..1 }
    }

    /** Rows the articles tab of the history screen holds. */
    private fun rows(f: VisitHistoryFragment): Int {
        val pager = DataBindingUtil.getBinding<FragmentVisitHistoryBinding>(f.requireView())!!.viewPager
        return ((pager.getChildAt(0) as RecyclerView).getChildAt(0) as RecyclerView?)?.adapter?.itemCount ?: -1
    }

    @Test
    fun subscriptionsAreListedAndUnsubscribedAfterConfirm() {
        login("13900002323")
        call("PUT", "subscriptions/source/1")
        call("PUT", "subscriptions/source/2")
        val activity = open(R.id.subscriptionFragment, null)
        val fragment = activity.shown<SubscriptionFragment>()
        val list = DataBindingUtil.getBinding<FragmentSubscriptionBinding>(fragment.requireView())!!.recyclerView
        waitUntil("subscriptions") { list.adapter!!.itemCount == 2 && texts(list).contains("Science Weekly") }

        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Science Weekly") }
        DataBindingUtil.getBinding<ItemSubscriptionItemBinding>(row)!!.status.performClick()
        confirm(fragment)
        waitUntil("unsubscribed") { !call("GET", "subscriptions").contains("Science Weekly") }
        waitUntil("list updated") { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun contributionRefusesAMalformedLinkThenIsSent() {
        login("13900002424")
        val activity = open(R.id.contributeFragment, null)
        val fragment = activity.shown<ContributeFragment>()
        val form = DataBindingUtil.getBinding<FragmentContributeBinding>(fragment.requireView())!!
        form.titleInput.setText("A new comet")
        form.nameInput.setText("Seen from the harbour last night")
        form.contentLink.setText("not a link")
        form.headerText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fragment.getString(R.string.contribute_error_url_illegal), toast())
        assertFalse(activity.navController.currentDestination?.id != R.id.contributeFragment)

        form.contentLink.setText("https://example.org/comet")
        form.headerText.performClick()
        waitUntil("sent") { toast() == activity.getString(R.string.contribute_success) }
        waitUntil("form closed") { activity.navController.currentDestination?.id == R.id.mainFragment }
    }
}
