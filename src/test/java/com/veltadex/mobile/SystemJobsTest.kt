/*
 * Runs app-wide jobs end to end from MainActivity under Robolectric: home tabs and search, sharing
 * and the copied link, and the in-app browser's app links, page bridge, file picker and re-login.
 * It also covers the update offer and download, the rate prompt's timing, four home screen
 * widgets, push, WeChat answers and the debug screen. Every test goes through the AppUnderTest
 * rule: open gives the activity at a destination, shown gives a fragment of the asked type, and
 * waitUntil polls. Taps that start another activity are followed in assertLandsOn by starting
 * MainActivity again with the started intent, and WeChat's replies are sent through the SDK's own
 * channel in weChatAnswers.
 */
package com.veltadex.mobile

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.NotificationMessage
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.notification.JPushMessageReceiver
import com.veltadex.mobile.data.RateRepository
import com.veltadex.mobile.ui.rate.RateDialog
import app.binding.LoadingBinding2
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.browser.VeltadexSDK
import com.veltadex.mobile.ui.debug.DebugFragment
import com.veltadex.mobile.ui.home.HomeFragment
import com.veltadex.mobile.ui.main.MainFragment
import com.google.android.material.tabs.TabLayout
import app.repository.UserRepository
import com.veltadex.mobile.databinding.FragmentDebugBinding
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.ui.share.ShareDialog
import com.veltadex.mobile.ui.share.ShareResult
import com.veltadex.mobile.ui.share.ShareViewModel
import com.veltadex.mobile.ui.widget.appwidget.ArticleRichWidgetProvider
import com.veltadex.mobile.ui.widget.appwidget.ArticleWidgetProvider
import com.veltadex.mobile.ui.widget.appwidget.HistoricalTodayWidgetProvider
import com.veltadex.mobile.ui.widget.appwidget.VoteWidgetProvider
import com.veltadex.mobile.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import social.share.Result
import social.share.ShareContent
import android.app.DownloadManager
import com.veltadex.mobile.testing.fragments
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.ui.login.LoginFragment
import app.binding.LoginBinding
import com.veltadex.mobile.ui.update.UpdateDialog
import com.veltadex.mobile.ui.update.UpdateViewModel
import java.net.URL
import java.time.Duration
import java.time.OffsetDateTime

