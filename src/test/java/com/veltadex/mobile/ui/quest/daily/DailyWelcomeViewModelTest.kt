/*
 * Checks DailyWelcomeViewModel against a signed-in test server: it loads today's sign-in data on
 * creation, and submitAnswer checks in and replaces that data with the marked quiz.
 */
package com.veltadex.mobile.ui.quest.daily

import com.veltadex.mobile.testing.SignedInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The daily welcome screen's view model loads today's sign-in question and checks in with an answer
 * the server marks.
 */
@RunWith(RobolectricTestRunner::class)
class DailyWelcomeViewModelTest {
    @get:Rule
    val server = SignedInServer("13900005555")

    @Test
    fun answeringTheDailyQuizChecksIn() {
        val viewModel = DailyWelcomeViewModel()
        // No fetch call is made, so the view model must start loading on its own once constructed.
        server.idleUntil { viewModel.dailySignInData.value != null }
        val before = viewModel.dailySignInData.value!!
        assertFalse(before.status.signedIn)
        assertTrue(before.quiz.options.size > 1)

        // The last option is picked without knowing whether it is right; the check-in must succeed
        // either way and record the selection and an answer.
        val choice = before.quiz.options.last()
        viewModel.submitAnswer(before.quiz.id, choice.id)
        server.idleUntil { viewModel.dailySignInData.value?.status?.signedIn == true }
        val after = viewModel.dailySignInData.value!!
        assertTrue(after.status.signedIn)
        assertEquals(choice.id, after.quiz.selectedOption?.id)
        assertTrue(after.quiz.answer != null)
    }
}
