/*
 * Drives the settings screen, account deletion and the block list through MainActivity, with a
 * local back end behind the app. The AppUnderTest rule supplies that back end plus helpers to log
 * in, open a destination, find the shown fragment, poll with waitUntil and fetch raw server JSON.
 * Each test logs a different phone number in first. It then acts on real views with taps and
 * clicks and checks the outcome in three places: the UI, shared preferences and the server's own
 * answers.
 */
package com.veltadex.mobile.ui.setting

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.BrowserSettingBinding
import app.repository.UserRepository
import com.google.gson.JsonParser
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.fieldWithHint
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.account.block.BlockRecordListFragment
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.account.block.SwipeMenuBlockRecordViewHolder
import com.veltadex.mobile.ui.account.setting.delete.DeleteAccountDialog
import com.veltadex.mobile.ui.account.setting.delete.DeleteAccountFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.login.LogoutConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Settings, account deletion and the block list, each opened from MainActivity against the replacement back end. */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    /**
     * The rule's server port is also used directly below, for the dev SMS endpoint and a raw
     * verification lookup.
     */
    @get:Rule
    val app = AppUnderTest()

    /**
     * Walks the view tree depth first, so buttons come back in layout order; the index used with
     * the theme dialog depends on that order.
     */
    private fun radios(v: View): List<RadioButton> = when (v) {
        is RadioButton -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { radios(v.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Reads the code the dev endpoint holds for the phone from its JSON "code" field. A change in
     * this value is how a newly sent code is detected.
     */
    private fun smsCode(phone: String) =
        JsonParser.parseString(URL("http://127.0.0.1:${app.server.port()}/_dev/sms?phone=$phone").readText())
            .asJsonObject["code"].asString

    @Test
    fun settingsThemeAutoplayCacheAboutAndLogout() {
        app.login("13900002121")
        val application = RuntimeEnvironment.getApplication()
        // A 300,000-byte file makes the cache size format as something other than zero.
        File(application.cacheDir, "images").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(300_000))
        val activity = app.open(R.id.action_mainFragment_to_settingFragment)
        val fragment = app.shown<SettingFragment>(activity)
        val binding = DataBindingUtil.getBinding<BrowserSettingBinding>(fragment.requireView())!!

        // The switch first plays to "on" (the default); a tap on the row's words turns it to its "off" end.
        app.waitUntil("switch on") { binding.animationView.composition != null && binding.animationView.progress == 0.5f }
        tap(viewWithText(binding.root, application.getString(R.string.setting_wifi_auto_play))!!)
        app.waitUntil("autoplay off") {
            // The preference is read with a default of true, so a missing key still counts as
            // "on". The wait also needs the animation to reach its "off" end at progress 1.
            !application.sharedPreference().getBoolean("wifi_timeline_auto_play", true) && binding.animationView.progress == 1f
        }

        // The zero label comes from the same Formatter the screen uses, so the comparisons below
        // don't depend on locale wording.
        val zero = android.text.format.Formatter.formatShortFileSize(application, 0)
        // The wait needs a label that starts with a digit and differs from the zero label, which
        // means the cache size has been computed.
        app.waitUntil("cache size") { texts(binding.logoutItem.root).any { it.isNotEmpty() && it[0].isDigit() && it != zero } }
        binding.logoutItem.root.performClick()
        // The clear-cache confirmation is a DialogFragment in the settings fragment's child
        // manager, tagged "confirm".
        app.waitUntil("clear cache dialog") { fragment.childFragmentManager.findFragmentByTag("confirm") != null }
        (fragment.childFragmentManager.findFragmentByTag("confirm") as androidx.fragment.app.DialogFragment)
            .requireDialog().findViewById<View>(R.id.positive).performClick()
        // Both the files and the label must show the cache as cleared.
        app.waitUntil("cache cleared") { application.cacheDir.listFiles()!!.isEmpty() && texts(binding.logoutItem.root).contains(zero) }

        binding.privacyItem.root.performClick()
        app.waitUntil("about screen") { activity.navController.currentDestination?.id == R.id.aboutFragment }
        // Popping the about screen returns to settings for the logout steps.
        activity.navController.popBackStack()

        tap(viewWithText(binding.root, "退出登录")!!)
        // The confirm dialog's button carries the same text as the settings row, so the search is
        // limited to the dialog's decor view.
        tap(viewWithText(app.shown<LogoutConfirmDialog>(activity).requireDialog().window!!.decorView, "退出登录")!!)
        app.waitUntil("back on the main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
        assertFalse(UserRepository.hasToken)
        // Logout must clear the token both in UserRepository and in the saved preferences.
        assertEquals(null, application.sharedPreference().getString("token", null))

        // The logout above dropped the session, so the test logs in again before reopening
        // settings.
        app.login("13900002121")
        activity.navController.navigateDefault(R.id.action_mainFragment_to_settingFragment)
        val again = DataBindingUtil.getBinding<BrowserSettingBinding>(app.shown<SettingFragment>(activity).requireView())!!
        again.darkThemeItem.root.performClick()
        val dialog = app.shown<DarkThemeSelectorDialog>(activity).requireDialog()
        (radios(dialog.window!!.decorView)[2].parent as View).performClick()
        dialog.findViewById<View>(R.id.positive).performClick()
        assertEquals(2, application.sharedPreference().getInt("user_dark_theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The default night mode is process-wide, so it is reset for the tests that run after this
        // one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun deleteAccountWithCodeAndNickname() {
        val phone = "13900002222"
        app.login(phone)
        // The code from login is kept so the wait below can tell when a new code has been sent.
        val loginCode = smsCode(phone)
        // 再想想 on the page leaves it, and the account stays.
        val activity = app.open(R.id.deleteAccountFragment)
        tap(viewWithText(app.shown<DeleteAccountFragment>(activity).requireView(), "再想想")!!)
        app.waitUntil("left the page") { activity.navController.currentDestination?.id == R.id.mainFragment }
        // The user record on the server still contains the phone, so the account was not deleted.
        assertTrue(app.get("user/${UserRepository.token}").contains(phone))

        activity.navController.navigateDefault(R.id.deleteAccountFragment)
        val page = app.shown<DeleteAccountFragment>(activity).requireView()
        tap(viewWithText(page, "确认注销")!!)
        val form = app.shown<DeleteAccountDialog>(activity).requireDialog().window!!.decorView
        tap(viewWithText(form, "获取验证码")!!)
        app.waitUntil("code sent") { smsCode(phone) != loginCode }
        val code = smsCode(phone)
        // The field first gets a wrong code made by raising the last digit by one, wrapping at
        // ten: "123456" becomes "123457" and "123459" becomes "123450".
        val captcha = fieldWithHint(form, "请输入验证码")!!.also { tap(it); it.setText(code.dropLast(1) + (code.last() - '0' + 1) % 10) }
        fieldWithHint(form, "请输入昵称")!!.also { tap(it); it.setText(UserRepository.currentUser.value!!.name) }
        // A wrong code is refused and the dialog stays open.
        tap(viewWithText(form, "确认注销")!!)
        app.waitUntil("wrong code refused") { ShadowToast.getLatestToast()?.view?.let { texts(it) } == listOf("The verification code is wrong or has expired") }
        // After the refusal the session is still live and the form is still shown.
        assertTrue(UserRepository.hasToken && form.isShown)

        tap(captcha)
        captcha.setText(code)
        tap(viewWithText(form, "确认注销")!!)
        app.waitUntil("logged out") { !UserRepository.hasToken }
        // After deletion, the verification lookup for the phone returns 404 with "phone-not-bound"
        // in its error body.
        val check = URL("http://127.0.0.1:${app.server.port()}/hawking/v1/verification/$phone").openConnection() as java.net.HttpURLConnection
        assertEquals(404, check.responseCode)
        assertTrue(check.errorStream.reader().readText().contains("phone-not-bound"))
        app.waitUntil("success shown") { viewWithText(page, activity.getString(R.string.delete_account_success))!!.isShown }
        // The page's icon leads back to the main screen.
        tap(page.findViewById(R.id.icon))
        app.waitUntil("main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
    }

    @Test
    fun blockListShowsBlockedUsersAndUnblocks() {
        app.login("13900002323")
        // These two ids are blocked below; the list shows them as Night Owl and Harbour Reader.
        val owl = "a1b2c3d4e5f60718293a4b5c6d7e8f90"
        val reader = "0f1e2d3c4b5a69788796a5b4c3d2e1f0"
        val activity = app.open(R.id.blockRecordListFragment)
        // The view model is taken from the activity's store.
        val blocks = ViewModelProvider(activity)[BlockViewModel::class.java]
        // Blocking starts only after the initial list has loaded, and each block is confirmed
        // through isBlocked before the next one.
        app.waitUntil("block list loaded on start") { blocks.blockList.value != null }
        blocks.changeBlockState(owl)
        app.waitUntil("first block") { blocks.isBlocked(owl) }
        blocks.changeBlockState(reader)
        app.waitUntil("second block") { blocks.isBlocked(reader) }
        val list = app.shown<BlockRecordListFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.waitUntil("blocked users listed") { list.adapter!!.itemCount == 2 && texts(list).contains("Night Owl") }
        val row = list.findViewHolderForAdapterPosition(0) as SwipeMenuBlockRecordViewHolder
        // Clicking the swipe menu of row 0 unblocks Night Owl. The server's blacklist is checked
        // first, then the list, where Harbour Reader must remain.
        row.menuBinding.root.performClick()
        app.waitUntil("unblocked on the server") { !app.get("user/${UserRepository.token}/blacklist").contains(owl) }
        app.waitUntil("row gone") { !texts(list).contains("Night Owl") && texts(list).contains("Harbour Reader") }
    }
}
