/*
 * Converts a brief user record into a review entry, with defaults for its nullable fields.
 */
package app.model

import app.model2.UserBrief

data class UserReview(
    val id: Int,
    val name: String,
    val avatar: String,
    val status: ReviewStatus
) {
    enum class ReviewStatus {
        Reject,
        Idle,
        Pass
    }

    companion object {
        /**
         * A missing id becomes -1. Status -1 maps to Reject and 1 to Pass, while null or any other
         * code becomes Idle.
         */
        fun fromReview(item: UserBrief): UserReview = UserReview(
            id = item.id ?: -1,
            name = item.nickname ?: "",
            avatar = item.avatar ?: "",
            status = when (item.status) {
                -1 -> ReviewStatus.Reject
                1 -> ReviewStatus.Pass
                else -> ReviewStatus.Idle
            }
        )
    }
}
