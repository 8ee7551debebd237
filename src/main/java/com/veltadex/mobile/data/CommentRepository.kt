/*
 * Wraps the API client's reply endpoints as Rx streams for fetching, posting, liking and deleting
 * comments on articles and activities, and pages through comment lists while keeping a local
 * cache. Each call gets a service from ApiClient and maps the API models to Comment objects, ids
 * or flags. The pagination classes build on ApiPagination: next(), current() and refresh() pass
 * each loaded page into a shared mutable cache and, by default, return the whole cache instead of
 * the single page. Later pages use the id of the last cached comment as a start cursor, so the
 * cache must keep pages in the order they were loaded.
 */
package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.ActivityApi
import com.veltadex.mobile.api.api.ArticleApi
import com.veltadex.mobile.api.api.ReplyApi
import com.veltadex.mobile.api.model.ActivityReplyRequest
import com.veltadex.mobile.api.model.LikeItem
import app.model2.ReplyRequest
import com.veltadex.mobile.ui.model.Comment
import io.reactivex.Completable
import io.reactivex.Single

object CommentRepository {

    /**
     * Page size sent to both list endpoints.
     */
    private const val LIMIT = 20

    fun getComment(commentId: Int): Single<Comment> {
        return ApiClient.getInstance().getApi(ReplyApi::class.java)
            .getReply(null, commentId).map {
                Comment.fromApi(it)
            }
    }

    fun submitComment(
        articleId: Int,
        content: String,
        replyTo: Int? = null,
        parentId: Int? = null
    ): Single<Int> {
        // If the response has no id, the result is 0.
        return ApiClient.getInstance().getApi(ArticleApi::class.java).postArticleReplies(
            null, articleId, ReplyRequest().also {
                it.text = content
                // relatedId and parentId are set only when they are positive, so a null, zero or
                // negative value leaves the request field unset.
                if (replyTo != null && replyTo > 0) {
                    it.relatedId = replyTo
                }
                if (parentId != null && parentId > 0) {
                    it.parentId = parentId
                }
            }
        ).map { it.id ?: 0 }
    }

    fun submitVoteComment(
        voteId: Int,
        content: String,
        replyTo: Int? = null,
        parentId: Int? = null,
        optionId: String? = null
    ): Single<Int> {
        return ApiClient.getInstance().getApi(ActivityApi::class.java)
            .postActivityReplies(null, voteId, ActivityReplyRequest().also {
                it.text = content
                if (replyTo != null && replyTo > 0) {
                    it.relatedId = replyTo
                }
                if (parentId != null && parentId > 0) {
                    it.parentId = parentId
                }
                // A null or blank option leaves optionId unset.
                if (!optionId.isNullOrBlank()) {
                    it.optionId = optionId
                }
            }).map { it.id ?: 0 }
    }

    fun changeCommentLikeState(commentId: Int, newState: Boolean): Single<Boolean> {
        return ApiClient.getInstance().getApi(ReplyApi::class.java)
            .putReplyLike(null, commentId, LikeItem().also {
                it.liking = newState
            }).map {
                it.liking ?: newState
            }
    }

    /**
     * ignoreElement drops the response body, so the stream only signals success or the error.
     */
    fun deleteComment(commendId: Int): Completable {
        return ApiClient.getInstance().getApi(ReplyApi::class.java)
            .deleteReply(null, commendId).ignoreElement()
    }

