/*
 * Drives MainActivity under Robolectric through the "Me" tab and the settings, editor, history and
 * phone screens behind it, with the AppUnderTest rule supplying sign-in, screen opening, waiting
 * and server access. Most tests start from profileTab, tap a row and then use at() to wait until
 * the navigation controller reaches the expected destination. Results are checked in two places:
 * in the views themselves, and in the user record fetched from the server and read with field. The
 * reading-history test clears the app database first, because that database persists from one test
 * to the next within the JVM.
 */
package com.veltadex.mobile.ui.account

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.PhoneBindBinding
import app.repository.UserRepository
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.databinding.FragmentProfileEditorBinding
import com.veltadex.mobile.databinding.FragmentVisitHistoryBinding
import com.veltadex.mobile.ui.account.history.VisitHistoryFragment
import com.veltadex.mobile.ui.home.HomeFragment
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import com.veltadex.mobile.ui.login.LoginViewModel
import com.veltadex.mobile.ui.main.MainFragment
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.fieldWithHint
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.timeline.TimelineFragment
import com.veltadex.mobile.ui.timeline.TimelineVideoFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.junit.Rule

/** The "Me" tab and the account screens it leads to, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    @get:Rule
    val app = AppUnderTest()

    /**
     * Captures the value after "name": up to the next quote, comma or closing brace, with or
     * without quotes. For example, {"nickname":"Ann","avatar":"x"} gives "Ann", and {"age":5}
     * gives "5". If the key is absent, the !! throws.
     */
    private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    /**
     * Reads the nickname from the server's user record, which is fetched under
     * UserRepository.token, rather than from the screen.
     */
    private fun nickname() = field(app.get("user/${UserRepository.token}"), "nickname")

    /**
     * The resource entry name of the destination labels the wait, so a timeout names the screen
     * that never appeared.
     */
    private fun MainActivity.at(id: Int) = app.waitUntil(resources.getResourceEntryName(id)) { navController.currentDestination?.id == id }

    /** MainActivity on its "Me" tab, showing the logged-in user. */
    private fun profileTab(): Pair<MainActivity, ProfileFragment> {
        app.login("13800000001")
        val activity = app.open(R.id.mainFragment)
        // Selecting the tab does not move the pager at once, so the next line waits until the
        // pager's current item matches the Profile ordinal.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Profile.ordinal)!!.select()
        app.waitUntil("profile page") { activity.findViewById<ViewPager2>(R.id.viewPager).currentItem == MainFragment.MainTab.Profile.ordinal }
        val profile = app.shown<ProfileFragment>(activity)
        val name = nickname()
        // Callers get back a page that already shows the server's nickname, so the user has
        // finished loading before they tap anything.
        app.waitUntil("user on the profile page") { texts(profile.requireView()).contains(name) }
        return activity to profile
    }

    @Test
    fun meTabShowsTheUserAndItsRowsOpenTheirScreens() {
        val (activity, profile) = profileTab()
        profile.requireView().findViewById<View>(R.id.itemEight).performClick()
        activity.at(R.id.settingFragment)
        activity.navController.popBackStack()
        activity.at(R.id.mainFragment)
        // The profile fragment is looked up again rather than reused from profileTab, since
        // returning to the main destination can rebuild its views.
        app.shown<ProfileFragment>(activity).requireView().findViewById<View>(R.id.itemOne).performClick()
        activity.at(R.id.collectionFolderListFragment)
    }

    /**
     * Searches depth-first and checks the view itself first. It returns the first RecyclerView
     * found, or null if the tree has none.
     */
    private fun recycler(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    /** Scrolls [list] to the row showing [title], opens it, then comes back from the article. */
    private fun MainActivity.read(list: RecyclerView, title: String) {
        var row: View? = null
        app.waitUntil(title) {
            // Each attempt that misses scrolls by half the list's height, so rows that are not yet
            // bound come into view over later rounds.
            row = viewWithText(list, title) ?: run { list.scrollBy(0, list.height / 2); null }
            row != null
        }
        // Climbs from the matched text view to the nearest ancestor that has a click listener,
        // because the text itself may not handle taps.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
        at(R.id.articleDetailFragment)
        // Reaching the destination is not enough: the wait lasts until the detail view model holds
        // the article with this title.
        app.waitUntil("article shown") { app.shown<com.veltadex.mobile.ui.article.ArticleDetailFragment>(this).viewModel.article.value?.data?.title == title }
        // Leaving at once would stop the screen's write; a reader stays until the visit is kept.
        app.waitUntil("visit kept") {
            // Queries the table directly with the title as a bound argument, and counts any row as
            // proof that the visit was kept.
            AppDatabase.getDatabase(this).openHelper.readableDatabase
                .query("SELECT 1 FROM article_visit_history WHERE title = ?", arrayOf(title)).use { it.count > 0 }
        }
        navController.popBackStack()
        at(R.id.mainFragment)
    }

    @Test
    fun anArticleAndAVideoReadFromTheListsAreUnderReadingHistory() {
        // The database outlives a test in this JVM: start with no history.
        runBlocking { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).articleVisitDao().deleteAllVisits() }
        // This test opens the main screen without calling app.login first.
        val activity = app.open(R.id.mainFragment)
        activity.read(app.shown<TimelineFragment>(activity).binding.timelineList, "Solar farm faces delays")
        app.shown<HomeFragment>(activity).selectTab(HomeFragment.Tab.Video)
        // The video fragment's list is found by searching its view tree, since this test has no
        // direct field for it.
        activity.read(recycler(app.shown<TimelineVideoFragment>(activity).requireView())!!, "Deep sea survey reports record results")

        app.waitUntil("main tabs") { activity.findViewById<TabLayout>(R.id.tabLayout) != null }
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Profile.ordinal)!!.select()
        app.shown<ProfileFragment>(activity).requireView().findViewById<View>(R.id.itemEleven).performClick()
        activity.at(R.id.visitHistoryFragment)
        val history = DataBindingUtil.getBinding<FragmentVisitHistoryBinding>(app.shown<VisitHistoryFragment>(activity).requireView())!!
        // A ViewPager2 holds its pages in an internal RecyclerView, which is its first child, so
        // pages can be looked up by adapter position.
        val pages = history.viewPager.getChildAt(0) as RecyclerView
        // Gives an empty list while the page is not yet bound, so the waits below retry instead of
        // failing.
        fun page(i: Int) = pages.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it) } ?: listOf()
        app.waitUntil("the article under articles") { page(0).contains("Solar farm faces delays") }
        assertFalse(page(0).contains("Deep sea survey reports record results"))
        // Tab 0 holds articles and tab 1 holds videos. Each title must appear only under the tab
        // of its own type.
        history.tabLayout.getTabAt(1)!!.select()
        app.waitUntil("the video under videos") { page(1).contains("Deep sea survey reports record results") }
        assertFalse(page(1).contains("Solar farm faces delays"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the preview decodes the picked file, which the legacy graphics can't
    fun editorSavesTheNicknameAndAPickedAvatar() {
        val (activity, profile) = profileTab()
        profile.requireView().findViewById<View>(R.id.itemThree).performClick()
        activity.at(R.id.profileEditorFragment)
        val editor = app.shown<ProfileEditorFragment>(activity)
        val binding = androidx.databinding.DataBindingUtil.getBinding<FragmentProfileEditorBinding>(editor.requireView())!!
        // Editing waits until the field shows the server's current nickname, so that setText below
        // is not overwritten when the profile loads.
        app.waitUntil("current nickname") { binding.userName.text.toString() == nickname() }
        binding.userName.setText("Harbour Editor")
        // A gallery on the phone answers the avatar tap with the photo the user picks.
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        shadowOf(activity.packageManager).run {
            addActivityIfNotPresent(gallery)
            addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT, "image/*").apply { addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE) })
        }
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/me.png").apply {
            parentFile!!.mkdirs()
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        tap(binding.avatar)
        // Answers the very intent that the avatar tap started, so the activity gets RESULT_OK with
        // the file's URI under the request that it made.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.waitUntil("the picked avatar shown") { (binding.avatar.drawable as? BitmapDrawable)?.bitmap?.width == 8 }
        tap(viewWithText(editor.requireView(), activity.getString(R.string.action_save))!!)
        activity.at(R.id.mainFragment)
        assertEquals("Harbour Editor", nickname())
        // The avatar is checked by comparing byte counts: the size of the local file against the
        // size of the file downloaded from the URL in the user record.
        assertEquals(photo.readBytes().size, URL(field(app.get("user/${UserRepository.token}"), "avatar")).readBytes().size)
        app.waitUntil("new nickname on the profile page") { texts(app.shown<ProfileFragment>(activity).requireView()).contains("Harbour Editor") }
    }

    @Test
    fun accountSettingsLeadToTheBoundPhoneAndItsChange() {
        val (activity, profile) = profileTab()
        profile.requireView().findViewById<View>(R.id.itemEight).performClick()
        activity.at(R.id.settingFragment)
        app.shown<com.veltadex.mobile.ui.setting.SettingFragment>(activity).requireView().findViewById<View>(R.id.profileLayout).performClick()
        activity.at(R.id.accountSettingFragment)
        app.shown<com.veltadex.mobile.ui.account.setting.AccountSettingFragment>(activity).requireView()
            .findViewById<View>(R.id.bindAccountItem).performClick()
        activity.at(R.id.accountBindSettingFragment)
        val bind = app.shown<com.veltadex.mobile.ui.account.setting.bind.AccountBindSettingFragment>(activity)
        // Uses endsWith, so the bound number matches even if the screen shows text before it.
        app.waitUntil("bound phone") { texts(bind.requireView()).any { it.endsWith("13800000001") } }
        bind.requireView().findViewById<View>(R.id.toolbar).performClick()
        activity.at(R.id.accountChangePhoneFragment)
        // The code goes to the new number; the change is sent with it.
        val page = app.shown<com.veltadex.mobile.ui.account.setting.change.AccountChangePhoneFragment>(activity).requireView()
        input(page, R.string.account_change_phone_old_hint)!!.setText("13800000001")
        input(page, R.string.account_change_phone_new_hint)!!.setText("13900004545")
        tapWhenEnabled(page, R.string.account_change_phone_next)
        app.waitUntil("code step") { page.findViewById<View>(R.id.codeGroup).isShown }
        // The code is fetched for the new number, from the server's development SMS endpoint at
        // the root of the port.
        input(page, R.string.captcha_hint)!!.setText(field(URL("http://127.0.0.1:${app.server.port()}/_dev/sms?phone=13900004545").readText(), "code"))
        tapWhenEnabled(page, R.string.action_confirm)
        activity.at(R.id.accountBindSettingFragment)
        assertEquals("13900004545", field(app.get("user/${UserRepository.token}"), "phone_number"))
    }

    /**
     * Finds the input field whose hint matches the given string resource.
     */
    private fun input(v: View, hint: Int) = fieldWithHint(v, v.resources.getString(hint))

    /** Taps the button showing the words [text] once it is enabled. */
    private fun tapWhenEnabled(page: View, text: Int) {
        // The !! fails at once if no view shows the text. Otherwise the tap waits until the button
        // becomes enabled.
        val button = viewWithText(page, page.resources.getString(text))!!
        app.waitUntil("${button.resources.getString(text)} enabled") { button.isEnabled }
        tap(button)
    }

    @Test
    fun bindingAPhoneTakesTheSixDigitCode() {
        // Signs in with a number different from the other tests, so this test binds a number that
        // belongs to no other test.
        app.login("13900003131")
        val activity = app.open(R.id.accountBindPhoneFragment)
        val page = app.shown<AccountBindPhoneFragment>(activity).requireView()
        val binding = androidx.databinding.DataBindingUtil.getBinding<PhoneBindBinding>(page)!!
        binding.mobileInput.setText("13900003232")
        tapWhenEnabled(page, R.string.login_get_captcha)
        app.waitUntil("code step") { binding.viewModel!!.stepLiveData.value == LoginViewModel.LoginStep.Verify }
        // No confirm tap follows: the test expects the typed code alone to complete the binding
        // and return to the main destination.
        binding.captchaEdit.setText(field(URL("http://127.0.0.1:${app.server.port()}/_dev/sms?phone=13900003232").readText(), "code"))
        app.waitUntil("bound") { activity.navController.currentDestination?.id == R.id.mainFragment }
        assertEquals("13900003232", field(app.get("user/${UserRepository.token}"), "phone_number"))
    }
}
