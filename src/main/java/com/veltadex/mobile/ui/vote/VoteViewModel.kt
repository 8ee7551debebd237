/*
 * Backs a vote detail screen. It loads one vote by id, then refreshes two comment caches, one
 * sorted hot and one by time, and exposes each as LiveData. Like toggles, new comments, replies
 * and deletions go through the repositories. On success, the handlers patch the matching cache
 * entries, repost both lists and adjust the vote's comment count in place. Failures and comment
 * success notices both go out through errorPipeline, and every subscription is registered with
 * addToDisposables on this view model.
 */
package com.veltadex.mobile.ui.vote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.Article
import app.model.Choice
import app.model.Comment
import app.model.CommentDraft
import app.model.User
import app.model.Vote
import app.model2.ErrorResponse
import app.repository.ContentRepository
import app.repository.UserRepository
import app.repository.VoteRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.util.Logger

/**
 * Loading starts in the init block at construction, so observers attached later still receive the
 * vote and comment lists once the requests finish.
 */
class VoteViewModel(val voteId: Int) : ApiViewModel() {

    /**
     * Holds the latest Vote. The count handlers mutate its statistics in place and repost the same
     * instance, which still notifies observers because LiveData does not compare values.
     */
    val voteLiveData = MutableLiveData<Vote>()

    /**
     * Set by callers and reset to null only after a comment or reply has been posted successfully.
     */
    var commentDraft: CommentDraft? = null

    /**
     * Re-emits on every post to voteLiveData, including reposts of the same vote after a comment
     * count change.
     */
    val statistics: LiveData<Article.Statistics> = Transformations.map(voteLiveData) {
        it.statistics
    }

    val hotCommentList = MutableLiveData<List<Comment>>()
    val latestCommentList = MutableLiveData<List<Comment>>()

    /**
     * Only an explicit false hides commenting; a missing user, missing permissions object or null
     * flag all yield true.
     */
    val hasCommentPermission: LiveData<Boolean> = Transformations.map(UserRepository.currentUser) {
        it?.permissions?.comment ?: true
    }

    /**
     * Carries failures and also success notices, which have errorCode "error_code_ok" and a string
     * resource in status.
     */
    val errorPipeline = MutableLiveData<ErrorResponse>()

    /**
     * Tracks only the article like request, so changeArticleLikeState can refuse to start a second
     * one while the first is still running.
     */
    private var request: Disposable? = null

    /**
     * Both caches page this vote's comments under different sort names. Every mutation below is
     * applied to both so the two lists stay aligned.
     */
    private val hotCommentPagination: ContentRepository.ArtTagListCache =
        ContentRepository.ArtTagListCache(voteId, Comment.SortType.Hot.webName, null)
    private val latestCommentPagination: ContentRepository.ArtTagListCache =
        ContentRepository.ArtTagListCache(voteId, Comment.SortType.Time.webName, null)

