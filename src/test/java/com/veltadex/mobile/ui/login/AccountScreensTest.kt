package com.veltadex.mobile.ui.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoginBinding
import app.binding.MainTabsBinding
import app.repository.UserRepository
import com.google.gson.JsonParser
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.notification.NotificationChildFragment
import com.veltadex.mobile.ui.notification.NotificationFragment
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
import server.ApiServer
import server.Main
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Logging in and the notifications screen, each opened from MainActivity against the replacement back end. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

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

    private fun started(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("main screen") { activity.navController.currentDestination?.id == R.id.mainFragment }
        return activity
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        waitUntil("${T::class.simpleName}") { all(supportFragmentManager).any { it is T && it.view != null } }
        return all(supportFragmentManager).first { it is T } as T
    }

    private fun smsCode(phone: String) =
        JsonParser.parseString(URL("http://127.0.0.1:${server.port()}/_dev/sms?phone=$phone").readText())
            .asJsonObject["code"].asString

    private fun call(method: String, path: String, json: String?, auth: String?): String =
        (URL("http://127.0.0.1:${server.port()}/hawking/v1/$path").openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Content-Type", "application/json")
            if (auth != null) setRequestProperty("Authorization", auth)
            if (json != null) { doOutput = true; outputStream.use { it.write(json.toByteArray()) } }
            inputStream.reader().readText()
        }

    @Test
    fun loginByPhoneAndSmsCode() {
        val activity = started()
        activity.navController.navigate(R.id.action_global_loginFragment)
        val binding = DataBindingUtil.getBinding<LoginBinding>(activity.shown<LoginFragment>().requireView())!!
        binding.mobileNumberInput.setText("13900002424")
        binding.agreementsCheckBox.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        binding.actionButton.performClick()
        waitUntil("code step") { binding.captchaGroup.visibility == View.VISIBLE }
        val code = smsCode("13900002424")
        binding.captchaInput.setText(if (code == "000000") "111111" else "000000")
        waitUntil("server's error") { binding.captchaErrorInput.text.isNotBlank() }
        binding.captchaInput.setText(code)
        waitUntil("profile step") { binding.profileGroup.visibility == View.VISIBLE }
        binding.userNameInput.setText("Stargazer")
        shadowOf(Looper.getMainLooper()).idle()
        binding.actionButton.performClick()
        waitUntil("back on the main screen") {
            activity.navController.currentDestination?.id == R.id.mainFragment && UserRepository.currentUser.value != null
        }
        waitUntil("nickname saved") { UserRepository.currentUser.value?.name == "Stargazer" }
        assertEquals("Stargazer", UserRepository.fetchUser().blockingGet().name)
    }

    @Test
    fun notificationsShowRepliesAndLikesAndOpenTheComment() {
        // Night Owl likes a comment of Harbour Reader, who already has Night Owl's seeded reply.
        call("POST", "verifications", """{"phone":"13800000002","dial_code":"0086"}""", null)
        val owl = JsonParser.parseString(call("POST", "login",
            """{"phone":"13800000002","dial_code":"0086","verify_code":"${smsCode("13800000002")}"}""", null)).asJsonObject
        val replies = JsonParser.parseString(call("GET", "article/1001/replies", null, null)).asJsonArray
        val liked = replies.map { it.asJsonObject }.first { it["text"].asString == "Can't wait to visit the new telescope." }
        call("PUT", "reply/${liked["id"].asInt}/like", """{"liking":true}""",
            owl["token_type"].asString + " " + owl["access_token"].asString)
        UserRepository.verifyCode("13800000001", "0086").blockingAwait()
        UserRepository.loginWithMobile("13800000001", "0086", smsCode("13800000001")).blockingGet()
            .saveLoginSession(RuntimeEnvironment.getApplication())
        UserRepository.fetchUser().blockingGet()
        val activity = started()
        activity.navController.navigate(R.id.notificationFragment)
        val fragment = activity.shown<NotificationFragment>()
        val lists = { all(fragment.childFragmentManager).filterIsInstance<NotificationChildFragment>()
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) } }
        waitUntil("the reply") { lists().any { texts(it).contains("Same here, the pictures should be great.") } }
        DataBindingUtil.getBinding<MainTabsBinding>(fragment.requireView())!!.pager.currentItem = 1
        waitUntil("the like") { lists().any { list -> texts(list).any { it.contains("Can't wait to visit the new telescope.") } } }
        val reply = lists().first { texts(it).contains("Same here, the pictures should be great.") }
        reply.getChildAt(0).performClick()
        waitUntil("the comment thread") { activity.navController.currentDestination?.id == R.id.commentDetailFragment }
    }
}
