/*
 * Builds the user model from either a short user item or the full user response, whose null fields
 * become empty strings or false.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.SimpleUserItem
import com.veltadex.mobile.api.model.UserResponse

data class User(
    val uid: String,
    val name: String = "",
    val avatar: String = "",
    val isProfileReviewing: Boolean = false,
    val isModifyEnabled: Boolean = false,
    val reviewProfile: UserReview? = null,
    val phoneNumber: String = "",
    val permissions: UserPermission = UserPermission()
) {

    companion object {

        /**
         * Only uid, name and avatar are set; review state, phone number and permissions keep their
         * defaults.
         */
        fun fromApi(item: SimpleUserItem) = User(
            item.uid,
            item.nickname,
            item.avatar
        )

        fun fromUserResponse(response: UserResponse): User {
            return User(
                response.uid ?: "",
                response.nickname ?: "",
                response.avatar ?: "",
                response.isReviewing ?: false,
                response.nicknameAvatarCanModify ?: false,
                if (response.review != null && response.review.id != null)
                    UserReview.fromApi(response.review) else null,
                response.phoneNumber ?: "",
                UserPermission.fromApi(response)
            )
        }
    }
}
