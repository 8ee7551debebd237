package com.veltadex.mobile

import android.appwidget.AppWidgetManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.NotificationMessage
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.notification.JPushMessageReceiver
import com.veltadex.mobile.data.RateRepository
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.debug.DebugFragment
import com.veltadex.mobile.ui.home.HomeFragment
import com.veltadex.mobile.databinding.FragmentDebugBinding
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.ui.share.ShareDialog
import com.veltadex.mobile.ui.share.ShareViewModel
import com.veltadex.mobile.ui.widget.appwidget.ArticleWidgetProvider
import com.veltadex.mobile.wxapi.WXEntryActivity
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
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import server.Main
import social.share.PlatformRegistry
import social.share.ShareContent
import social.share.SocialPlatform.PlatformType
import java.time.Duration

/** Home, share, browser, rate, widgets, push, WeChat entry and debug, each from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SystemJobsTest {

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

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun agreedAndNoAd() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        app.sharedPreference().edit(commit = true) {
            clear()
            putBoolean("agreements_accepted", true)
            putInt("agreements_version", 3)
            putLong("last_ad", System.currentTimeMillis())
            putString("ad_duration_limits", "")
            putBoolean("widget_guide", true)
        }
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun start(intent: Intent? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        if (intent == null) waitUntil("main screen") { activity.destination() == R.id.mainFragment }
        return activity
    }

    private fun MainActivity.destination() = navController.currentDestination?.id

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> MainActivity.find(): T {
        waitUntil(T::class.java.simpleName) { supportFragmentManager.all().any { it is T && it.view != null } }
        return supportFragmentManager.all().first { it is T } as T
    }

    @Test
    fun homeHasTimelineAndVideoPagesAndTheSearchBarOpensSearch() {
        val activity = start()
        val home = activity.find<HomeFragment>()
        assertEquals(HomeFragment.Tab.values().size, home.binding.pager.adapter!!.itemCount)
        home.selectTab(HomeFragment.Tab.Video)
        assertEquals(HomeFragment.Tab.Video.ordinal, home.binding.pager.currentItem)
        home.binding.topDivider.performClick()
        waitUntil("search screen") { activity.destination() == R.id.searchFragment }
    }

    @Test
    fun copyingTheLinkFillsTheClipboardAndReportsTheShare() {
        val activity = start()
        val link = "https://www.example.com/article/1001/"
        activity.navController.navigateDefault(R.id.shareDialog, ShareDialog.createArguments(7, ShareContent("Title", link = link)))
        val dialog = activity.find<ShareDialog>()
        dialog.requireDialog().findViewById<View>(R.id.shareLink).performClick()
        waitUntil("dialog closed") { activity.destination() == R.id.mainFragment }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        val result = ViewModelProvider(activity)[ShareViewModel::class.java].shareResult.value!!
        assertEquals(7, result.id)
        assertEquals("links", result.target)
    }

    @Test
    fun anAppSchemeLinkInTheBrowserOpensTheAppScreen() {
        val activity = start()
        activity.navController.navigateDefault(R.id.browserFragment, BrowserFragment.newArguments("guokrapp://article/1001"))
        waitUntil("article screen") { activity.destination() == R.id.articleDetailFragment }
    }

    @Test
    fun rateDialogShowsOnlyAfterEnoughDaysAndSessions() {
        val activity = start()
        RateRepository.showRateDialogIfNeeded(activity.navController, activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, activity.destination())
        app.sharedPreference().edit(commit = true) {
            putLong("init_time", System.currentTimeMillis() - Duration.ofDays(6).toMillis())
            putInt("session_count", 10)
        }
        RateRepository.showRateDialogIfNeeded(activity.navController, activity)
        waitUntil("rate dialog") { activity.destination() == R.id.rateDialog }
        assertEquals("10038:1", app.sharedPreference().getString("rate_stat", null))
    }

    @Test
    fun articleWidgetShowsTheHomeHeadlinesFromTheServer() {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(ArticleWidgetProvider::class.java, R.layout.widget_article)
        waitUntil("headline") { manager.getViewFor(id).findViewById<TextView>(R.id.article1).text.isNotBlank() }
    }

    @Test
    fun openingAPushNotificationOpensItsArticle() {
        start()
        JPushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply {
            notificationExtras = """{"url":"guokrapp://article/1001"}"""
        })
        val intent = shadowOf(app).nextStartedActivity
        val activity = start(intent)
        waitUntil("article screen") { activity.destination() == R.id.articleDetailFragment }
    }

    /** The SDK takes a response only from a signed WeChat, so this checks the entry WeChat starts. */
    @Test
    fun weChatCallsTheEntryActivityByItsNameAndItFinishes() {
        start()
        assertTrue(PlatformRegistry.getSharePlatform(PlatformType.WeChat) != null)
        val bundle = Bundle().also { SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(it) }
        assertTrue(MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXEntryActivity"
            this.bundle = bundle
            token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG
        }))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get().isFinishing)
    }

    @Test
    fun debugScreenSwitchesTheApiConfig() {
        val activity = start()
        activity.navController.navigate(R.id.debugFragment)
        waitUntil("debug screen") { activity.destination() == R.id.debugFragment }
        val debug = activity.find<DebugFragment>()
        DataBindingUtil.getBinding<FragmentDebugBinding>(debug.requireView())!!.apiConfigSelector.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.getChildAt(1) ?: list, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ApiConfig.selectedIndex)
        assertEquals(1, app.sharedPreference().getInt("api_config", -1))
    }
}