    /**
     * Creates the view model by reflection through a constructor taking a primitive int
     * (Int::class.java). A class without such a constructor makes getConstructor throw
     * NoSuchMethodException.
     */
    class Factory(private val voteId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(Int::class.java)
                .newInstance(voteId)
        }
    }

    init {
        fetchData()
    }

    /**
     * Returns the like state the caller should show: false with no vote loaded, the unchanged
     * state while a request is running, otherwise the requested new state.
     */
    fun changeArticleLikeState(): Boolean {
        val vote = voteLiveData.value?.copy() ?: return false
        // A disposable that is not yet disposed means the previous toggle has not finished, so the
        // tap is ignored.
        request?.let {
            if (!it.isDisposed) {
                // A request is currently in progress; let's ignore this request.
                return vote.userStates.liking
            }
        }
        // The request is sent with the flipped state. The server's Vote replaces the current one
        // on success; on failure voteLiveData is left as it was.
        request = VoteRepository
            .setVoted(vote, !vote.userStates.liking)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle(
                { voteLiveData.postValue(it) },
                { errorPipeline.postValue(it) }
            )
            .also { it.addToDisposables(this) }
        // Example: with liking false, this sends true and returns true before the server replies,
        // even if the request later fails.
        return !vote.userStates.liking
    }

    /**
     * Requests the opposite of the comment's current like state. The boolean in the response is
     * taken as the new state.
     */
    fun changeCommentLikeState(comment: Comment) {
        ContentRepository
            .fetchState(comment.id, !comment.isLiking)
            .subscribeSingle(
                {
                    // Example: likeCount 4 with a response of true gives 5 and isLiking true; a
                    // response of false gives 3.
                    val n = comment.copy(
                        likeCount = comment.likeCount + if (it) 1 else -1,
                        isLiking = it
                    )
                    // A reply lives inside its root's children, so the root is found in each cache
                    // by parent id and rebuilt with the reply swapped in. A cache without that
                    // root is left untouched.
                    if (n.parent != null) {
                        val parentCommentHot = hotCommentPagination.itemsCopy.indexOfFirst {
                            it.id == n.parent!!.id
                        }.let { ix ->
                            if (ix != -1) {
                                hotCommentPagination.itemsCopy[ix].copy(
                                    children = hotCommentPagination.itemsCopy[ix].children.map { child ->
                                        if (child.id == n.id) n else child
                                    }
                                )
                            } else null
                        }
                        parentCommentHot?.let {
                            hotCommentPagination.updateItem(it)
                        }
                        val parentCommentLatest = latestCommentPagination.itemsCopy.indexOfFirst {
                            it.id == n.parent!!.id
                        }.let { ix ->
                            if (ix != -1) {
                                latestCommentPagination.itemsCopy[ix].copy(
                                    children = latestCommentPagination.itemsCopy[ix].children.map { child ->
                                        if (child.id == n.id) n else child
                                    }
                                )
                            } else null
                        }
                        parentCommentLatest?.let {
                            latestCommentPagination.updateItem(it)
                        }
                    } else {
                        // A root comment is replaced directly in both caches.
                        hotCommentPagination.updateItem(n)
                        latestCommentPagination.updateItem(n)
                    }
                    // Both lists are reposted whichever cache actually changed.
                    hotCommentList.postValue(hotCommentPagination.itemsCopy)
                    latestCommentList.postValue(latestCommentPagination.itemsCopy)
                },
                { errorPipeline.postValue(it) }
            )
            .also { it.addToDisposables(this) }
    }

    /**
     * displayContent is sent as optionId and kept as the local comment's columnIndex, or an empty
     * string when null.
     */
    fun commentArticle(content: String, displayContent: String? = null) {
        ContentRepository
            .postArticle(
                articleId = voteId,
                content = content,
                optionId = displayContent
            )
            .subscribeSingle(
                {
                    // When no current user is loaded, the author is a User built from the stored
                    // token instead.
                    val user =
                        UserRepository.currentUser.value ?: User(UserRepository.token ?: "")
                    // The local comment takes its id and region from the response; region fills
                    // recommendTime.
                    val comment = Comment(
                        id = it.id,
                        author = user,
                        content = content,
                        columnIndex = displayContent ?: "",
                        recommendTime = it.region
                    )
                    // Inserted at index 0 of each cache's backing list, so the new comment shows
                    // first in both sort orders without a reload.
                    hotCommentPagination.items.add(0, comment)
                    latestCommentPagination.items.add(0, comment)
                    hotCommentList.postValue(hotCommentPagination.itemsCopy)
                    latestCommentList.postValue(latestCommentPagination.itemsCopy)
                    // The count is raised only if a vote is already loaded.
                    voteLiveData.value?.let { vote ->
                        vote.statistics.commentCount += 1
                        voteLiveData.postValue(vote)
                    }
                    // Success is reported through errorPipeline, with the status field set to the
                    // success string resource.
                    ErrorResponse()
                        .also { error ->
                            error.errorCode = "error_code_ok"
                            error.status = R.string.info_comment_success
                            errorPipeline.postValue(error)
                        }
                    commentDraft = null
                },
                {
                    errorPipeline.postValue(it)
                }
            )
            .also {
                it.addToDisposables(this)
            }
    }

    /**
     * Deletes on the server first and changes local state only after the request completes.
     */
    fun deleteComment(comment: Comment) {
        ContentRepository
            .delete(comment.id)
            .subscribeCompletable(
                {
                    hotCommentPagination.removeItem(comment)
                    hotCommentList.postValue(hotCommentPagination.itemsCopy)
                    latestCommentPagination.removeItem(comment)
                    latestCommentList.postValue(latestCommentPagination.itemsCopy)
                    // The count always drops by exactly one here.
                    voteLiveData.value?.let { vote ->
                        vote.statistics.commentCount -= 1
                        voteLiveData.postValue(vote)
                    }
                },
                { errorPipeline.postValue(it) }
            ).also { it.addToDisposables(this) }
    }

    /**
     * Each call starts a fresh vote fetch and then refreshes both caches, so it can also serve as
     * a full reload.
     */
    fun fetchData() {
        VoteRepository
            .fetchActivity(voteId)
            .subscribeSingle(
                {
                    voteLiveData.postValue(it)
                    // When hasTwoChoices() is true, both caches are flagged exhausted before they
                    // are refreshed.
                    hotCommentPagination.exhausted = it.hasTwoChoices()
                    latestCommentPagination.exhausted = it.hasTwoChoices()
                    // Comments are refreshed only after the vote arrives, so a failed vote fetch
                    // leaves the comment lists unloaded.
                    fetchCommentList()
                },
                { errorPipeline.postValue(it) }
            )
            .also { it.addToDisposables(this) }
    }

    /**
     * Runs two independent refreshes. Either can fail on its own and post its own error.
     */
    private fun fetchCommentList() {
        hotCommentPagination
            .refresh()
            .subscribeSingle(
                { hotCommentList.postValue(it) },
                { errorPipeline.postValue(it) }
            )
            .also { it.addToDisposables(this) }
        latestCommentPagination
            .refresh()
            .subscribeSingle(
                { latestCommentList.postValue(it) },
                { errorPipeline.postValue(it) }
            )
            .also { it.addToDisposables(this) }
    }

    /**
     * Loads the next page of one cache and posts that cache's result to the matching list.
     */
    fun loadCommentList(sortType: Comment.SortType) {
        val listCache = when (sortType) {
            Comment.SortType.Hot -> hotCommentPagination
            Comment.SortType.Time -> latestCommentPagination
        }
        // Returns without a request once the cache reports no next page.
        if (!listCache.hasNextPage()) return
        listCache
            .loadMore()
            .subscribeSingle(
                {
                    when (sortType) {
                        Comment.SortType.Hot -> hotCommentList.postValue(it)
                        Comment.SortType.Time -> latestCommentList.postValue(it)
                    }
                },
                {
                    errorPipeline.postValue(it)
                }
            )
            .also { it.addToDisposables(this) }
    }

    /**
     * Replies are attached only to root comments already held in one of the caches.
     */
    fun replyComment(content: String, commentId: Int) {
        // Negative ids are ignored. The target is then searched among hot roots, hot replies,
        // latest roots and latest replies, in that order; if nothing matches, nothing is sent.
        if (commentId < 0) return
        (hotCommentPagination.itemsCopy.find { it.id == commentId } ?: run {
            // Find sub comment
            hotCommentPagination.itemsCopy.firstNotNullOfOrNull { root ->
                root.children.find { it.id == commentId }
            }
        } ?: latestCommentPagination.itemsCopy.find { it.id == commentId } ?: run {
            // Find sub comment
            latestCommentPagination.itemsCopy.firstNotNullOfOrNull { root ->
                root.children.find { it.id == commentId }
            }
        })?.let { comment ->
            if (comment.parent != null) {
                // A match with a parent set is a reply, so nothing is posted and only an error is
                // logged.
                Logger.error("Invalid path")
            } else {
                ContentRepository
                    .postArticle(
                        articleId = voteId,
                        content = content,
                        parentId = comment.id
                    )
                    .subscribeSingle(
                        {
                            val user =
                                UserRepository.currentUser.value ?: User(
                                    UserRepository.token ?: ""
                                )
                            // The reply points to its root through replyTo. The author falls back
                            // to the token-based User as in commentArticle.
                            val reply = Comment(
                                id = it.id,
                                author = user,
                                content = content,
                                recommendTime = it.region,
                                replyTo = comment
                            )
                            // Example: a root with totalChildrenCount 2 becomes 3, with the new
                            // reply first in children.
                            val rootComment = comment.copy(
                                totalChildrenCount = comment.totalChildrenCount + 1,
                                children = comment.children.toMutableList().also { children ->
                                    children.add(0, reply)
                                }
                            )
                            // The same rebuilt root, copied from whichever cache matched first, is
                            // written into both caches.
                            hotCommentPagination.updateItem(rootComment)
                            latestCommentPagination.updateItem(rootComment)
                            hotCommentList.postValue(hotCommentPagination.itemsCopy)
                            latestCommentList.postValue(latestCommentPagination.itemsCopy)
                            // As with a new top-level comment, the vote count rises by one only if
                            // a vote is loaded.
                            voteLiveData.value?.let { vote ->
                                vote.statistics.commentCount += 1
                                voteLiveData.postValue(vote)
                            }
                            // Reuses the success notice from commentArticle so the view reacts the
                            // same way to both.
                            ErrorResponse()
                                .also { error ->
                                    error.errorCode = "error_code_ok"
                                    error.status = R.string.info_comment_success
                                    errorPipeline.postValue(error)
                                }
                            // The draft is cleared only on success, so a failed reply keeps it.
                            commentDraft = null
                        },
                        {
                            errorPipeline.postValue(it)
                        }
                    )
                    .also {
                        it.addToDisposables(this)
                    }
            }
        }
    }

    /**
     * Applies deletions without any request. deletedCount is subtracted as given, however many of
     * deletedIds were found in the caches.
     */
    fun syncDeletedComments(deletedIds: List<Int>, deletedCount: Int) {
        hotCommentPagination.removeItemsByIds(deletedIds)
        hotCommentList.postValue(hotCommentPagination.itemsCopy)
        latestCommentPagination.removeItemsByIds(deletedIds)
        latestCommentList.postValue(latestCommentPagination.itemsCopy)
        voteLiveData.value?.let { vote ->
            vote.statistics.commentCount -= deletedCount
            voteLiveData.postValue(vote)
        }
    }

    /**
     * Sends the ids of the selected Choice objects. The returned Vote replaces the current one,
     * and errors go to errorPipeline.
     */
    fun vote(vote: Vote, choices: List<Choice>) {
        val choiceIds = choices.map {
            it.id
        }
        VoteRepository
            .submitChoices(vote, choiceIds)
            .subscribeSingle(
                {
                    voteLiveData.postValue(it)
                },
                { errorPipeline.postValue(it) }
            )
            .also { it.addToDisposables(this) }
    }

    /**
     * Same flow as vote, for callers that already hold the choice ids.
     */
    fun voteByIds(vote: Vote, choiceIds: List<String>) {
        VoteRepository
            .submitChoices(vote, choiceIds)
            .subscribeSingle(
                {
                    voteLiveData.postValue(it)
                },
                { errorPipeline.postValue(it) }
            )
            .also { it.addToDisposables(this) }
    }
}
