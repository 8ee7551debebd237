package com.veltadex.mobile.ui.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.repository.UserRepository
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.databinding.FragmentProfileEditorBinding
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.main.MainFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import server.Main
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/** Jobs 28, 29, 41 and 42: the "Me" tab and the account screens it leads to, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    companion object {
        private lateinit var server: ApiServer
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.fromSeed(Main.seedPath())
            base = "http://127.0.0.1:${server.start(0)}/hawking/v1/"
            System.setProperty("veltadex.api.url", base)
            call("POST", "verifications", """{"phone":"13800000001","dial_code":"0086"}""")
            val code = field(call("GET", "_dev/sms?phone=13800000001"), "code")
            val login = call("POST", "login", """{"phone":"13800000001","dial_code":"0086","verify_code":"$code"}""")
            uid = field(login, "uid")
            token = field(login, "token_type") + " " + field(login, "access_token")
        }

        private val http = HttpClient.newHttpClient()
        private lateinit var uid: String
        private lateinit var token: String

        private fun call(method: String, path: String, json: String? = null): String {
            val b = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json")
            return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
        }

        private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var activity: ActivityController<MainActivity>

    /** A logged-in user with the agreement accepted, as the app stores it after logging in. */
    @Before
    fun loggedIn() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        UserRepository.currentUser.value = null
        RuntimeEnvironment.getApplication().sharedPreference().edit(commit = true) {
            clear()
            putBoolean("agreements_accepted", true)
            putInt("agreements_version", 3)
            putLong("last_ad", System.currentTimeMillis())
            putString("ad_duration_limits", "")
            putString("token", token)
            putString("uid", uid)
            putLong("expire_when", System.currentTimeMillis() + 3_600_000)
        }
        // The application has read the preferences before the test; a real start reads them first.
        ApiConfig.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        activity.pause().stop().destroy()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> listOf()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        waitUntil(T::class.java.simpleName) { supportFragmentManager.all().any { it is T && it.view != null } }
        return supportFragmentManager.all().first { it is T } as T
    }

    private fun MainActivity.at(id: Int) = waitUntil(resources.getResourceEntryName(id)) { navController.currentDestination?.id == id }

    /** MainActivity on its "Me" tab, showing the logged-in user. */
    private fun profileTab(): Pair<MainActivity, ProfileFragment> {
        this.activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = this.activity.get()
        activity.at(R.id.mainFragment)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Profile.ordinal)!!.select()
        waitUntil("profile page") { activity.findViewById<ViewPager2>(R.id.viewPager).currentItem == MainFragment.MainTab.Profile.ordinal }
        val profile = activity.shown<ProfileFragment>()
        val name = field(call("GET", "user/$uid"), "nickname")
        waitUntil("user on the profile page") { texts(profile.requireView()).contains(name) }
        return activity to profile
    }

    @Test
    fun meTabShowsTheUserAndItsRowsOpenTheirScreens() {
        val (activity, profile) = profileTab()
        profile.requireView().findViewById<View>(R.id.itemEight).performClick()
        activity.at(R.id.settingFragment)
        activity.navController.popBackStack()
        activity.at(R.id.mainFragment)
        activity.shown<ProfileFragment>().requireView().findViewById<View>(R.id.itemOne).performClick()
        activity.at(R.id.collectionFolderListFragment)
    }

    @Test
    fun editorSavesTheNickname() {
        val (activity, profile) = profileTab()
        profile.requireView().findViewById<View>(R.id.itemThree).performClick()
        activity.at(R.id.profileEditorFragment)
        val editor = activity.shown<ProfileEditorFragment>()
        val binding = androidx.databinding.DataBindingUtil.getBinding<FragmentProfileEditorBinding>(editor.requireView())!!
        waitUntil("current nickname") { binding.userName.text.toString() == field(call("GET", "user/$uid"), "nickname") }
        binding.userName.setText("Harbour Editor")
        binding.action.performClick()
        activity.at(R.id.mainFragment)
        assertEquals("Harbour Editor", field(call("GET", "user/$uid"), "nickname"))
        waitUntil("new nickname on the profile page") { texts(activity.shown<ProfileFragment>().requireView()).contains("Harbour Editor") }
    }

    @Test
    fun accountSettingsLeadToTheBoundPhoneAndItsChange() {
        val (activity, profile) = profileTab()
        profile.requireView().findViewById<View>(R.id.itemEight).performClick()
        activity.at(R.id.settingFragment)
        activity.shown<com.veltadex.mobile.ui.setting.SettingFragment>().requireView().findViewById<View>(R.id.profileLayout).performClick()
        activity.at(R.id.accountSettingFragment)
        activity.shown<com.veltadex.mobile.ui.account.setting.AccountSettingFragment>().requireView()
            .findViewById<View>(R.id.bindAccountItem).performClick()
        activity.at(R.id.accountBindSettingFragment)
        val bind = activity.shown<com.veltadex.mobile.ui.account.setting.bind.AccountBindSettingFragment>()
        waitUntil("bound phone") { texts(bind.requireView()).any { it.endsWith("13800000001") } }
        bind.requireView().findViewById<View>(R.id.toolbar).performClick()
        activity.at(R.id.accountChangePhoneFragment)
    }
}
