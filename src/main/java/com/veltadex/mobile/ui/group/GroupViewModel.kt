/*
 * Holds the comments of one group in two ranked caches, one ordered by time and one by hot or
 * recommend ranking, and publishes the cache matching currentSortType through commentList as
 * loading, success or error states. Construction calls fetchData, which refreshes both caches.
 * Like and delete requests edit both caches and then republish only the active one, so a later
 * sort switch shows the edit too. loadNext pages only the active cache and allows one pending page
 * request at a time. Errors from events, likes and deletes go to errorPipeline. Factory builds the
 * model with its group id.
 */
package com.veltadex.mobile.ui.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ActivityApi
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import app.repository.ActivityRepository
import io.reactivex.disposables.Disposable
import app.model.ActivityItem
import app.model.Comment
import app.model.Group2
import app.model.Vote
import com.veltadex.mobile.api.ApiClient
import app.repository.ContentRepository
import app.model2.ErrorResponse

class GroupViewModel(val groupId: Int) : ApiViewModel() {

    val commentList = MutableLiveData<ApiResponse<List<Comment>>>()

    val recommendVoteLiveData = MutableLiveData<Vote>()

    val recommendEvents = MutableLiveData<List<ActivityItem>>()

    val errorPipeline = MutableLiveData<ErrorResponse>()

    private var currentRequest: Disposable? = null

    /**
     * The recommended group opens on the Hot order and every other group opens on Time. Setting a
     * new value republishes the cached items of the chosen order at once, without a request, while
     * setting the same value posts nothing.
     */
    var currentSortType: Comment.SortType =
        if (groupId == Group2.recommended.id) Comment.SortType.Hot else Comment.SortType.Time
        set(value) {
            if (field != value) {
                when (value) {
                    Comment.SortType.Time -> {
                        commentList.postValue(
                            ApiResponse.success(
                                latestPagination.itemsCopy
                            )
                        )
                    }
                    Comment.SortType.Hot -> {
                        commentList.postValue(
                            ApiResponse.success(
                                hotPagination.itemsCopy
                            )
                        )
                    }
                    else -> {}
                }
            }
            field = value
        }

    private val latestPagination = ContentRepository.RankedListCache(groupId, "new")
    /**
     * For the recommended group the hot cache uses the "recommend" ranking key instead of "hot".
     */
    private val hotPagination: ContentRepository.RankedListCache =
        ContentRepository.RankedListCache(
            groupId,
            if (groupId == Group2.recommended.id) "recommend" else "hot"
        )


    /**
     * This block comes after both cache fields, so fetchData runs only once the caches it uses
     * exist.
     */
    init {
        fetchData()
    }

