package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.UserMessageApi
import com.veltadex.mobile.ui.model.Notification
import io.reactivex.Single

object NotificationRepository {
    private val notificationApi
        get() = ApiClient.getInstance().getApi(UserMessageApi::class.java)

    /**
     * A count missing from the response is treated as 0.
     */
    fun getUnreadNotificationCount(uid: String) =
        notificationApi.getUserMessagesUnreadStats(null, uid)
            .map { (it.likeReplyUnreadCount ?: 0) + (it.replyCommentUnreadCount ?: 0) }

    fun markNotificationsRead(uid: String) =
        notificationApi.postUserMessagesUnreadStats(null, uid)
            .ignoreElement()

    class NotificationPagination(
        private val uid: String,
        private val type: String
    ) : ApiPagination<List<Notification>>() {

        init {
            // No total is known up front, so hasNext() stays true and next() keeps requesting.
            totalPage = Int.MAX_VALUE
        }

        protected val mCache = mutableListOf<Notification>()
        val cache: List<Notification>
            get() = mCache.toList()

        fun resetTotalPage() {
            totalPage = Int.MAX_VALUE
        }

        fun refresh(): Single<List<Notification>> {
            currentPage = 1
            resetTotalPage()
            // The cache is cleared only when page 1 arrives, so a failed refresh keeps the old
            // items.
            return jumpTo(1)
                .doOnSuccess { addToCache(it, true) }
                .map(this::mapResult)
        }

        override fun next(): Single<List<Notification>> {
            return super.next()
                .doOnSuccess(this::addToCache)
                .map(this::mapResult)
        }

        override fun current(): Single<List<Notification>> {
            return super.current()
                .doOnSuccess(this::updateCache)
                .map(this::mapResult)
        }

        var returnFullList = true

        private fun mapResult(page: List<Notification>): List<Notification> {
            return if (returnFullList) mCache.toList() else page
        }

        // The page number itself never reaches the API, so next() only moves forward if the
        // previous page is already cached.
        override fun getPageData(page: Int): Single<List<Notification>> {
            // Later pages are anchored on the creation time of the last cached item
            val anchorTime = if (page == 1) null else mCache.lastOrNull()?.createdAt
            return notificationApi.getUserMessages(
                null,
                uid,
                anchorTime,
                20,
                type
            ).map {
                // Unknown-type items are dropped, so a page can hold fewer than 20 entries.
                it.map(Notification::fromApi)
                    .filter { it.type != Notification.Type.Unknown }
            }
        }

        private fun addToCache(stories: List<Notification>, clearFirst: Boolean = false) {
            mCache.apply {
                if (clearFirst) {
                    clear()
                }
                addAll(stories)
            }
        }

        private fun updateCache(stories: List<Notification>) {
            // Only entries already cached are replaced by id; fetched items with new ids are not
            // added.
            val newCache = mCache.map { story ->
                stories.find { new -> story.id == new.id } ?: story
            }
            with(mCache) {
                clear()
                addAll(newCache)
            }
        }
    }
}
