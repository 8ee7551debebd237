/*
 * Wraps a blacklist entry as a list row for one blocked user.
 */
package app.model

import app.model2.BlacklistEntry
import com.veltadex.mobile.ui.base.ListItem
import java.time.Instant

data class BlockRecord(
    val blockUser: User,
    val createdAt: String,
) : ListItem {
    /**
     * Records for the same uid share an id.
     */
    override val id get() = blockUser.uid.hashCode()

    override fun type() = 17

    companion object Factory {
        fun fromItem(item: BlacklistEntry) =
            BlockRecord(
                blockUser =
                    try {
                        User.fromItem(item.blackUser)
                    } catch (exception: Exception) {
                        // Any exception from User.fromItem leaves a user with only the uid, or an
                        // empty uid if blackUid is null.
                        User(uid = item.blackUid ?: "")
                    },
                createdAt = item.createdAt ?: Instant.now().toString(),
            )
    }
}
