/*
 * Derives comment and admin permissions from a profile response.
 */
package app.model

import app.model2.UserProfile2

data class UserPermission(
    val comment: Boolean = true,
    val isAdmin: Boolean = false
) {
    companion object {
        /**
         * A null silence flag allows commenting, and only a role of exactly "admin" grants admin.
         */
        fun fromResponse(item: UserProfile2) = UserPermission(
            comment = item.isSilenced?.not() ?: true,
            isAdmin = item.role == "admin"
        )
    }
}
