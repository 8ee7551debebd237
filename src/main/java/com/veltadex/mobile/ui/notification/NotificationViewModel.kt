/*
 * Holds the activity's notification state: server unread counts, one list per shown type and a
 * comment draft. Pagers are kept per type, keyed by the current token and the type's web name, so
 * a different login gets new pagers. refreshNotifications loads the Reply and Like first pages and
 * asks the server to mark all read, which on success zeroes the three counts;
 * loadMoreNotificationList posts further pages from the same pager, one request per type at a
 * time. submitComment posts through the group or the content repository, by the host of the
 * comment it answers.
 */
package com.veltadex.mobile.ui.notification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.Comment
import app.model.CommentDraft
import app.model.Notification
import app.repository.ContentRepository
import app.repository.GroupRepository
import app.repository.NotificationRepository
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.base.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Shared by the activity: the main tabs and the profile page read the unread counts, the
 * notification pages read the lists of their type.
 */
class NotificationViewModel(application: Application) : ApiAndroidViewModel(application) {

    /**
     * unreadCount is posted as the sum of the other two, and all three are set to 0 once
     * markAllRead succeeds.
     */
    val unreadCount = MutableLiveData(0)
    val likeUnreadCount = MutableLiveData(0)
    val replyUnreadCount = MutableLiveData(0)

    val replyNotifications = MutableLiveData<List<Notification>>()
    val likeNotifications = MutableLiveData<List<Notification>>()
    /**
     * Only filled by loadMoreNotificationList(System), since a refresh covers Reply and Like.
     */
    val systemNotifications = MutableLiveData<List<Notification>>()

    var commentDraft: CommentDraft? = null
        private set

    private val pagers = mutableMapOf<Notification.NotificationType, NotificationRepository.NotificationPager>()
    private val pagerKeys = mutableMapOf<Notification.NotificationType, String>()
    /**
     * Holds the running page request per type, removed when it ends.
     */
    private val loading = mutableMapOf<Notification.NotificationType, Disposable>()

    /**
     * Other types give null, so their pages load but are posted nowhere.
     */
    private fun liveDataOf(type: Notification.NotificationType) = when (type) {
        Notification.NotificationType.Reply -> replyNotifications
        Notification.NotificationType.Like -> likeNotifications
        Notification.NotificationType.System -> systemNotifications
        else -> null
    }

    /**
     * The pager is made for the uid logged in when it is first asked for, and made again once the
     * user changes.
     */
    private fun pagerOf(type: Notification.NotificationType): NotificationRepository.NotificationPager? {
        // Without a token there is no pager and each caller returns early.
        val uid = UserRepository.token ?: return null
        val key = "$uid/${type.toWebName()}"
        // After a login as another user the token part of the key changes, so a new pager replaces
        // the old one.
        if (pagerKeys[type] != key) {
            pagers[type] = NotificationRepository.NotificationPager(uid, type.toWebName())
            pagerKeys[type] = key
        }
        return pagers[type]
    }

    fun checkUnreadCount() {
        val uid = UserRepository.token ?: return
        // Both the token and hasToken must hold before asking the server.
        if (!UserRepository.hasToken) return
        NotificationRepository.getUnreadStats(uid)
            .subscribeSingle({
                // Missing counts are taken as 0: reply 3 and like null post 3, 0 and 3.
                val reply = it.replyCommentUnreadCount ?: 0
                val like = it.likeReplyUnreadCount ?: 0
                replyUnreadCount.postValue(reply)
                likeUnreadCount.postValue(like)
                unreadCount.postValue(reply + like)
            })
            .addToAndroidDisposables(this)
    }

    /**
     * Loads the first page of every shown type, then marks all as read on the server.
     */
    fun refreshNotifications() {
        for (type in arrayOf(Notification.NotificationType.Reply, Notification.NotificationType.Like)) {
            // A missing token ends the whole refresh, markAllRead included.
            val pager = pagerOf(type) ?: return
            pager.refresh()
                .subscribeSingle({ liveDataOf(type)?.postValue(it) })
                .addToAndroidDisposables(this)
        }
        // Runs as soon as the loads are started, not after they finish.
        markAllRead()
    }

    fun loadMoreNotificationList(type: Notification.NotificationType) {
        val pager = pagerOf(type) ?: return
        // One page at a time per type; scrolling asks again while a page is still coming.
        if (loading[type]?.isDisposed == false) return
        // doFinally removes the entry when the page arrives, fails or is disposed, so the next
        // call can load again.
        loading[type] = pager.loadNextPage()
            .doFinally { loading.remove(type) }
            .subscribeSingle({ liveDataOf(type)?.postValue(it) })
            .also { it.addToAndroidDisposables(this) }
    }

    private fun markAllRead() {
        val uid = UserRepository.token ?: return
        NotificationRepository.markAllRead(uid)
            .subscribeCompletable({
                replyUnreadCount.postValue(0)
                likeUnreadCount.postValue(0)
                unreadCount.postValue(0)
            }, {})
            .addToAndroidDisposables(this)
    }

    fun setCommentDraft(draft: CommentDraft?) {
        commentDraft = draft
    }

    /**
     * The host kind is taken from the notification whose comment is replied to; articles are the
     * default.
     */
    fun submitComment(hostId: Int, content: String, parent: Int, replyTo: Int) {
        // Looks through both lists' from and to comments for one whose id is replyTo or parent;
        // with no match, such as a reply to a comment not in either list, the comment is posted as
        // an article comment.
        val comment = (replyNotifications.value.orEmpty() + likeNotifications.value.orEmpty())
            .flatMap { listOfNotNull(it.fromComment, it.toComment) }
            .firstOrNull { it.id == replyTo || it.id == parent }
        val request = when (comment?.hostType) {
            Comment.HostType.Group -> GroupRepository.createComment(hostId, content, replyTo, parent)
            else -> ContentRepository.postComment(hostId, content, replyTo, parent)
        }
        // The draft is cleared and the toast shown on the main thread, and only when the post
        // succeeds.
        request.observeOn(AndroidSchedulers.mainThread()).subscribeSingle({
            commentDraft = null
            getApplication<Application>().showToast(R.string.info_comment_success, 0)
        })
            .addToAndroidDisposables(this)
    }
}
