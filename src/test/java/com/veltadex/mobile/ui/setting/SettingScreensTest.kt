package com.veltadex.mobile.ui.setting

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.BrowserSettingBinding
import app.repository.UserRepository
import com.google.gson.JsonParser
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.databinding.DialogDeleteAccountBinding
import com.veltadex.mobile.databinding.FragmentDeleteAccountBinding
import com.veltadex.mobile.ui.account.block.BlockRecordListFragment
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.account.block.SwipeMenuBlockRecordViewHolder
import com.veltadex.mobile.ui.account.setting.delete.DeleteAccountDialog
import com.veltadex.mobile.ui.account.setting.delete.DeleteAccountFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.login.LogoutConfirmDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.net.URL
import java.time.Duration

/** Settings, account deletion and the block list, each opened from MainActivity against the replacement back end. */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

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

    private fun radios(v: View): List<RadioButton> = when (v) {
        is RadioButton -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { radios(v.getChildAt(it)) }
        else -> listOf()
    }

    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun open(destination: Int, args: Bundle? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.navController.navigateDefault(destination, args)
        return activity
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        waitUntil("${T::class.simpleName}") { all(supportFragmentManager).any { it is T && it.view != null } }
        return all(supportFragmentManager).first { it is T } as T
    }

    private fun smsCode(phone: String) =
        JsonParser.parseString(URL("http://127.0.0.1:${server.port()}/_dev/sms?phone=$phone").readText())
            .asJsonObject["code"].asString

    /** Logs a user in as the login screen does: code by SMS, then the session saved. */
    private fun login(phone: String) {
        UserRepository.verifyCode(phone, "0086").blockingAwait()
        UserRepository.loginWithMobile(phone, "0086", smsCode(phone)).blockingGet()
            .saveLoginSession(RuntimeEnvironment.getApplication())
        UserRepository.fetchUser().blockingGet()
    }

    private fun get(path: String) = URL("http://127.0.0.1:${server.port()}/hawking/v1/$path").openConnection()
        .apply { setRequestProperty("Authorization", ApiClient.headers()["Authorization"]) }
        .getInputStream().reader().readText()

    @Test
    fun settingsThemeAutoplayCacheAboutAndLogout() {
        login("13900002121")
        val app = RuntimeEnvironment.getApplication()
        File(app.cacheDir, "images").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(300_000))
        val activity = open(R.id.action_mainFragment_to_settingFragment)
        val fragment = activity.shown<SettingFragment>()
        val binding = DataBindingUtil.getBinding<BrowserSettingBinding>(fragment.requireView())!!

        binding.aboutItem.root.performClick()
        waitUntil("autoplay off") { !app.sharedPreference().getBoolean("wifi_timeline_auto_play", true) }

        val zero = android.text.format.Formatter.formatShortFileSize(app, 0)
        waitUntil("cache size") { texts(binding.logoutItem.root).any { it.isNotEmpty() && it[0].isDigit() && it != zero } }
        binding.logoutItem.root.performClick()
        waitUntil("clear cache dialog") { fragment.childFragmentManager.findFragmentByTag("confirm") != null }
        (fragment.childFragmentManager.findFragmentByTag("confirm") as androidx.fragment.app.DialogFragment)
            .requireDialog().findViewById<View>(R.id.positive).performClick()
        waitUntil("cache cleared") { app.cacheDir.listFiles()!!.isEmpty() && texts(binding.logoutItem.root).contains(zero) }

        binding.privacyItem.root.performClick()
        waitUntil("about screen") { activity.navController.currentDestination?.id == R.id.aboutFragment }
        activity.navController.popBackStack()

        binding.versionText.performClick()
        activity.shown<LogoutConfirmDialog>().requireDialog().findViewById<View>(R.id.positive).performClick()
        waitUntil("back on the main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
        assertFalse(UserRepository.hasToken)
        assertEquals(null, app.sharedPreference().getString("token", null))

        login("13900002121")
        activity.navController.navigateDefault(R.id.action_mainFragment_to_settingFragment)
        val again = DataBindingUtil.getBinding<BrowserSettingBinding>(activity.shown<SettingFragment>().requireView())!!
        again.darkThemeItem.root.performClick()
        val dialog = activity.shown<DarkThemeSelectorDialog>().requireDialog()
        (radios(dialog.window!!.decorView)[2].parent as View).performClick()
        dialog.findViewById<View>(R.id.positive).performClick()
        assertEquals(2, app.sharedPreference().getInt("user_dark_theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun deleteAccountWithCodeAndNickname() {
        val phone = "13900002222"
        login(phone)
        val loginCode = smsCode(phone)
        val activity = open(R.id.deleteAccountFragment)
        val fragment = activity.shown<DeleteAccountFragment>()
        val binding = DataBindingUtil.getBinding<FragmentDeleteAccountBinding>(fragment.requireView())!!
        binding.negative.performClick()
        val dialog = activity.shown<DeleteAccountDialog>()
        val form = DataBindingUtil.getBinding<DialogDeleteAccountBinding>(
            (dialog.requireDialog().findViewById<ViewGroup>(R.id.contentContainer) ?: dialog.requireView() as ViewGroup)
                .let { root -> generateSequence(listOf<View>(root)) { vs -> vs.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: listOf() }.ifEmpty { null } }
                    .flatten().first { DataBindingUtil.getBinding<DialogDeleteAccountBinding>(it) != null } })!!
        form.getCaptcha.performClick()
        waitUntil("code sent") { smsCode(phone) != loginCode }
        form.captcha.setText(smsCode(phone))
        form.name.setText(UserRepository.currentUser.value!!.name)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireDialog().findViewById<View>(R.id.negative).performClick()
        waitUntil("logged out") { !UserRepository.hasToken }
        val check = URL("http://127.0.0.1:${server.port()}/hawking/v1/verification/$phone").openConnection() as java.net.HttpURLConnection
        check.responseCode
        assertTrue((check.errorStream ?: check.inputStream).reader().readText().contains("phone-not-bound"))
        binding.icon.performClick()
        waitUntil("main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
    }

    @Test
    fun blockListShowsBlockedUsersAndUnblocks() {
        login("13900002323")
        val owl = "a1b2c3d4e5f60718293a4b5c6d7e8f90"
        val reader = "0f1e2d3c4b5a69788796a5b4c3d2e1f0"
        val activity = open(R.id.blockRecordListFragment)
        val blocks = ViewModelProvider(activity)[BlockViewModel::class.java]
        blocks.changeBlockState(owl)
        waitUntil("first block") { blocks.isBlocked(owl) }
        blocks.changeBlockState(reader)
        waitUntil("second block") { blocks.isBlocked(reader) }
        val list = activity.shown<BlockRecordListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("blocked users listed") { list.adapter!!.itemCount == 2 && texts(list).contains("Night Owl") }
        val row = list.findViewHolderForAdapterPosition(0) as SwipeMenuBlockRecordViewHolder
        row.menuBinding.root.performClick()
        waitUntil("unblocked on the server") { !get("user/${UserRepository.token}/blacklist").contains(owl) }
        waitUntil("row gone") { !texts(list).contains("Night Owl") && texts(list).contains("Harbour Reader") }
    }
}
