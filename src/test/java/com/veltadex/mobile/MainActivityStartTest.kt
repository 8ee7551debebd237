/*
 * Drives MainActivity under Robolectric from its first start. It covers the privacy agreement
 * accepted or refused, the agreement text and its links, the launch ad with its countdown, preload
 * job and article link, the four main tabs, and push setup on a ROM reporting an EMUI version. One
 * server built from the seed serves the whole class, and its URLs reach the app through system
 * properties. Before each test the preferences are cleared and the view model factory singleton is
 * reset; each test then starts the activity and polls with waitUntil.
 */
package com.veltadex.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkManager
import app.push.HuaweiPushProvider
import app.push.PushManager
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.testing.forgetPendingPosts
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.data.AdRepository
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.main.MainFragment
import com.veltadex.mobile.ui.privacy.PrivacyDisagreeConfirmDialog
import com.veltadex.mobile.ui.privacy.PrivacyDisagreeDialog
import com.veltadex.mobile.ui.update.UpdateDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemProperties
import server.ApiServer
import server.Main
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration

/** The start jobs, each from MainActivity against the replacement back end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.fromSeed(Main.seedPath())
            // start(0) returns the free port it chose, and port() reports the same port again
            // below.
            System.setProperty("veltadex.api.url", "http://127.0.0.1:${server.start(0)}/hawking/v1/")
            // UpdateRepository's release host, served by the same back end.
            System.setProperty("veltadex.releases.url", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("veltadex.releases.url")
            server.stop()
        }
    }

    /**
     * Read through a getter so each use asks the current test's application.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().sharedPreference()

    /**
     * Each test starts as a first install. The view model factory keeps the first test's
     * application in a static field, which a real process (one application) never sees.
     */
    @Before
    fun freshInstall() {
        forgetPendingPosts()
        // Setting the static sInstance to null makes the next factory lookup create a new factory
        // for the current application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // commit = true writes synchronously, so the cleared preferences are in place before the
        // activity starts.
        prefs.edit(commit = true) { clear() }
    }

    /**
     * Polls condition until it holds; each round advances the main looper's clock by 100 ms and
     * sleeps 20 ms of real time so background network threads can answer. The deadline is
     * wall-clock time, so with the default 20 seconds and at least 20 ms per round it gives up
     * after roughly 1000 rounds at most, throwing an IllegalStateException that names what.
     */
    private fun waitUntil(what: String, seconds: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun MainActivity.destination() = navController.currentDestination?.id

    /**
     * Stores, before the activity starts, the same accepted flag that the agree click sets in the
     * first test, together with version 3.
     */
    private fun agreed() = prefs.edit(commit = true) {
        putBoolean("agreements_accepted", true)
        putInt("agreements_version", 3)
    }

    /**
     * Walks depth first over every fragment and its child fragments, so dialogs shown from a child
     * fragment manager are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> FragmentManager.find(): T? = all().firstNotNullOfOrNull { it as? T }

    /**
     * requireDialog throws if the fragment's dialog was never created.
     */
    private fun DialogFragment.click(id: Int) = requireDialog().findViewById<View>(id).performClick()

    @Test
    fun coldStartShowsAgreementOnceThenGoesToMain() {
        val first = start().get()
        waitUntil("privacy page") { first.destination() == R.id.privacyFragment }
        val agree = first.findViewById<TextView>(R.id.positive)
        waitUntil("agree button laid out") { agree.width > 0 && agree.text.isNotBlank() }
        agree.performClick()
        waitUntil("main screen") { first.destination() == R.id.mainFragment }
        assertTrue(prefs.getBoolean("agreements_accepted", false))
        // A first run that reaches the main screen also shows the update dialog.
        waitUntil("update dialog") { first.supportFragmentManager.find<UpdateDialog>()?.dialog?.isShowing == true }
        dumpScreen(first)

        // These are the same two settings that the tab and push tests write before expecting the
        // main screen directly; the launch ad tests leave them unset and get the ad.
        prefs.edit(commit = true) { putLong("last_ad", System.currentTimeMillis()); putString("ad_duration_limits", "") }
        val later = start().get()
        val seen = mutableListOf<Int>()
        // NavController calls a newly added listener at once with the current destination, so the
        // destination already reached is in seen too.
        later.navController.addOnDestinationChangedListener { _, d, _ -> seen += d.id }
        waitUntil("main screen on a later start") { later.destination() == R.id.mainFragment }
        // With the agreement accepted, a later start must not pass through the privacy page at
        // all.
        assertFalse(R.id.privacyFragment in seen)
    }

    @Test
    fun refusingTheAgreementTwiceFinishes() {
        val activity = start().get()
        waitUntil("privacy page") { activity.destination() == R.id.privacyFragment }
        activity.findViewById<View>(R.id.negative).performClick()
        // Runs the posted work so the confirmation dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if refusing did not show the confirmation dialog.
        val confirm = activity.supportFragmentManager.find<PrivacyDisagreeConfirmDialog>()!!
        confirm.click(R.id.negative)
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.find<PrivacyDisagreeDialog>()!!.click(R.id.negative)
        assertTrue(activity.isFinishing)
        assertFalse(prefs.getBoolean("agreements_accepted", false))
    }

    @Test
    fun agreementTextComesFromTheServerAndItsLinksOpenTheBrowser() {
        val activity = start().get()
        waitUntil("privacy page") { activity.destination() == R.id.privacyFragment }
        val text = activity.findViewById<TextView>(R.id.content)
        waitUntil("agreement text") { text.text.isNotBlank() }
        // The cast fails unless the agreement text was set as spanned text; the first clickable
        // span is enough.
        val link = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).first()
        link.onClick(text)
        waitUntil("in-app browser") { activity.destination() == R.id.browserFragment }
    }

    /** Starts the app once the agreements are accepted, with the server's launch ad active, and waits for the ad. */
    private fun launchAd(): MainActivity {
        agreed()
        // The splash decides about a second after start; the server must have answered by then.
        assertTrue(AdRepository.fetchAds().blockingGet().any { it.isActive() })
        val activity = start().get()
        waitUntil("launch ad") { activity.destination() == R.id.advertisementFragment }
        return activity
    }

    @Test
    fun launchAdShowsWithCountdownAndPreloadJobIsEnqueued() {
        val activity = launchAd()
        val skip = activity.findViewById<TextView>(R.id.skip)
        // A digit in the skip label shows that the countdown is running.
        waitUntil("skip countdown") { skip.text.any { it.isDigit() } }
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("AdPreload").get()
        // Exactly one work entry must exist under the unique name AdPreload.
        assertEquals(1, work.size)
        tap(skip)
        assertEquals(R.id.mainFragment, activity.destination())
    }

    @Test
    fun aTapOnTheLaunchAdsPictureOpensItsArticle() {
        val activity = launchAd()
        val picture = activity.findViewById<ImageView>(R.id.image)
        // Waits until the picture has a drawable before tapping it.
        waitUntil("ad picture") { picture.drawable != null }
        tap(picture)
        // The seed's launch ad links to news 1001: DeepLinkNavigator.openAd opens it in the app.
        assertEquals(R.id.articleDetailFragment, activity.destination())
        // The article id travels as the ArticleDetailFragment.KEY_ID argument of the current back
        // stack entry.
        assertEquals(1001, activity.navController.currentBackStackEntry?.arguments?.getInt(ArticleDetailFragment.KEY_ID))
    }

    @Test
    fun mainScreenHasFourTabsThatSwitch() {
        agreed()
        prefs.edit(commit = true) { putLong("last_ad", System.currentTimeMillis()); putString("ad_duration_limits", "") }
        val activity = start().get()
        waitUntil("main screen") { activity.destination() == R.id.mainFragment }
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // The layout has four tabs, and selecting Discover by its enum ordinal must move the pager
        // to the same index.
        assertEquals(4, tabs.tabCount)
        tabs.getTabAt(MainFragment.MainTab.Discover.ordinal)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainFragment.MainTab.Discover.ordinal, pager.currentItem)
    }

    @Test
    fun aHuaweiPhoneStartsWithHmsPushAskingForItsTokenUnderTheConfiguredAppId() {
        // Makes the EMUI version property read as on an EMUI 11 phone, and the test then expects
        // PushManager to use HuaweiPushProvider.
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_11.0.0")
        agreed()
        prefs.edit(commit = true) { putLong("last_ad", System.currentTimeMillis()); putString("ad_duration_limits", "") }
        // The stand-in answers that HMS Core is absent, naming the app id; the provider prints that answer.
        val err = ByteArrayOutputStream()
        val stderr = System.err
        // Captures standard error with auto-flush, since the provider's answer about the token
        // only shows up there.
        System.setErr(PrintStream(err, true))
        try {
            val activity = start().get()
            waitUntil("main screen") { activity.destination() == R.id.mainFragment }
            assertTrue(PushManager.provider is HuaweiPushProvider)
            // The message names the configured app id that the token was asked for.
            waitUntil("token asked") { "no push token for local/HCM" in err.toString() }
        } finally {
            // Restored in finally so that a failed wait does not leave stderr captured for later
            // tests.
            System.setErr(stderr)
        }
    }

    /** What the screen shows, for the start command in the README: target/start-screen.txt and .png. */
    private fun dumpScreen(activity: MainActivity) {
        // Lets the page transition and the first images finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val root = activity.window.decorView
        val out = StringBuilder()
        fun walk(v: View, depth: Int) {
            // Skips invisible and gone views together with their whole subtrees.
            if (v.visibility != View.VISIBLE) return
            out.append("  ".repeat(depth)).append(v.javaClass.simpleName)
            // Ids without a resource entry, whose name lookup throws, are written as ?.
            if (v.id != View.NO_ID) out.append(" #").append(runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?"))
            if (v is TextView && v.text.isNotEmpty()) out.append(" \"").append(v.text).append('"')
            out.append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        File("target").mkdirs()
        File("target/start-screen.txt").writeText(out.toString())
        // The pixels come from the class's NATIVE graphics mode; createBitmap throws if the decor
        // view has not been laid out to a non-zero size.
        val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(image))
        File("target/start-screen.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
