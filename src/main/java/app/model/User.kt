/*
 * Builds the app's user model from two response types. The first is a brief user item that
 * supplies only uid, name and avatar. The second is a full profile whose nullable fields fall back
 * to empty strings or false.
 */
package app.model

import app.model2.User as User2
import app.model2.UserProfile2

data class User(
    val uid: String,
    val name: String = "",
    val avatar: String = "",
    val isProfileReviewing: Boolean = false,
    val isModifyEnabled: Boolean = false,
    val reviewProfile: UserReview? = null,
    val phoneNumber: String = "",
    val permissions: UserPermission = UserPermission(),
    val wechatBound: Boolean = false
) {
    companion object {
        fun fromItem(item: User2) = User(
            uid = item.uid,
            name = item.nickname,
            avatar = item.avatar
        )

        /**
         * A review is kept only when it has an id, so a review without one gives null rather than
         * an entry with id -1.
         */
        fun fromResponse(response: UserProfile2) = User(
            uid = response.uid ?: "",
            name = response.nickname ?: "",
            avatar = response.avatar ?: "",
            isProfileReviewing = response.isReviewing ?: false,
            isModifyEnabled = response.isNicknameAvatarModifiable ?: false,
            reviewProfile = response.review?.takeIf { it.id != null }
                ?.let(UserReview.Companion::fromReview),
            phoneNumber = response.phoneNumber ?: "",
            permissions = UserPermission.fromResponse(response),
            wechatBound = response.isWechatBound ?: false
        )
    }
}
