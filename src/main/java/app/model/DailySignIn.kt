/*
 * Converts a SignInResult into a sign-in record, building its quiz and status from the same
 * response.
 */
package app.model

import app.model2.SignInResult

/**
 * 每日签到
 *
 */
data class DailySignIn(
    val id: Int,
    val quiz: DailyQuiz,
    val status: SignInStatus,
    val basePointsEarned: Int,
    val todayMultiplier: Int
) {

    companion object {

        fun fromResponse(item: SignInResult): DailySignIn {
            // A missing multiplier defaults to 1, while a missing log id or base points defaults
            // to 0.
            return DailySignIn(
                item.signInLogId ?: 0,
                DailyQuiz.fromResponse(item.question),
                SignInStatus.create(item),
                item.basePoints ?: 0,
                item.multiple ?: 1
            )
        }
    }
}
