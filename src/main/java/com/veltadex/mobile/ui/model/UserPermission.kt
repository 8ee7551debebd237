/*
 * Derives a user's permissions from the user response.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.UserResponse

data class UserPermission(
    val comment: Boolean = true
) {

    companion object {

        fun fromApi(item: UserResponse): UserPermission {
            // Only silenced == true disables commenting; a null value allows it.
            return UserPermission(item.silenced != true)
        }
    }
}
