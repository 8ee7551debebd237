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
import app.binding.LoginBinding
import app.repository.UserRepository
import com.google.gson.JsonParser
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.ui.base.sharedPreference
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
import java.net.URL
import java.time.Duration

/** Logging in, opened from MainActivity against the replacement back end. */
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
}