    abstract class BaseCommentPagination(
        protected val hostId: Int,
        protected val sortType: String?,
        protected val parentId: Int?
    ) : ApiPagination<List<Comment>>() {

        /**
         * The backing list is public and mutable, while cache returns a snapshot copy that later
         * edits do not change.
         */
        val mCache = mutableListOf<Comment>()
        val cache: List<Comment>
            get() = mCache.toList()

        /**
         * When true, the paging calls return the whole cache; when false, they return only the
         * page just loaded.
         */
        var returnFullList = true

        override fun next(): Single<List<Comment>> {
            // The page is appended before mapResult runs, so the full list already includes it.
            return super.next().doOnSuccess {
                addToCache(it, false)
            }.map(::mapResult)
        }

        override fun current(): Single<List<Comment>> {
            // Reloading the current page replaces cached entries with matching ids in place.
            // Comments that are new in the page are not added, so cache size and order stay the
            // same.
            return super.current().doOnSuccess {
                updateCache(it)
            }.map(::mapResult)
        }

        fun refresh(): Single<List<Comment>> {
            // Paging is reset before jumping to page 1, and the cache is cleared only when the
            // request succeeds, so a failed refresh keeps the old list.
            currentPage = 1
            resetTotalPage()
            return jumpTo(1).doOnSuccess {
                addToCache(it, true)
            }.map(::mapResult)
        }

        private fun addToCache(stories: List<Comment>, clearFirst: Boolean) {
            if (clearFirst) {
                mCache.clear()
            }
            mCache.addAll(stories)
        }

        private fun updateCache(stories: List<Comment>) {
            // For example, a cache of [A(1), B(2)] with a page of [B'(2)] becomes [A(1), B'(2)].
            mCache.map { story ->
                stories.firstOrNull { story.id == it.id } ?: story
            }.also { mCache.clear() }.also(mCache::addAll)
        }

        open fun resetTotalPage() {
            totalPage = Int.MAX_VALUE
        }

        /**
         * The comment is written only if the index is in range and its id is already in the cache,
         * and it goes at the given index rather than at the position where the id was found.
         */
        fun updateItem(index: Int, comment: Comment) {
            val size = mCache.size
            if (index < 0 || size <= index) {
                return
            }
            mCache.indexOfFirst {
                it.id == comment.id
            }.takeIf {
                it != -1
            }?.also {
                mCache[index] = comment
            }
        }

        fun updateItem(item: Comment) {
            mCache.indexOfFirst {
                it.id == item.id
            }.takeIf {
                it != -1
            }?.also {
                mCache[it] = item
            }
        }

        fun removeItem(item: Comment) {
            removeItem(item.id)
        }

        /**
         * Matching top-level comments are removed, then matching children are stripped from each
         * remaining comment and totalChildrenCount drops by the number stripped. For example, 5
         * with one of 3 children removed gives 4.
         */
        fun removeItem(id: Int) {
            mCache.removeAll { it.id == id }
            mCache.map { comment ->
                comment.copy(children = comment.children.filterNot {
                    it.id == id
                }).let {
                    it.copy(totalChildrenCount = comment.totalChildrenCount - (comment.children.size - it.children.size))
                }
            }.let {
                mCache.clear()
                mCache.addAll(it)
            }
        }

        /**
         * Works like removeItem(id) for a batch of ids, checking each comment against the whole
         * list.
         */
        fun removeItems(ids: List<Int>) {
            mCache.removeAll { ids.contains(it.id) }
            mCache.map { comment ->
                comment.copy(children = comment.children.filterNot { child ->
                    ids.contains(child.id)
                }).let {
                    it.copy(totalChildrenCount = comment.totalChildrenCount - (comment.children.size - it.children.size))
                }
            }.let {
                mCache.clear()
                mCache.addAll(it)
            }
        }

        init {
            // Starts with no page limit until a subclass lowers it.
            totalPage = Int.MAX_VALUE
        }

        private fun mapResult(page: List<Comment>): List<Comment> {
            return if (returnFullList) {
                mCache.toList()
            } else {
                page
            }
        }
    }

    class CommentPagination(
        articleId: Int, sortType: String?, parentId: Int?
    ) : BaseCommentPagination(
        articleId, sortType, parentId
    ) {
        override fun getPageData(page: Int): Single<List<Comment>> {
            // Later pages continue from the id of the last cached comment
            val start = if (page == 1) {
                null
            } else {
                mCache.lastOrNull()?.id
            }
            return ApiClient.getInstance().getApi(ArticleApi::class.java)
                .getArticleReplies(
                    null,
                    hostId,
                    page,
                    LIMIT,
                    start,
                    parentId,
                    sortType
                ).map { list ->
                    list.map { Comment.fromApi(it) }
                }
        }

    }

    class VoteCommentPagination(
        activityId: Int,
        sortType: String?,
        parentId: Int?
    ) : BaseCommentPagination(activityId, sortType, parentId) {

        var isDebate = false

        override fun getPageData(page: Int): Single<List<Comment>> {
            // In debate mode, pages are requested by page number alone, without the last-id
            // cursor.
            val start = if (page == 1 || isDebate) {
                null
            } else {
                mCache.lastOrNull()?.id
            }
            return ApiClient.getInstance().getApi(ActivityApi::class.java)
                .getActivityReplies(
                    null,
                    hostId,
                    page,
                    LIMIT,
                    start,
                    parentId,
                    sortType
                ).map { list ->
                    list.map { Comment.fromApi(it) }
                }.doOnSuccess {
                    // An empty page marks this page as the last one, which ends further paging.
                    if (it.isEmpty()) {
                        totalPage = page
                    }
                }
        }
    }

}
