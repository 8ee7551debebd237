package com.veltadex.mobile.ui.quest

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.ArticleDetailBinding
import app.binding.LotteryBinding
import app.binding.PrizeAddressBinding
import app.repository.ContentRepository
import app.repository.UserRepository
import com.google.gson.JsonParser
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.ui.account.point.AccountPointFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.geo.GeoViewModel
import com.veltadex.mobile.ui.lottery.LotteryFragment
import com.veltadex.mobile.ui.lottery.LotteryResultFragment
import com.veltadex.mobile.ui.lottery.PrizeAddressFragment
import com.veltadex.mobile.ui.quest.daily.DailyWelcomeFragment
import app.repository.QuestRepository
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Points and quests, the daily welcome, the lottery and the prize address, each opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PointsScreensTest {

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

    @Suppress("UNCHECKED_CAST")
    private fun <B> Fragment.binding(): B = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as B

    /** Logs a user in as the login screen does: code by SMS, then the session saved. */
    private fun login(phone: String) {
        UserRepository.verifyCode(phone, "0086").blockingAwait()
        val code = JsonParser.parseString(URL("http://127.0.0.1:${server.port()}/_dev/sms?phone=$phone").readText())
            .asJsonObject["code"].asString
        UserRepository.loginWithMobile(phone, "0086", code).blockingGet().saveLoginSession(RuntimeEnvironment.getApplication())
        UserRepository.fetchUser().blockingGet()
    }

    private fun call(method: String, path: String) = (URL("http://127.0.0.1:${server.port()}/hawking/v1/$path").openConnection() as HttpURLConnection)
        .apply {
            requestMethod = method
            setRequestProperty("Authorization", ApiClient.headers()["Authorization"])
        }.inputStream.reader().readText().let { JsonParser.parseString(it) }

    private fun points() = call("GET", "lottery/draw").asJsonObject["current_points"].asInt

    @Test
    fun pointsScreenShowsTheBalanceAndTheQuests() {
        login("13900008001")
        QuestRepository.finishQuest("daily_share_news", 1001).blockingGet()
        val activity = open(R.id.accountPointFragment, null)
        val root = activity.shown<AccountPointFragment>().requireView()
        waitUntil("points and quests") { texts(root).contains("5") && texts(root).contains("Daily question") }
    }

    @Test
    fun dailyWelcomeChecksInWithTheQuizAnswer() {
        login("13900008002")
        val activity = open(R.id.dailyWelcomeFragment, null)
        val binding = activity.shown<DailyWelcomeFragment>().binding<ArticleDetailBinding>()
        val question = call("GET", "user/${UserRepository.token}/reward/sign-in").asJsonObject["question"].asJsonObject
        waitUntil("quiz") { binding.timeText.text.toString() == question["text"].asString && binding.infoRow.childCount == 3 }
        binding.infoRow.getChildAt(1).performClick()
        binding.hintText.performClick()
        waitUntil("checked in") {
            call("GET", "user/${UserRepository.token}/reward/sign-in").asJsonObject["statistics"].asJsonObject["is_signed_in"].asBoolean
        }
        waitUntil("answer shown") { binding.statusContainer.visibility == View.VISIBLE }
    }

    @Test
    fun lotteryDrawsWithTheEarnedPoints() {
        login("13900008003")
        QuestRepository.finishQuest("daily_share_news", 1001).blockingGet()
        QuestRepository.finishQuest("daily_share_news", 1002).blockingGet()
        QuestRepository.finishQuest("daily_comment", ContentRepository.postComment(1001, "A good read").blockingGet().id).blockingGet()
        val activity = open(R.id.lotteryFragment, null)
        val fragment = activity.shown<LotteryFragment>()
        val binding = fragment.binding<LotteryBinding>()
        waitUntil("status and wheel") { binding.availablePoints.text.toString() == "20" && texts(binding.root).contains("Umbrella") }
        binding.drawButton.performClick()
        waitUntil("result dialog") { all(fragment.childFragmentManager).any { it is LotteryResultFragment } }
        assertTrue(points() != 20)
    }

    @Test
    fun prizeAddressIsLoadedRefusedWhenEmptyAndSubmitted() {
        login("13900008004")
        val uid = UserRepository.token
        val store = ApiServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        store.javaClass.getDeclaredMethod("addPoints", String::class.java, Int::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, uid, 100_000, "test")
        var logId = 0
        while (logId == 0) {
            val draw = call("POST", "lottery/draw").asJsonObject
            if (draw["prize"].asJsonObject["type"].asString == "real") logId = draw["log_id"].asInt
        }
        val activity = open(R.id.prizeAddressFragment, PrizeAddressFragment.createArguments(logId))
        val fragment = activity.shown<PrizeAddressFragment>()
        val binding = fragment.binding<PrizeAddressBinding>()
        val viewModel = binding.viewModel
        val geo = ViewModelProvider(activity)[GeoViewModel::class.java]
        val province = geo.provinceList()[0]
        viewModel.provinceNode.value = province
        viewModel.cityNode.value = province.children[0]
        viewModel.areaNode.value = province.children[0].children[0]
        binding.phoneInput.setText("12 Harbour Road")
        binding.addressInput.setText("13900008004")
        binding.cancelText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil("refused") { viewModel.actionEnable.value == false }
        assertTrue(call("GET", "lottery/winning-logs/$logId/address").asJsonObject["full_name"] == null)
        binding.nameInput.setText("Li Lei")
        shadowOf(Looper.getMainLooper()).idle()
        binding.cancelText.performClick()
        waitUntil("submitted") { viewModel.isSubmitted.value == true }
        val saved = call("GET", "lottery/winning-logs/$logId/address").asJsonObject
        assertEquals("Li Lei", saved["full_name"].asString)
        assertEquals(province.name, saved["province"].asString)
        activity.navController.navigateDefault(R.id.prizeAddressFragment, PrizeAddressFragment.createArguments(logId))
        waitUntil("saved address loaded") {
            all(activity.supportFragmentManager).any {
                it is PrizeAddressFragment && it !== fragment && it.view != null &&
                    it.binding<PrizeAddressBinding>().nameInput.text.toString() == "Li Lei"
            }
        }
    }
}
