/*
 * Drives LoginViewModel through its login steps against a local ApiServer loaded from the seed,
 * through the same ApiClient the app uses. Each test starts a fresh server on a free port, points
 * ApiClient at it and builds a new view model. While requests run, tests pump the Robolectric main
 * looper through waitFor. smsCode fetches the code the server issued from its _dev/sms endpoint,
 * so the verify step gets a real code.
 */
package com.veltadex.mobile.ui.login

import android.app.Application
import com.veltadex.mobile.testing.forgetPendingPosts
import android.os.Looper
import app.repository.UserRepository
import com.veltadex.mobile.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Main
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The login steps of LoginViewModel against the replacement back end.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var base: String
    private lateinit var viewModel: LoginViewModel

    @Before
    fun start() {
        // Called first, before the server and view model for this test are created.
        forgetPendingPosts()
        server = ApiServer.fromSeed(Main.seedPath())
        base = "http://127.0.0.1:" + server.start(0) + "/hawking/v1/"
        ApiClient.getInstance().setBaseUrl(base)
        viewModel = LoginViewModel(RuntimeEnvironment.getApplication() as Application)
        // Tests act only once selectedCallingCode has been set, so no test starts before the view
        // model has loaded it.
        waitFor { viewModel.selectedCallingCode.value != null }
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Idles the main looper so posted LiveData updates run, then checks the condition and sleeps
     * 20 ms, for up to 10 seconds. One last idle and check after the deadline lets a condition
     * that came true late still pass; otherwise the test fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", condition())
    }

    private fun smsCode(phone: String): String {
        val body = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(base + "_dev/sms?phone=" + phone)).build(),
            HttpResponse.BodyHandlers.ofString()
        ).body()
        // Takes the digits of the first "code":"…" pair, so a body holding "code":"482913" yields
        // "482913"; the !! throws if the body has no such field.
        return Regex("\"code\":\"(\\d+)\"").find(body)!!.groupValues[1]
    }

    @Test
    fun newUserLogsInWithSmsCodeAndSetsNickname() {
        viewModel.mobileNumber.value = "13912345678"
        viewModel.isAgreementsChecked.value = true
        viewModel.onActionClicked()
        waitFor { viewModel.stepLiveData.value == LoginViewModel.LoginStep.Verify }

        viewModel.loginWithMobile(smsCode("13912345678"))
        waitFor { viewModel.stepLiveData.value == LoginViewModel.LoginStep.Profile }
        assertTrue(viewModel.isNewUser)
        assertTrue(UserRepository.hasToken)

        viewModel.userName.value = "Stargazer"
        viewModel.onActionClicked()
        waitFor { viewModel.stepLiveData.value == LoginViewModel.LoginStep.Finish }
        waitFor { UserRepository.currentUser.value?.name == "Stargazer" }
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        viewModel.mobileNumber.value = "13800000001"
        viewModel.isAgreementsChecked.value = true
        viewModel.onActionClicked()
        waitFor { viewModel.stepLiveData.value == LoginViewModel.LoginStep.Verify }

        // Chooses a code that cannot match the issued one: if the server sent 000000, the test
        // uses 111111.
        val wrong = if (smsCode("13800000001") == "000000") "111111" else "000000"
        viewModel.loginWithMobile(wrong)
        waitFor { !viewModel.captchaErrorMessage.value.isNullOrEmpty() }
        assertEquals("The verification code is wrong or has expired", viewModel.captchaErrorMessage.value)
        // A refused code keeps the flow on the Verify step.
        assertEquals(LoginViewModel.LoginStep.Verify, viewModel.stepLiveData.value)
    }

    @Test
    fun noCodeIsRequestedWithoutTheAgreement() {
        viewModel.mobileNumber.value = "13912345679"
        viewModel.isAgreementsChecked.value = false
        viewModel.onActionClicked()
        shadowOf(Looper.getMainLooper()).idle()
        // With the agreement unchecked, the step stays at Captcha, and blockingLoading counts as
        // not loading whether it is null or false.
        assertEquals(LoginViewModel.LoginStep.Captcha, viewModel.stepLiveData.value)
        assertFalse(viewModel.blockingLoading.value == true)
    }

    @Test
    fun tooLongNicknameIsRefused() {
        // Sets the step to Profile directly, so the nickname check runs without a login first.
        viewModel.stepLiveData.value = LoginViewModel.LoginStep.Profile
        viewModel.userName.value = "一二三四五六七八九"
        viewModel.onActionClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginViewModel.LoginStep.Profile, viewModel.stepLiveData.value)
        // The refused nickname stays in userName.
        assertNotNull(viewModel.userName.value)
    }
}