/** Home, share, browser, rate, widgets, push, WeChat entry and debug, each from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SystemJobsTest {

    /**
     * JUnit needs a rule on a public field or getter; the get: target puts the annotation on the
     * Kotlin property's getter.
     */
    @get:Rule
    val app = AppUnderTest()

    /**
     * Re-read on each use so it always refers to the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun MainActivity.destination() = navController.currentDestination?.id

    @Test
    fun homeHasTimelineAndVideoPagesAndTheSearchBarOpensSearch() {
        // Starts at the main screen, where the home fragment with the tab pager is shown.
        val activity = app.open(R.id.mainFragment)
        val home = app.shown<HomeFragment>(activity)
        // The pager has one page per Tab value.
        assertEquals(HomeFragment.Tab.values().size, home.binding.pager.adapter!!.itemCount)
        home.selectTab(HomeFragment.Tab.Video)
        assertEquals(HomeFragment.Tab.Video.ordinal, home.binding.pager.currentItem)
        // Waits for the suggested word from the server's data before tapping it.
        app.waitUntil("suggested word") { viewWithText(home.requireView(), "solar farm") != null }
        tap(viewWithText(home.requireView(), "solar farm")!!)
        app.waitUntil("search screen") { activity.destination() == R.id.searchFragment }
    }

    @Test
    fun copyingTheLinkFillsTheClipboardAndReportsTheShare() {
        val link = "https://www.example.com/article/1001/"
        // Share id 7 is the id that the reported result below must carry.
        val activity = app.open(R.id.shareDialog, ShareDialog.createArguments(7, ShareContent("Title", link = link)))
        val dialog = app.shown<ShareDialog>(activity)
        dialog.requireDialog().findViewById<View>(R.id.shareLink).performClick()
        // The dialog counts as closed once navigation is back at the main screen.
        app.waitUntil("dialog closed") { activity.destination() == R.id.mainFragment }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The result lives in the activity-scoped ShareViewModel, so it can still be read after
        // the dialog is gone; copy-link reports the target links.
        val result = ViewModelProvider(activity)[ShareViewModel::class.java].shareResult.value!!
        assertEquals(7, result.id)
        assertEquals("links", result.target)
    }

    @Test
    fun anAppSchemeLinkInTheBrowserOpensTheAppScreen() {
        // A custom-scheme URL given to the browser must lead to the article screen.
        val activity = app.open(R.id.browserFragment, BrowserFragment.newArguments("guokrapp://article/1001"))
        app.waitUntil("article screen") { activity.destination() == R.id.articleDetailFragment }
    }

    @Test
    fun aBridgeCallFromThePageIsAnsweredToItsCallback() {
        val webView = openBrowserPage()
        (shadowOf(webView).getJavascriptInterface("VeltadexSDK") as VeltadexSDK).foo("{}", "cb\"1")
        // The callback id cb"1 contains a quote, and the answer must carry it escaped as cb\"1 so
        // that the generated script stays valid.
        app.waitUntil("answer") { shadowOf(webView).lastEvaluatedJavascript == """bridge.handleMessage({callbackId:"cb\"1"})""" }
    }

    @Test
    @Config(shadows = [ShadowFileChooserParams::class])
    fun thePagesFileChooserStartsThePickerAndHandsThePickedFileBack() {
        val webView = openBrowserPage()
        var picked: List<Uri>? = null
        // Minimal parameters: one image picker intent and no capture.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // true means the client took over the choice; the lambda records whatever Uris it is
        // handed.
        assertTrue(shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, { picked = it?.toList() }, params))
        val activity = webView.context as MainActivity
        // This is the picker that the client started for a result.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // A picked image's content Uri, standing for what a picker returns.
        val file = Uri.parse("content://media/external/images/media/7")
        // The activity must hand this OK result with its one Uri back to the chooser callback.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked)
    }

    @Test
    fun anExpiredLoginLinkOfTheFrontEndLogsOutAndReloadsThePageWithTheNewLogin() {
        // Signs in before the page loads, so there is a login for the expired link to drop.
        app.login("13900002727")
        val page = ApiConfig.currentConfig.frontendHost + "exam/list?access_token=old"
        val activity = app.open(R.id.browserFragment, BrowserFragment.newArguments(page))
        val webView = app.shown<BrowserFragment>(activity).requireView().findViewById<WebView>(R.id.webView)
        // The relogin link on the page's own host with expire=1, as the page itself would
        // navigate.
        shadowOf(webView).webViewClient!!.shouldOverrideUrlLoading(webView, "guokrapp://${Uri.parse(page).host}/relogin?expire=1")
        app.shown<LoginFragment>(activity)
        // The expired login is cleared before the new one is made.
        assertFalse(UserRepository.hasToken)
        app.login("13900002727")
        // Goes back from the login screen to the browser.
        activity.navController.popBackStack()
        // Keeps the part after the first space of the stored token; for example, a stored "type
        // abc" gives "abc".
        val token = context.sharedPreference().getString("token", null)!!.substringAfter(" ")
        app.waitUntil("page reloaded with the new login") {
            // Looked up again each round, since the browser fragment may be a new instance after
            // going back.
            val again = app.shown<BrowserFragment>(activity).requireView().findViewById<WebView>(R.id.webView)
            // The page counts as reloaded once its access_token parameter is the new login's
            // token.
            Uri.parse(shadowOf(again).lastLoadedUrl).getQueryParameter("access_token") == token
        }
    }

    /** The in-app browser opened from MainActivity on a page of this machine's server. */
    private fun openBrowserPage(): WebView {
        // The quiz page that the local server serves under files.
        val page = "http://127.0.0.1:${app.server.port()}/files/quiz.html"
        val activity = app.open(R.id.browserFragment, BrowserFragment.newArguments(page))
        return app.shown<BrowserFragment>(activity).requireView().findViewById(R.id.webView)
    }

    /** Points the release host UpdateRepository names at this machine's back end, which serves the seed's APK. */
    private fun releasesHere() = System.setProperty("veltadex.releases.url", "http://127.0.0.1:${app.server.port()}/")

    @Test
    fun aNewerVersionShowsTheUpdateDialogAndUpdateDownloadsTheApk() {
        releasesHere()
        // Opening the main screen with the release host pointing here is enough to get the update
        // dialog.
        val dialog = app.shown<UpdateDialog>(app.open(R.id.mainFragment))
        // This is the same tag that AboutFragment's manual check uses.
        assertEquals("update", dialog.tag)
        dialog.requireDialog().findViewById<View>(R.id.positive).performClick()
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        // Accepting the update queues exactly one download.
        assertEquals(1, downloads.requestCount)
        val apk = shadowOf(downloads.getRequest(0)).uri
        // The APK comes from the local server, which really serves bytes for it.
        assertEquals("127.0.0.1:${app.server.port()}", apk.authority)
        assertTrue(URL(apk.toString()).readBytes().isNotEmpty())
        // A receiver for download completion has been registered.
        assertTrue(shadowOf(context).registeredReceivers.any { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) })
    }

    @Test
    fun anIgnoredVersionIsNotOfferedAgain() {
        releasesHere()
        app.shown<UpdateDialog>(app.open(R.id.mainFragment)).requireDialog().findViewById<View>(R.id.negative).performClick()
        // Declining stores the offered version as the ignored one.
        assertEquals("2.1.0", context.sharedPreference().getString("ignored_update", null))
        val again = app.open(R.id.mainFragment)
        val update = ViewModelProvider(again)[UpdateViewModel::class.java]
        // Waits until the fresh activity has update info, then idles so that a dialog, if any,
        // would already have been added.
        app.waitUntil("update info") { update.updateInfo.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // No UpdateDialog appears anywhere among the activity's fragments.
        assertTrue(fragments(again.supportFragmentManager).none { it is UpdateDialog })
    }

    @Test
    fun rateDialogShowsOnlyAfterEnoughDaysAndSessions() {
        val activity = app.open(R.id.mainFragment)
        // On a fresh install the prompt stays away.
        RateRepository.showRateDialogIfNeeded(activity.navController, activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, activity.destination())
        context.sharedPreference().edit(commit = true) {
            // Six days since the first start and ten sessions are enough for the prompt.
            putLong("init_time", System.currentTimeMillis() - Duration.ofDays(6).toMillis())
            putInt("session_count", 10)
        }
        RateRepository.showRateDialogIfNeeded(activity.navController, activity)
        app.waitUntil("rate dialog") { activity.destination() == R.id.rateDialog }
        assertEquals("10038:1", context.sharedPreference().getString("rate_stat", null))
        // Once answered, it is not asked again on a later day.
        DataBindingUtil.getBinding<LoadingBinding2>(app.shown<RateDialog>(activity).requireView())!!.positiveButton.performClick()
        // Answering closes the dialog back to the main screen.
        app.waitUntil("dialog closed") { activity.destination() == R.id.mainFragment }
        context.sharedPreference().edit(commit = true) { putLong("rate_last_ask_time", System.currentTimeMillis() - Duration.ofDays(2).toMillis()) }
        RateRepository.showRateDialogIfNeeded(activity.navController, activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Two days after the answer, a further check still stays on the main screen.
        assertEquals(R.id.mainFragment, activity.destination())
    }

    @Test
    fun articleWidgetShowsTheHomeHeadlinesFromTheServer() {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // The provider fills the widget from the server, so its text is awaited.
        val id = manager.createWidget(ArticleWidgetProvider::class.java, R.layout.widget_article)
        app.waitUntil("headline") { manager.getViewFor(id).findViewById<TextView>(R.id.article1).text.isNotBlank() }
    }

    @Test
    fun richArticleWidgetShowsTheHomeArticlesAndItsItemsOpenThem() {
        // The first home article as the server lists it, for comparison with the widget.
        val first = JsonParser.parseString(app.get("articles?page_type=home_page&limit=5&minimal=true")).asJsonArray[0].asJsonObject
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(ArticleRichWidgetProvider::class.java, R.layout.widget_article_rich)
        app.waitUntil("article") { manager.getViewFor(id).findViewById<TextView>(R.id.title1).text.isNotBlank() }
        assertEquals(first["title"].asString, manager.getViewFor(id).findViewById<TextView>(R.id.title1).text.toString())
        // The tap starts an activity, and assertLandsOn follows it.
        manager.getViewFor(id).findViewById<View>(R.id.article1).performClick()
        assertLandsOn(R.id.articleDetailFragment)
    }

    @Test
    fun voteWidgetShowsTheFirstTwoChoiceVoteAndOpensIt() {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(VoteWidgetProvider::class.java, R.layout.widget_vote)
        // The title and the click handler may arrive separately, so the wait checks for both.
        app.waitUntil("vote") { manager.getViewFor(id).let { it.findViewById<TextView>(R.id.title).text.isNotBlank() && it.hasOnClickListeners() } }
        val widget = manager.getViewFor(id)
        assertEquals(listOf("Should cities ban cars downtown?", "Yes", "No"),
            listOf(R.id.title, R.id.choiceLeft, R.id.choiceRight).map { widget.findViewById<TextView>(it).text.toString() })
        // A tap on the whole widget opens the vote.
        widget.performClick()
        assertLandsOn(R.id.voteFragment)
    }

    @Test
    fun onThisDayWidgetShowsTodaysEntryAndOpensTheCheckIn() {
        // The local UTC offset in seconds, for example 28800 for UTC+8, so that the server's today
        // matches the device's today.
        val offset = OffsetDateTime.now().offset.totalSeconds
        val today = JsonParser.parseString(app.get("historical-today?tz_seconds=$offset")).asJsonObject
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(HistoricalTodayWidgetProvider::class.java, R.layout.widget_historical_today)
        app.waitUntil("entry") { manager.getViewFor(id).let { it.findViewById<TextView>(R.id.content).text.isNotBlank() && it.hasOnClickListeners() } }
        val widget = manager.getViewFor(id)
        assertEquals(today["title"].asString, widget.findViewById<TextView>(R.id.content).text.toString())
        // The year comes from date_info, not from the title.
        assertEquals(today["date_info"].asJsonObject["year"].asString, widget.findViewById<TextView>(R.id.year).text.toString())
        // A tap opens the daily check-in screen.
        widget.performClick()
        assertLandsOn(R.id.dailyWelcomeFragment)
    }

    /** Starts MainActivity with the intent the last tap or notification sent and waits for [destination]. */
    private fun assertLandsOn(destination: Int) {
        // nextStartedActivity takes the most recent started intent off the queue, so each call
        // consumes it.
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        try {
            app.waitUntil("destination") { opened.get().destination() == destination }
        } finally {
            // Tears the second activity down even when the wait fails.
            opened.pause().stop().destroy()
        }
    }

    @Test
    fun openingAPushNotificationOpensItsArticle() {
        app.open(R.id.mainFragment)
        // The extras carry the link that the notification opens.
        JPushMessageReceiver().onNotifyMessageOpened(context, NotificationMessage().apply {
            notificationExtras = """{"url":"guokrapp://article/1001"}"""
        })
        assertLandsOn(R.id.articleDetailFragment)
    }

    @Test
    fun weChatsAnswerToAShareSettlesThePendingResultAndTheEntryFinishes() {
        val shares = shareToWeChat()
        // WXEntryActivity finishes once it has handled the answer.
        assertTrue(weChatAnswers(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK }).isFinishing)
        // The share stays pending until WeChat answers and is settled after that.
        app.waitUntil("share settled") { shares.value?.isPending == false }
        // The settled result carries share id 7, the OK code and the target wechat.
        assertEquals(ShareResult(7, Result.ResultCode.Ok, "wechat"), shares.value)
    }

    @Test
    fun aShareCancelledInWeChatEndsCancelled() {
        val shares = shareToWeChat()
        // A user-cancel code ends the share as Cancel.
        weChatAnswers(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        app.waitUntil("share settled") { shares.value?.isPending == false }
        assertEquals(Result.ResultCode.Cancel, shares.value!!.status)
    }

    @Test
    fun weChatsAnswerToASignInReachesTheLoginWhichAsksTheServer() {
        installWeChat()
        val activity = app.open(R.id.loginFragment)
        val page = app.shown<LoginFragment>(activity).requireView()
        // Taps the agreement hint before the WeChat button.
        tap(viewWithText(page, activity.getString(R.string.login_agreement_hint))!!)
        tap(DataBindingUtil.getBinding<LoginBinding>(page)!!.loginWechat)
        // The reply carries the code wx-code-1 for the login to use.
        assertTrue(weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" }).isFinishing)
        app.waitUntil("the server's answer") {
            // The server's refusal text shows up in a toast, which shows that the login asked the
            // server.
            ShadowToast.getLatestToast()?.view?.let(::texts)?.contains("WeChat sign-in is not configured on this server") == true
        }
    }

    /** A WeChat app on the device, not signed by WeChat: the SDK sends it nothing, the app still waits for its answer. */
    private fun installWeChat() = shadowOf(context.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        signatures = arrayOf(Signature(byteArrayOf(1)))
    })

    /** Shares a link to a WeChat chat from the share dialog; returns the results the dialog hands back. */
    private fun shareToWeChat(): LiveData<ShareResult> {
        installWeChat()
        val link = "https://www.example.com/article/1001/"
        val activity = app.open(R.id.shareDialog, ShareDialog.createArguments(7, ShareContent("Title", link = link)))
        app.shown<ShareDialog>(activity).requireDialog().findViewById<View>(R.id.shareWechat).performClick()
        val shares = ViewModelProvider(activity)[ShareViewModel::class.java].shareResult
        // Waits until the share is pending, that is, handed over and waiting for an answer.
        app.waitUntil("share handed to WeChat") { shares.value?.isPending == true }
        return shares
    }

    /** Sends [response] as WeChat does (the SDK's channel, WeChat's token) to the entry activity, and starts that activity. */
    private fun weChatAnswers(response: BaseResp): WXEntryActivity {
        // Asserts that the SDK's send accepted the message.
        assertTrue(MMessageActV2.send(context, MMessageActV2.Args().apply {
            targetPkgName = context.packageName
            targetClassName = context.packageName + ".wxapi.WXEntryActivity"
            bundle = Bundle().also {
                response.toBundle(it)
                // Both the bundle and the Args carry the message token.
                it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            }
            token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG
        }))
        // Takes the intent that send started and checks it targets the entry activity before
        // starting it.
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    @Test
    fun debugScreenSwitchesTheApiConfig() {
        val activity = app.open(R.id.mainFragment)
        // A long press on the Home tab opens the debug screen.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MainFragment.MainTab.Home.ordinal)!!.view.performLongClick()
        val debug = app.shown<DebugFragment>(activity)
        // Opens the config selector, which shows an AlertDialog list.
        DataBindingUtil.getBinding<FragmentDebugBinding>(debug.requireView())!!.apiConfigSelector.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Clicks item 1, falling back to the list view itself when no child view has been laid
        // out.
        list.performItemClick(list.getChildAt(1) ?: list, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The choice is both applied and stored under api_config.
        assertEquals(1, ApiConfig.selectedIndex)
        assertEquals(1, context.sharedPreference().getInt("api_config", -1))
    }

    @Test
    fun debugScreenResetsTheWidgetGuide() {
        // A seen-guide flag that the reset must remove.
        context.sharedPreference().edit(commit = true) { putBoolean("widget_guide", true) }
        val activity = app.open(R.id.debugFragment)
        app.shown<DebugFragment>(activity).requireView().findViewById<View>(R.id.resetWidgetDialog).performClick()
        // The reset removes the key rather than storing false.
        assertFalse(context.sharedPreference().contains("widget_guide"))
    }
}

/** Robolectric has no WebView provider: parses a picker's result as the platform does for one picked file. */
@Implements(WebChromeClient.FileChooserParams::class)
class ShadowFileChooserParams {
    companion object {
        @JvmStatic
        @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
            data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
    }
}