    private fun fetchGroupRecommendEvents() {
        ActivityRepository.fetchRecommendEvents(groupId).subscribeSingle(
                { recommendEvents.postValue(it) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Asks the server for the opposite like state and applies its answer. The count changes by one
     * from the value in the passed comment: 5 likes while not liking, with the server answering
     * true, gives 6.
     */
    fun changeCommentLikeState(comment: Comment) {
        ContentRepository.fetchState(comment.id, !comment.isLiking).subscribeSingle(
                { isLiking ->
                    val newLikeCount = if (isLiking) comment.likeCount + 1 else comment.likeCount - 1
                    val newComment = comment.copy(likeCount = newLikeCount, isLiking = isLiking)
                    val parent = newComment.parent
                    if (parent != null) {
                        // a reply is stored inside its parent, so the parent is replaced in both caches
                        val hotIndex = hotPagination.itemsCopy.indexOfFirst { it.id == parent.id }
                        // A parent found in only one cache is replaced only there, because an
                        // index of -1 skips that cache.
                        if (hotIndex != -1) {
                            val newParent = hotPagination.itemsCopy[hotIndex].run {
                                copy(children = children.map { if (it.id == newComment.id) newComment else it })
                            }
                            hotPagination.updateItem(newParent)
                        }
                        val latestIndex = latestPagination.itemsCopy.indexOfFirst { it.id == parent.id }
                        if (latestIndex != -1) {
                            val newParent = latestPagination.itemsCopy[latestIndex].run {
                                copy(children = children.map { if (it.id == newComment.id) newComment else it })
                            }
                            latestPagination.updateItem(newParent)
                        }
                    } else {
                        // A top-level comment is replaced in both caches, so each sort order shows
                        // the new count.
                        hotPagination.updateItem(newComment)
                        latestPagination.updateItem(newComment)
                    }
                    // Only the list for the active sort order is republished, and the other cache
                    // is shown when the sort changes.
                    if (currentSortType == Comment.SortType.Time) {
                        commentList.postValue(
                            ApiResponse.success(
                                latestPagination.itemsCopy
                            )
                        )
                    }
                    if (currentSortType == Comment.SortType.Hot) {
                        commentList.postValue(
                            ApiResponse.success(
                                hotPagination.itemsCopy
                            )
                        )
                    }
                },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Removes the comment from both caches only after the server confirms the delete, then
     * republishes the active list.
     */
    fun deleteComment(comment: Comment) {
        ContentRepository.delete(comment.id).subscribeCompletable(
                {
                    hotPagination.removeItem(comment)
                    latestPagination.removeItem(comment)
                    if (currentSortType == Comment.SortType.Time) {
                        commentList.postValue(
                            ApiResponse.success(
                                latestPagination.itemsCopy
                            )
                        )
                    }
                    if (currentSortType == Comment.SortType.Hot) {
                        commentList.postValue(
                            ApiResponse.success(
                                hotPagination.itemsCopy
                            )
                        )
                    }
                },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Loads recommend events only for real groups, not the two fixed entries. Each refresh posts
     * loading when it starts, and its success posts only when its cache is the active one. Either
     * refresh's error is posted whatever the sort order. For the recommended group, a successful
     * refresh of the latest cache also reloads the vote summary.
     */
    fun fetchData() {
        if (groupId !in listOf(Group2.recommended.id, Group2.latest.id)) {
            fetchGroupRecommendEvents()
        }

        hotPagination.refresh()
            .doOnSubscribe { commentList.postValue(ApiResponse.loading()) }
            .let {
                it.subscribeSingle(
                        {
                            if (currentSortType == Comment.SortType.Hot) {
                                commentList.postValue(ApiResponse.success(it))
                            }
                        },
                        { commentList.postValue(ApiResponse.error(it)) }
                ).addToDisposables(this)
            }

        latestPagination.refresh()
            .doOnSubscribe { commentList.postValue(ApiResponse.loading()) }
            .let {
                it.subscribeSingle(
                        {
                            if (currentSortType == Comment.SortType.Time) {
                                commentList.postValue(ApiResponse.success(it))
                            }
                            if (groupId == Group2.recommended.id) {
                                refreshRecommendVote(null)
                            }
                        },
                        { commentList.postValue(ApiResponse.error(it)) }
                ).addToDisposables(this)
            }
    }

    /**
     * Pages the cache of the active sort order when it reports a next page.
     */
    fun loadNext() {
        val pagination =
            if (currentSortType == Comment.SortType.Time) latestPagination else hotPagination
        if (pagination.hasNextPage()) {
            // A request still running blocks a new one, so repeated calls while scrolling start at
            // most one page load.
            if (currentRequest == null || currentRequest!!.isDisposed) {
                currentRequest = pagination.loadMore()
                    .doOnSubscribe { commentList.postValue(ApiResponse.loading()) }
                    .let {
                        it.subscribeSingle(
                            { commentList.postValue(ApiResponse.success(it)) },
                            { commentList.postValue(ApiResponse.error(it)) }
                        )
                    }
                // Registers the request for disposal with the model, while currentRequest still
                // tracks it for the in-flight check.
                currentRequest?.let { it.addToDisposables(this) }
            }
        }
    }

    /**
     * Fetches the "voting" activity summary for focusId and converts it to a Vote. Errors are
     * ignored, so recommendVoteLiveData keeps its last value.
     */
    fun refreshRecommendVote(focusId: Int?) {
        ApiClient.getInstance()
                    .create(ActivityApi::class.java)
                    .fetchActivitySummary(null, focusId, "voting", null)
                    .map { Vote.fromListItem(it) }.subscribeSingle(
                { recommendVoteLiveData.postValue(it) },
                {}
        ).addToDisposables(this)
    }

    /**
     * Creates the model by reflection through a constructor taking a primitive int, which
     * GroupViewModel has. A class without such a constructor makes getConstructor throw.
     */
    class Factory(val id: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(Int::class.java).newInstance(id)
        }
    }
}
