/*
 * Converts an API review entry into a UI model, replacing missing fields with defaults and the
 * numeric status code with a Status value.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.UserReviewItem

data class UserReview(
    val id: Int,
    val name: String = "",
    val avatar: String = "",
    val status: Status = Status.Idle
) {

    enum class Status {
        Reject,
        Idle,
        Pass
    }

    companion object {

        /**
         * Status -1 maps to Reject, 1 to Pass, and 0 or any other code, including null, to Idle; a
         * missing id becomes -1.
         */
        fun fromApi(item: UserReviewItem): UserReview {
            return UserReview(
                id = item.id ?: -1,
                name = item.nickname ?: "",
                avatar = item.avatar ?: "",
                status = when (item.status) {
                    -1 -> Status.Reject
                    0 -> Status.Idle
                    1 -> Status.Pass
                    else -> Status.Idle
                }
            )
        }

    }

}
