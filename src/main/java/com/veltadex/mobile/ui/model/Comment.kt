/*
 * Turns the several reply payloads the API returns into one immutable Comment for the UI layer.
 * Each fromApi overload maps ids, text, author, counts and like state, filling nulls with
 * defaults. Whether a comment belongs to an article or a vote is read from which host id is
 * present. Replies that are referenced are kept as small stub Comments holding only an id and an
 * author. The ReplyResponse and ActivityReplyResponse overloads also map embedded sub-replies into
 * children.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.ActivityReplyResponse
import com.veltadex.mobile.api.model.ReplyDetailResponse
import com.veltadex.mobile.api.model.ReplyResponse
import com.veltadex.mobile.api.model.SimpleUserItem
import com.veltadex.mobile.api.model.SubReplyResponse
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * A missing numeric id ends up as -1. The replyTo and parent fields are never fully loaded
 * comments, only stubs with an id and an author.
 */
data class Comment(
    val id: Int,
    val author: User = User(""),
    val content: String = "",
    val timestamp: String = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
    val hostId: Int = -1,
    val hostType: HostType = HostType.Article,
    val replyTo: Comment? = null,
    val replyCount: Int = 0,
    val likeCount: Int = 0,
    val isLiking: Boolean = false,
    val parent: Comment? = null,
    val totalChildrenCount: Int = 0,
    val children: List<Comment> = listOf(), // children has only one level
    val columnIndex: String = "",
) {
    companion object {
        /**
         * A relatedId or parentId of 0 is treated like null, so no replyTo or parent stub is
         * created. Each sub-reply is mapped through the fromApi overload that matches its type,
         * which gives children.
         */
        fun fromApi(item: ReplyResponse) = Comment(
            id = item.id ?: -1,
            content = item.text.orEmpty(),
            author = User.fromApi(item.author),
            timestamp = item.createdAt
                ?: OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            hostId = item.articleId ?: item.activityId ?: -1,
            hostType = if (item.activityId != null) HostType.Vote else HostType.Article,
            replyCount = item.subreplyCount ?: 0,
            likeCount = item.likeCount ?: 0,
            isLiking = item.liking ?: false,
            totalChildrenCount = item.subreplyCount ?: 0,
            children = item.subreply.takeIf { !it.isNullOrEmpty() }
                ?.map { fromApi(it) } ?: listOf(),
            replyTo = item.relatedId?.takeIf { it != 0 }
                ?.let {
                    // This stub only sets id and author, so its other fields keep their defaults,
                    // including a fresh timestamp.
                    Comment(
                        id = it,
                        author = User.fromApi(item.relatedAuthor)
                    )
                },
            parent = item.parentId?.takeIf { it != 0 }
                ?.let {
                    Comment(
                        id = it,
                        author = User.fromApi(item.parentAuthor)
                    )
                }
        )

        /**
         * Unlike the other overloads, this one checks each author's uid. An author that is null or
         * has a blank uid is replaced by User(""), or for the related and parent stubs by a User
         * built from the separate relatedAuthorUid or parentAuthorUid. It never fills children.
         */
        fun fromApi(item: ReplyDetailResponse) = Comment(
            id = item.id ?: -1,
            content = item.text.orEmpty(),
            author = item.author
                ?.takeIf { !it.uid.isNullOrBlank() }
                ?.let {
                    User.fromApi(it)
                } ?: User(""),
            timestamp = item.createdAt
                ?: OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            hostId = item.articleId ?: item.activityId ?: -1,
            hostType = if (item.activityId != null) HostType.Vote else HostType.Article,
            replyCount = item.subreplyCount ?: 0,
            likeCount = item.likeCount ?: 0,
            isLiking = item.liking ?: false,
            totalChildrenCount = item.subreplyCount ?: 0,
            replyTo = item.relatedId?.takeIf { it != 0 }
                ?.let {
                    // For example, relatedAuthor with a blank uid and relatedAuthorUid "u1" gives
                    // a stub author of User("u1").
                    Comment(
                        id = it,
                        author = item.relatedAuthor
                            ?.takeIf { !it.uid.isNullOrBlank() }
                            ?.let {
                                User.fromApi(it)
                            } ?: User(item.relatedAuthorUid.orEmpty())
                    )
                },
            parent = item.parentId?.takeIf { it != 0 }
                ?.let {
                    Comment(
                        id = it,
                        author = item.parentAuthor
                            ?.takeIf { !it.uid.isNullOrBlank() }
                            ?.let {
                                User.fromApi(it)
                            } ?: User(item.parentAuthorUid.orEmpty())
                    )
                }
        )

        /**
         * Sub-replies leave totalChildrenCount at 0 and children empty, which keeps the tree one
         * level deep even though replyCount is still copied.
         */
        fun fromApi(item: SubReplyResponse) = Comment(
            id = item.id ?: -1,
            content = item.text.orEmpty(),
            author = User.fromApi(item.author),
            timestamp = item.createdAt
                ?: OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            hostId = item.articleId ?: item.activityId ?: -1,
            hostType = if (item.activityId != null) HostType.Vote else HostType.Article,
            replyCount = item.subreplyCount ?: 0,
            likeCount = item.likeCount ?: 0,
            isLiking = item.liking ?: false,
            replyTo = item.relatedId?.takeIf { it != 0 }
                ?.let {
                    Comment(
                        id = it,
                        author = User.fromApi(item.relatedAuthor)
                    )
                },
            parent = item.parentId?.takeIf { it != 0 }
                ?.let {
                    Comment(
                        id = it,
                        author = User.fromApi(item.parentAuthor)
                    )
                }
        )

        /**
         * This mirrors the ReplyResponse mapping and also copies optionId into columnIndex, which
         * is empty when optionId is null.
         */
        fun fromApi(item: ActivityReplyResponse) = Comment(
            id = item.id ?: -1,
            content = item.text.orEmpty(),
            author = User.fromApi(item.author),
            timestamp = item.createdAt
                ?: OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            hostId = item.articleId ?: item.activityId ?: -1,
            hostType = if (item.activityId != null) HostType.Vote else HostType.Article,
            replyCount = item.subreplyCount ?: 0,
            likeCount = item.likeCount ?: 0,
            isLiking = item.liking ?: false,
            totalChildrenCount = item.subreplyCount ?: 0,
            children = item.subreply.takeIf { !it.isNullOrEmpty() }
                ?.map { fromApi(it) } ?: listOf(),
            replyTo = item.relatedId?.takeIf { it != 0 }
                ?.let {
                    Comment(
                        id = it,
                        author = User.fromApi(item.relatedAuthor)
                    )
                },
            parent = item.parentId?.takeIf { it != 0 }
                ?.let {
                    Comment(
                        id = it,
                        author = User.fromApi(item.parentAuthor)
                    )
                },
            columnIndex = item.optionId.orEmpty(),
        )
    }

    /**
     * Each sort order carries a fixed string in webName, hot_rank for Hot and created_at for Time.
     */
    enum class SortType(val webName: String) {
        Hot(webName = "hot_rank"),
        Time(webName = "created_at")
    }

    /**
     * Vote is chosen whenever the payload has an activityId, and Article is chosen otherwise.
     */
    enum class HostType {
        Article,
        Vote
    }
}
