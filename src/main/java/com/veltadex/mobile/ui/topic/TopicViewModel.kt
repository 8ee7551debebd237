/*
 * Drives a topic detail screen: it loads one topic, then its comments and a recommended topic, and
 * publishes each through LiveData for the UI to observe. Comments live in two pagination caches,
 * one per sort order (Hot and Time), and both are kept in step. After a post, reply, delete or
 * like succeeds, the caches are edited in place and republished instead of being fetched again.
 * Failures, and also success notices, go out through errorPipeline. Comment and recommendation
 * loading only starts after the topic itself has loaded.
 */
package com.veltadex.mobile.ui.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ActivityApi
import app.model.Comment
import app.model.Comment.SortType.Hot
import app.model.Comment.SortType.Time
import app.model.CommentDraft
import app.model.Image
import app.model.Topic
import app.model.User
import app.model2.ErrorResponse
import com.veltadex.mobile.api.ApiClient
import app.repository.ContentRepository
import app.repository.ActivityRepository as TopicRepository
import app.repository.UserRepository
import app.util.Logger.log
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A highlightCommentId of 0 or less means nothing is highlighted; the value is only used by the
 * first fetch in init.
 */
class TopicViewModel(
    val topicId: Int,
    highlightCommentId: Int = 0
) : ApiViewModel() {

    val topicLiveData = MutableLiveData<Topic>()

    /**
     * This re-emits whenever topicLiveData is posted, including the re-posts of the same Topic
     * after commentCount is edited in place.
     */
    val statistics = Transformations.map(topicLiveData) { it.statistics }

    val recommendTopic = MutableLiveData<Topic?>()

    val hotCommentList = MutableLiveData<List<Comment>>()

    val latestCommentList = MutableLiveData<List<Comment>>()

    /**
     * A missing user or missing permissions both count as allowed, so commenting is disabled only
     * when the comment permission is explicitly false.
     */
    val hasCommentPermission = Transformations.map(UserRepository.currentUser) {
        it?.permissions?.comment ?: true
    }

    /**
     * This carries failures and also success notices, which are marked with errorCode
     * "error_code_ok" and a string resource in status.
     */
    val errorPipeline = MutableLiveData<ErrorResponse>()

    class Factory(
        private val topicId: Int,
        private val highlightCommentId: Int = 0
    ) : ViewModelProvider.Factory {
        // This works through reflection and only succeeds for classes with an (Int, Int)
        // constructor, which TopicViewModel has; any other modelClass throws at runtime.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(Int::class.java, Int::class.java)
                .newInstance(topicId, highlightCommentId)
    }

    /**
     * Holds the in-flight topic like request so changeTopicLikeState can refuse to start a second
     * toggle while one is still running.
     */
    private var request: Disposable? = null

    /**
     * Each sort order has its own cache for the same topicId, so every local edit below has to be
     * applied to both caches.
     */
    private val hotCommentPagination = ContentRepository.ArtTagListCache(
        topicId,
        Hot.webName,
        null
    )

    private val latestCommentPagination = ContentRepository.ArtTagListCache(
        topicId,
        Time.webName,
        null
    )

    init {
        fetchData(highlightCommentId)
    }

    fun fetchData(highlightCommentId: Int = 0) {
        // Sequential call
        TopicRepository.fetchTopic(topicId).subscribeSingle(
            {
                // The topic is posted first, and the other two requests start only once it
                // succeeds; if fetchTopic fails, neither the comments nor the recommendation are
                // requested.
                topicLiveData.postValue(it)
                fetchCommentList(highlightCommentId)
                fetchRecommendTopic()
            },
            {
                errorPipeline.postValue(it)
            }
        ).addToDisposables(this)
    }

    private fun fetchRecommendTopic() {
        ApiClient.getInstance().create(ActivityApi::class.java)
            .recommendTopic(
                limit = null,
                targetId = topicId,
                targetType = "topic",
                activityId = null
            ).map {
                // Converts the list item returned by the recommendation endpoint into a Topic
                // before it is posted.
                Topic.fromListItem(it)
            }.subscribeSingle(
                { recommendTopic.postValue(it) },
                { errorPipeline.postValue(it) }
            ).addToDisposables(this)
    }

    private fun fetchCommentList(highlightCommentId: Int = 0) {
        // With no highlight, a placeholder Comment with id 0 lets both cases share the same path
        // below; id 0 later means there is nothing to insert.
        val single = if (highlightCommentId > 0) {
            ContentRepository.fetchItem(highlightCommentId)
        } else {
            Single.just(Comment(id = 0))
        }
        single.subscribeSingle(
            { highlightComment ->
                hotCommentPagination.refresh().subscribeSingle(
                    {
                        val mutableList = it.toMutableList().apply {
                            // Puts the highlighted comment first only when the first page does not
                            // already contain it. Example: highlight 42 with page ids [7, 42]
                            // stays unchanged, while page [7, 9] becomes [42, 7, 9].
                            if (highlightComment.id > 0 &&
                                it.none { comment -> comment.id == highlightCommentId }
                            ) {
                                add(0, highlightComment)
                            }
                        }
                        hotCommentList.postValue(mutableList)
                    },
                    {
                        errorPipeline.postValue(it)
                    }
                ).addToDisposables(this)
                // The two refreshes run independently, so if one fails the other list still loads
                // and posts.
                latestCommentPagination.refresh().subscribeSingle(
                    {
                        val mutableList = it.toMutableList().apply {
                            if (highlightComment.id > 0 &&
                                it.none { comment -> comment.id == highlightCommentId }
                            ) {
                                add(0, highlightComment)
                            }
                        }
                        latestCommentList.postValue(mutableList)
                    },
                    {
                        errorPipeline.postValue(it)
                    }
                ).addToDisposables(this)
            },
            {
                // If fetching the highlighted comment fails, the lists are loaded again without a
                // highlight. That retry takes the Single.just path, so it cannot fail in the same
                // way and loop.
                errorPipeline.postValue(it)
                fetchCommentList()
            }
        ).addToDisposables(this)
    }

    /**
     * Posts whatever loadMore emits as the whole list for that sort order, replacing the list the
     * UI held before.
     */
    fun loadCommentList(type: Comment.SortType) {
        val pagination = when (type) {
            Hot -> hotCommentPagination
            Time -> latestCommentPagination
        }
        // Once the cache reports no next page, the call quietly does nothing and posts nothing.
        if (pagination.hasNextPage()) {
            pagination.loadMore().subscribeSingle(
                {
                    when (type) {
                        Hot -> hotCommentList.postValue(it)
                        Time -> latestCommentList.postValue(it)
                    }
                },
                {
                    errorPipeline.postValue(it)
                }
            ).addToDisposables(this)
        }
    }

    /**
     * Set by callers and cleared only after a comment or reply is posted successfully.
     */
    var commentDraft: CommentDraft? = null

    fun commentTopic(content: String, imageList: List<Image> = emptyList()) {
        // No parentId is passed here, so the new comment is top-level.
        ContentRepository.postArticle(topicId, content, imageList = imageList).subscribeSingle(
            {
                // Builds the comment locally from the response id and region. The author is the
                // current user or, if there is none, a User made from the stored token.
                val comment = Comment(
                    id = it.id,
                    author = UserRepository.currentUser.value
                        ?: User(uid = UserRepository.token ?: ""),
                    content = content,
                    images = imageList.toMutableList(),
                    region = it.region
                )
                // The new comment goes at the head of both caches without a refetch, so it appears
                // first in both sort orders until the next refresh.
                hotCommentPagination.items.add(0, comment)
                latestCommentPagination.items.add(0, comment)
                hotCommentList.postValue(hotCommentPagination.itemsCopy)
                latestCommentList.postValue(latestCommentPagination.itemsCopy)

                // The statistics are changed in place, and the same object is re-posted so
                // observers of topicLiveData and statistics receive the new count.
                topicLiveData.value?.let {
                    it.statistics.apply {
                        this.commentCount += 1
                    }
                    topicLiveData.postValue(it)
                }

                errorPipeline.postValue(ErrorResponse().apply {
                    errorCode = "error_code_ok"
                    status = R.string.info_comment_success
                })
                // The draft is cleared only on success, so a failed post keeps it.
                commentDraft = null
            },
            { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    fun replyComment(content: String, replyTo: Int) {
        // A negative id is ignored. The target is searched in the hot cache first, then the latest
        // cache, among top-level comments and one level of children; if no match is found, nothing
        // is sent.
        if (replyTo < 0) return
        val replyToComment = hotCommentPagination.itemsCopy.firstNotNullOfOrNull {
            if (it.id == replyTo) {
                it
            } else {
                it.children.firstOrNull { child -> child.id == replyTo }
            }
        }
            ?: latestCommentPagination
                .itemsCopy
                .firstNotNullOfOrNull {
                    if (it.id == replyTo) {
                        it
                    } else {
                        it.children.firstOrNull { child -> child.id == replyTo }
                    }
                }
                ?: return
        // Only a top-level target is sent. If the match is a child (its parent is set), the call
        // is logged and nothing is posted.
        if (replyToComment.parent == null) {
            val parent = replyToComment.id
            ContentRepository.postArticle(topicId, content, parentId = parent).subscribeSingle(
                {
                    val reply = Comment(
                        id = it.id,
                        author = UserRepository.currentUser.value
                            ?: User(uid = UserRepository.token ?: ""),
                        content = content,
                        parent = replyToComment,
                        region = it.region
                    )
                    // Replaces the parent with a copy whose child count is one higher and whose
                    // children list starts with the new reply; the copy is then written into both
                    // caches.
                    val updatedComment = replyToComment.copy(
                        totalChildrenCount = replyToComment.totalChildrenCount + 1,
                        children = replyToComment.children.toMutableList().apply {
                            add(0, reply)
                        }
                    )
                    hotCommentPagination.updateItem(updatedComment)
                    latestCommentPagination.updateItem(updatedComment)
                    hotCommentList.postValue(hotCommentPagination.itemsCopy)
                    latestCommentList.postValue(latestCommentPagination.itemsCopy)

                    topicLiveData.value?.let {
                        it.statistics.apply {
                            this.commentCount += 1
                        }
                        topicLiveData.postValue(it)
                    }

                    errorPipeline.postValue(ErrorResponse().apply {
                        errorCode = "error_code_ok"
                        status = R.string.info_comment_success
                    })

                    commentDraft = null
                },
                { errorPipeline.postValue(it) }
            ).addToDisposables(this)
        } else {
            log("Invalid path")
        }
    }

    /**
     * On success the comment is removed from both caches and the topic count drops by exactly one,
     * however many children the comment had.
     */
    fun deleteComment(comment: Comment) {
        ContentRepository.delete(comment.id).subscribeCompletable(
            {
                hotCommentPagination.removeItem(comment)
                hotCommentList.postValue(hotCommentPagination.itemsCopy)

                latestCommentPagination.removeItem(comment)
                latestCommentList.postValue(latestCommentPagination.itemsCopy)

                topicLiveData.value?.let {
                    it.statistics.apply {
                        this.commentCount -= 1
                    }
                    topicLiveData.postValue(it)
                }
            },
            { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Applies deletions reported from elsewhere without any network call. The count comes from the
     * caller and may differ from commentIds.size; for example, ids [5] with count 3 lowers
     * commentCount by 3.
     */
    fun syncDeletedComments(commentIds: List<Int>, count: Int) {
        hotCommentPagination.removeItemsByIds(commentIds)
        hotCommentList.postValue(hotCommentPagination.itemsCopy)

        latestCommentPagination.removeItemsByIds(commentIds)
        latestCommentList.postValue(latestCommentPagination.itemsCopy)

        topicLiveData.value?.let {
            it.statistics.apply {
                this.commentCount -= count
            }
            topicLiveData.postValue(it)
        }
    }

    fun changeCommentLikeState(comment: Comment) {
        // Asks for the opposite of the current state, and the state the server returns decides the
        // result. likeCount moves by one from the value on the passed comment, for example 10
        // becomes 11 when liking.
        ContentRepository.fetchState(
            replyId = comment.id,
            liking = !comment.isLiking
        ).subscribeSingle(
            { isLiking ->
                val copy = comment.copy(
                    likeCount = if (isLiking) comment.likeCount + 1 else comment.likeCount - 1,
                    isLiking = isLiking
                )
                // For a child comment, its parent is found by id in each cache and rebuilt with
                // the matching child replaced. A cache that lacks that parent is left unchanged.
                if (copy.parent != null) {
                    hotCommentPagination.itemsCopy.firstOrNull {
                        it.id == copy.parent.id
                    }?.let { parent ->
                        hotCommentPagination.updateItem(
                            parent.copy(
                                children = parent.children.map {
                                    if (it.id == copy.id) {
                                        copy
                                    } else {
                                        it
                                    }
                                }
                            )
                        )
                    }
                    latestCommentPagination.itemsCopy.firstOrNull {
                        it.id == copy.parent.id
                    }?.let { parent ->
                        latestCommentPagination.updateItem(
                            parent.copy(
                                children = parent.children.map {
                                    if (it.id == copy.id) {
                                        copy
                                    } else {
                                        it
                                    }
                                }
                            )
                        )
                    }
                } else {
                    // A top-level comment is swapped directly in both caches.
                    hotCommentPagination.updateItem(copy)
                    latestCommentPagination.updateItem(copy)
                }
                hotCommentList.postValue(hotCommentPagination.itemsCopy)
                latestCommentList.postValue(latestCommentPagination.itemsCopy)
            },
            { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Returns the liking state the UI should show. While a toggle is in flight it returns the
     * current state unchanged; otherwise it starts a toggle and returns the expected new state.
     * With no topic loaded it returns false.
     */
    fun changeTopicLikeState(): Boolean {
        return topicLiveData.value?.copy()?.let {
            request?.let { request ->
                if (!request.isDisposed) {
                    return it.userStates.liking
                }
            }
            // Sends the inverted state, and the topic that comes back is posted as the new
            // topicLiveData value.
            request = TopicRepository.updateTopicLike(it, !it.userStates.liking)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle(
                    {
                        topicLiveData.postValue(it)
                    },
                    {
                        errorPipeline.postValue(it)
                    }
                )
            // Registered with the ViewModel's disposables so the request is released when the
            // ViewModel is cleared.
            request?.addToDisposables(this)
            !it.userStates.liking
        } ?: false
    }
}
