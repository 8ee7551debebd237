/*
 * Drives the points features end to end in Robolectric. AppUnderTest starts the back end, signs a
 * user in and opens screens of MainActivity, while the tests tap views and poll with waitUntil.
 * Results are checked on screen and also against the server, through call, which sends raw HTTP
 * requests carrying the app's own Authorization header. Reflection reaches what neither side
 * exposes: each fragment's private binding field, and the server's store, whose quest start times
 * stay rewinds and whose addPoints grants a balance. Timed quests need stay after the page has
 * opened, because stay waits for the server to record a start.
 */
package com.veltadex.mobile.ui.quest

import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.children
import app.binding.ArticleDetailBinding
import app.binding.LotteryBinding
import app.binding.PrizeAddressBinding
import app.repository.ContentRepository
import app.repository.UserRepository
import com.google.gson.JsonParser
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.testing.AppUnderTest
import com.veltadex.mobile.testing.fragments
import com.veltadex.mobile.testing.tap
import com.veltadex.mobile.testing.texts
import com.veltadex.mobile.testing.viewWithText
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.ui.account.point.AccountPointFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.geo.GeoViewModel
import com.veltadex.mobile.ui.lottery.LotteryFragment
import com.veltadex.mobile.ui.lottery.LotteryResultFragment
import com.veltadex.mobile.ui.lottery.PrizeAddressFragment
import com.veltadex.mobile.ui.lottery.PrizeResultViewHolder
import com.veltadex.mobile.ui.share.ShareDialog
import com.veltadex.mobile.ui.quest.daily.DailyWelcomeFragment
import com.veltadex.mobile.ui.widget.WheelSelectorDialog
import app.repository.QuestRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Points and quests, the daily welcome, the lottery and the prize address, each opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PointsScreensTest {

    @get:Rule
    val app = AppUnderTest()

    /**
     * Reads the fragment's private field named binding by reflection. The cast to B is unchecked,
     * so a wrong type argument only fails where the result is used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> Fragment.binding(): B = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as B

    /**
     * Requests the app's own server on its test port under the hawking/v1 prefix, with the
     * Authorization header ApiClient sends, so the server answers for the signed-in user. The body
     * is parsed as JSON, and an error status makes inputStream throw instead of returning a body.
     */
    private fun call(method: String, path: String) = (URL("http://127.0.0.1:${app.server.port()}/hawking/v1/$path").openConnection() as HttpURLConnection)
        .apply {
            requestMethod = method
            setRequestProperty("Authorization", ApiClient.headers()["Authorization"])
        }.inputStream.reader().readText().let { JsonParser.parseString(it) }

    /**
     * The balance as the server reports it in the lottery draw status, apart from what any screen
     * shows.
     */
    private fun points() = call("GET", "lottery/draw").asJsonObject["current_points"].asInt

    /** [seconds] pass on the page: on the app's clock and on the server's, which times a quest from its start. */
    private fun stay(seconds: Long) {
        // The server keeps quest start times in milliseconds in its store's questStarts map, keyed
        // by string.
        val store = ApiServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        @Suppress("UNCHECKED_CAST")
        val starts = store.javaClass.getDeclaredField("questStarts").apply { isAccessible = true }.get(store) as MutableMap<String, Long>
        // Waiting comes first: until the page has started its quest the map is empty, replaceAll
        // would change nothing, and the server would count no time at all.
        app.waitUntil("quest started") { starts.isNotEmpty() }
        // Moving each start back makes the server see the time as already spent: stay(10) turns a
        // start at t into t minus 10000.
        starts.replaceAll { _, started -> started - seconds * 1000 }
        // The app's own timer runs on the main looper, so that clock is advanced by the same span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** The app's windows, popups too. */
    private fun windows() = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map(g::getRootView) }

    /**
     * Every text in every window, so reward popups outside the activity's window are found too.
     */
    private fun windowTexts() = windows().flatMap(::texts)

    /** Logs in and earns 20 points: two shares and a comment. */
    private fun loginWithEarnedPoints() {
        app.login("13900008003")
        // The two shares name different articles, 1001 and 1002, and the comment quest is finished
        // with the id of the comment just posted, so postComment must complete first.
        QuestRepository.finishQuest("daily_share_news", 1001).blockingGet()
        QuestRepository.finishQuest("daily_share_news", 1002).blockingGet()
        QuestRepository.finishQuest("daily_comment", ContentRepository.postComment(1001, "A good read").blockingGet().id).blockingGet()
    }

    @Test
    fun readingAnArticleForItsSecondsEarnsItsPoints() {
        app.login("13900008005")
        val (activity, _) = app.openArticle(1001)
        // Ten seconds on article 1001 complete its reading quest, and the server must then show 5
        // points.
        stay(10)
        app.waitUntil("reward words") { windowTexts().any { it.startsWith("阅读完成，+5") } }
        assertEquals(5, points())
        // The confirm link is searched across all windows because it sits in the reward popup.
        // firstNotNullOf throws if no window has it, and tapping it must lead to the points page.
        tap(windows().firstNotNullOf { viewWithText(it, "查看") })
        app.waitUntil("points page") { activity.navController.currentDestination?.id == R.id.accountPointFragment }
    }

    @Test
    fun leavingAnArticleEarlyEarnsNothing() {
        app.login("13900008006")
        val (activity, fragment) = app.openArticle(1001)
        // Five seconds falls short of the reading quest's time, so leaving now must credit
        // nothing.
        stay(5)
        tap(fragment.binding.navBack)
        app.waitUntil("left") { activity.navController.currentDestination?.id == R.id.mainFragment }
        // After leaving, the server-side start is rewound by ten more seconds, so by the server's
        // clock the article has been open long enough; the balance must still stay 0.
        stay(10)
        // Work off the main thread gets half a second to post back before the looper is drained,
        // so a late reward would be seen by the asserts below.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, points())
        assertFalse(windowTexts().any { it.startsWith("阅读完成") })
    }

    @Test
    fun watchingAVideoForItsSecondsEarnsItsPoints() {
        app.login("13900008007")
        app.openArticle(1002)
        // Article 1002 is treated here as a video whose watching quest needs 15 seconds; its
        // reward text differs from the reading one.
        stay(15)
        app.waitUntil("reward words") { windowTexts().any { it.startsWith("观看完成，+5") } }
        assertEquals(5, points())
    }

    @Test
    fun sharingAnArticleEarnsItsPoints() {
        app.login("13900008008")
        val (activity, fragment) = app.openArticle(1001)
        tap(fragment.binding.shareArticle)
        // The copy-link option sits in the ShareDialog's own window, so it is searched under that
        // dialog's decor view, not the activity's.
        tap(viewWithText(app.shown<ShareDialog>(activity).requireDialog().window!!.decorView, "复制链接")!!)
        app.waitUntil("reward words") { windowTexts().any { it.startsWith("分享完成，+5") } }
        assertEquals(5, points())
    }

    @Test
    fun pointsScreenShowsTheBalanceAndTheQuests() {
        app.login("13900008001")
        QuestRepository.finishQuest("daily_share_news", 1001).blockingGet()
        // With one share finished, the screen must show a balance of 5 and list the quest titled
        // Daily question.
        val activity = app.open(R.id.accountPointFragment, null)
        val root = app.shown<AccountPointFragment>(activity).requireView()
        app.waitUntil("points and quests") { texts(root).contains("5") && texts(root).contains("Daily question") }
    }

    @Test
    fun dailyWelcomeChecksInWithTheQuizAnswer() {
        app.login("13900008002")
        val activity = app.open(R.id.dailyWelcomeFragment, null)
        val binding = app.shown<DailyWelcomeFragment>(activity).binding<ArticleDetailBinding>()
        // The question is read from the server's sign-in endpoint, addressed by the user's token,
        // so the test knows what the screen should display.
        val question = call("GET", "user/${UserRepository.token}/reward/sign-in").asJsonObject["question"].asJsonObject
        // The quiz is ready when timeText holds the question text and infoRow holds three option
        // views.
        app.waitUntil("quiz") { binding.timeText.text.toString() == question["text"].asString && binding.infoRow.childCount == 3 }
        assertFalse(binding.bodyText.isShown || binding.title.isShown)
        // Which option is wrong comes from the seed file itself, matched to the served question by
        // id. The option views are taken to follow the seed's option order.
        val options = JsonParser.parseString(Main.seedPath().toFile().readText()).asJsonObject["reward"].asJsonObject["questions"].asJsonArray
            .first { it.asJsonObject["id"] == question["id"] }.asJsonObject["options"].asJsonArray
        // Clicks the first wrong option, so the answer is marked wrong; hintText then submits it.
        binding.infoRow.getChildAt(options.indexOfFirst { !it.asJsonObject["is_right"].asBoolean }).performClick()
        binding.hintText.performClick()
        // The check-in is confirmed on the server before the screen is examined.
        app.waitUntil("checked in") {
            call("GET", "user/${UserRepository.token}/reward/sign-in").asJsonObject["statistics"].asJsonObject["is_signed_in"].asBoolean
        }
        app.waitUntil("answer shown") { binding.statusContainer.visibility == View.VISIBLE }
        assertTrue(binding.bodyText.isShown && !binding.infoRow.isShown)
        // My answer shows beside the right one only when they differ.
        assertEquals(binding.title.text.toString() != binding.sourceText.text.toString(), binding.title.isShown)
        // A wrong answer's text names the points the points page then shows.
        val earned = Regex("\\d+").find(binding.bodyText.text)!!.value
        activity.navController.navigateDefault(R.id.accountPointFragment)
        // On the points page, stackItem1 is the text view holding the balance.
        val balance = app.shown<AccountPointFragment>(activity).requireView().findViewById<TextView>(R.id.stackItem1)
        app.waitUntil("balance $earned") { balance.text.toString() == earned }
    }

    @Test
    fun dailyWelcomeAsksAGuestToLogIn() {
        val activity = app.open(R.id.dailyWelcomeFragment, null)
        val root = app.shown<DailyWelcomeFragment>(activity).requireView()
        // A guest sees both the login hint and the submit action, and the hint's click leads to
        // the login screen.
        val hint = viewWithText(root, activity.getString(R.string.daily_welcome_login_hint))!!
        assertTrue(hint.isShown && viewWithText(root, activity.getString(R.string.daily_welcome_quiz_action_submit))!!.isShown)
        hint.performClick()
        app.waitUntil("login") { activity.navController.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun lotteryDrawsWithTheEarnedPoints() {
        loginWithEarnedPoints()
        val activity = app.open(R.id.accountPointFragment, null)
        val page = app.shown<AccountPointFragment>(activity).requireView()
        // The points earned at login must reach the points page before its lottery entry is
        // tapped.
        app.waitUntil("balance") { texts(page).contains("20") }
        tap(viewWithText(page, "去抽奖")!!)
        val fragment = app.shown<LotteryFragment>(activity)
        val binding = fragment.binding<LotteryBinding>()
        // The lottery screen is ready when its balance reads 20 and the wheel lists the Umbrella
        // prize.
        app.waitUntil("status and wheel") { binding.availablePoints.text.toString() == "20" && texts(binding.root).contains("Umbrella") }
        tap(viewWithText(binding.root, "抽奖")!!)
        // The result appears as a LotteryResultFragment in the lottery fragment's child fragment
        // manager.
        app.waitUntil("result dialog") { fragments(fragment.childFragmentManager).any { it is LotteryResultFragment } }
        // A draw changes the server balance; the test only checks that it is no longer 20, whether
        // the draw cost points or won them.
        assertTrue(points() != 20)
    }

    @Test
    fun theLotteryResultShowsTheSameAwardAfterARotation() {
        loginWithEarnedPoints()
        val activity = app.open(R.id.lotteryFragment, null)
        val binding = app.shown<LotteryFragment>(activity).binding<LotteryBinding>()
        app.waitUntil("status and wheel") { binding.availablePoints.text.toString() == "20" && texts(binding.root).contains("Umbrella") }
        tap(viewWithText(binding.root, "抽奖")!!)
        val award = texts(app.shown<LotteryResultFragment>(activity).requireView())
        // app.recreate returns the new activity after the rotation, and its result fragment must
        // show the same texts as before.
        assertEquals(award, texts(app.shown<LotteryResultFragment>(app.recreate(activity)).requireView()))
    }

    @Test
    fun prizeAddressIsLoadedRefusedWhenEmptyAndSubmitted() {
        app.login("13900008004")
        val uid = UserRepository.token
        val store = ApiServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        // Grants 100000 points by calling the store's private addPoints (user id, amount, reason
        // string) through reflection, so the draws below do not run out.
        store.javaClass.getDeclaredMethod("addPoints", String::class.java, Int::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, uid, 100_000, "test")
        // 0 stands for no real prize yet. Each POST draw spends points, and the loop repeats until
        // a drawn prize has the type real, keeping that draw's log id.
        var logId = 0
        while (logId == 0) {
            val draw = call("POST", "lottery/draw").asJsonObject
            if (draw["prize"].asJsonObject["type"].asString == "real") logId = draw["log_id"].asInt
        }
        val activity = app.open(R.id.lotteryFragment, null)
        // A lambda, so each use looks up the fragment currently shown instead of holding one
        // binding.
        val lottery = { app.shown<LotteryFragment>(activity).binding<LotteryBinding>() }
        app.waitUntil("records entry") { lottery().viewRecords.isShown }
        tap(viewWithText(lottery().root, "我的中奖记录")!!)
        // The main page (tiles, 抽奖, winners) slides away under the records.
        app.waitUntil("records alone") { !viewWithText(lottery().root, "抽奖")!!.isShown && lottery().recordList.isShown }
        // Finds, among the rows laid out, the PrizeResultViewHolder whose record id is the winning
        // log. It stays null until that row is bound and on screen.
        val record = { lottery().recordList.let { list -> list.children.map { list.getChildViewHolder(it) } }
            .filterIsInstance<PrizeResultViewHolder>().firstOrNull { it.binding.comment?.recordId == logId } }
        app.waitUntil("the record") { record() != null }
        tap(record()!!.binding.button)
        val fragment = app.shown<PrizeAddressFragment>(activity)
        val binding = fragment.binding<PrizeAddressBinding>()
        val viewModel = binding.viewModel
        // The address form is ready once the view model has loaded the saved detail, and iconImage
        // must then be gone.
        app.waitUntil("saved address") { viewModel.detail.value != null }
        assertEquals(View.GONE, binding.iconImage.visibility)
        // Province, city and district: each field's tap opens the wheel, whose 确定 takes the first entry.
        for ((field, node) in listOf(binding.submitText to viewModel.provinceNode, binding.subtitleText to viewModel.cityNode, binding.titleText to viewModel.areaNode)) {
            tap(field)
            tap(viewWithText(app.shown<WheelSelectorDialog>(activity).requireDialog().window!!.decorView, "确定")!!)
            app.waitUntil("picked") { node.value != null }
        }
        // The activity-scoped GeoViewModel holds the province list the wheel showed, so its first
        // entry is the province the first confirm picked.
        val province = ViewModelProvider(activity)[GeoViewModel::class.java].provinceList()[0]
        binding.phoneInput.setText("12 Harbour Road")
        binding.addressInput.setText("13900008004")
        tap(viewWithText(binding.root, "提交")!!)
        shadowOf(Looper.getMainLooper()).idle()
        // Submitting without a name must disable the action and leave the server's record without
        // full_name.
        app.waitUntil("refused") { viewModel.actionEnable.value == false }
        assertTrue(call("GET", "lottery/winning-logs/$logId/address").asJsonObject["full_name"] == null)
        binding.nameInput.setText("Li Lei")
        shadowOf(Looper.getMainLooper()).idle()
        // With the name filled in, the same form submits: isSubmitted turns true, the success text
        // shows, and the server returns the name and the first province.
        tap(viewWithText(binding.root, "提交")!!)
        app.waitUntil("submitted") { viewModel.isSubmitted.value == true }
        app.waitUntil("success shown") { viewWithText(binding.root, "收货地址已提交")?.isShown == true }
        val saved = call("GET", "lottery/winning-logs/$logId/address").asJsonObject
        assertEquals("Li Lei", saved["full_name"].asString)
        assertEquals(province.name, saved["province"].asString)
        // Back on the records, the row's button must read the filled-in label and be disabled.
        activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the record completed") { record()?.binding?.button?.text?.toString() == "已填写收货地址" }
        assertFalse(record()!!.binding.button.isEnabled)
        // Opening the address page again for the same log must create a new PrizeAddressFragment,
        // distinct from the first, with its form filled from the saved address.
        activity.navController.navigateDefault(R.id.prizeAddressFragment, PrizeAddressFragment.createArguments(logId))
        app.waitUntil("saved address loaded") {
            fragments(activity.supportFragmentManager).any {
                it is PrizeAddressFragment && it !== fragment && it.view != null &&
                    it.binding<PrizeAddressBinding>().nameInput.text.toString() == "Li Lei"
            }
        }
    }
}
