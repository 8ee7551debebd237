/*
 * Reads and marks a user's messages through MessageApi. NotificationPager pages through one user's
 * messages of one type, converts each Notice and drops those of Unknown type. It accumulates
 * loaded items and uses the last held item's createdAt as the next cursor. After every load it
 * returns the full accumulated list.
 */
package app.repository

import api.MessageApi
import app.model.Notification
import app.model2.Notice
import io.reactivex.Single
import com.veltadex.mobile.api.ApiClient

object NotificationRepository {
    class NotificationPager(
        private val uid: String,
        private val type: String
    ) : Paginator<List<Notification>>() {
        private val items = mutableListOf<Notification>()

        // 为 true 时返回已累计的全部条目，而不是仅返回本次加载的一页
        private var keepCached = true

        init {
            lastPage = Int.MAX_VALUE
        }

        private fun updateItems(newItems: List<Notification>, fromStart: Boolean = false) {
            if (fromStart)
                items.clear()
            items.addAll(newItems)
        }

        private fun mapNotifications(newItems: List<Notice>) =
            newItems.map(Notification::fromItem)
                .filter { it.type != Notification.NotificationType.Unknown }

        private fun mapResult(newItems: List<Notification>) =
            if (keepCached)
                items.toList()
            else
                newItems

        override fun loadPage(page: Int): Single<List<Notification>> {
            val offset = if (page == 1)
                null
            else
                items.lastOrNull()?.createdAt
            val pageSize = 20
            return notificationApi()
                .listMessages(null, uid, offset, pageSize, type)
                .map(::mapNotifications)
        }

        fun refresh(): Single<List<Notification>> {
            currentPage = 1
            resetLastPage()
            // The accumulated list is cleared and refilled before mapResult copies it, which is
            // why refresh must complete before loadNextPage builds its cursor.
            return jumpTo(1).doOnSuccess {
                updateItems(it, true)
            }.map { mapResult(it) }
        }

        fun loadNextPage(): Single<List<Notification>> =
            super.next().doOnSuccess {
                updateItems(it)
            }.map { mapResult(it) }

        val itemList: List<Notification>
            get() = items.toList()

        fun resetLastPage() {
            lastPage = Int.MAX_VALUE
        }
    }

    // 获取未读状态
    fun getUnreadStats(uid: String) =
        notificationApi().getUnreadStats(null, uid)

    // 全部标为已读
    fun markAllRead(uid: String) =
        notificationApi().markUnreadStatsRead(null, uid).ignoreElement()

    private fun notificationApi() = ApiClient.getInstance().create(MessageApi::class.java)
}
