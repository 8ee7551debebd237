/*
 * Checks voting through the vote view model against a seeded local server. The test logs in with
 * an SMS code, saves the session, then casts a vote and expects the option's count, its selected
 * flag and the can-vote flag to change. The authorization is set on the shared ApiConfig, so
 * teardown clears it before stopping the server.
 */
package com.veltadex.mobile.ui.vote

import app.repository.UserRepository
import com.veltadex.mobile.core.api.ApiConfig
import com.google.gson.JsonParser
import com.veltadex.mobile.core.api.saveLoginSession
import com.veltadex.mobile.ui.await
import com.veltadex.mobile.ui.startSeededServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VoteViewModelTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = startSeededServer()
    }

    @After
    fun stop() {
        // The session belongs to this server only.
        ApiConfig.setAuthorization(null, null, null)
        server.stop()
    }

    @Test
    fun aLoggedInUserCastsAVoteAndSeesTheCount() {
        val phone = "13900007777"
        // Requesting verification makes the server issue a code, which it exposes at its _dev/sms
        // endpoint; the next line reads it from there.
        UserRepository.verifyCode(phone, "0086").blockingAwait()
        val code = JsonParser.parseString(URL("http://127.0.0.1:${server.port()}/_dev/sms?phone=$phone").readText())
            .asJsonObject["code"].asString
        // The session is saved before the view model is created, so the vote below is cast as this
        // logged-in user.
        UserRepository.loginWithMobile(phone, "0086", code).blockingGet()
            .saveLoginSession(RuntimeEnvironment.getApplication())

        val viewModel = VoteViewModel(203)
        // A predicate of true takes the first value delivered, which is the vote as fetched before
        // any choice.
        val before = viewModel.voteLiveData.await { true }
        assertFalse(before.isVoted)

        // Only the second option is chosen, so the check below expects that option alone to gain
        // one vote, for example 4 before and 5 after.
        viewModel.vote(before, listOf(before.choices[1]))
        val after = viewModel.voteLiveData.await { it.isVoted }

        assertEquals(before.choices[1].count + 1, after.choices[1].count)
        assertTrue(after.choices[1].selected)
        assertFalse(after.canVote)
    }
}
