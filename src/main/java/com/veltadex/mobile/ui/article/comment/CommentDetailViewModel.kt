/*
 * Loads one comment with its host (an article, a vote or topic event, or a group) and a paged list
 * of its replies, then keeps these in LiveData for the screen. The root comment is fetched once at
 * construction, and its host type picks both the host request and the pagination cache, which is
 * assigned only inside that success callback. Like, delete, load-more and submit actions then edit
 * the root comment or the cache and repost the cache's copy to secondaryCommentList. Failures, and
 * also a successful submit, are posted to errorPipeline.
 */
package com.veltadex.mobile.ui.article.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ActivityApi as EventApi
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import io.reactivex.disposables.Disposable
import app.model.Comment
import app.model.CommentDraft
import app.model.CommentGroupInfo
import app.model.Topic
import app.model.User
import app.model.Vote
import app.model2.ErrorResponse
import app.repository.ArticleRepository
import app.repository.ContentRepository
import app.repository.GroupRepository
import app.repository.UserRepository

/**
 * commentId is the root comment shown on the screen; a highlightId of 0 or below means no reply
 * should be pulled to the top.
 */
class CommentDetailViewModel(val commentId: Int, val highlightId: Int = 0) : ApiViewModel() {

    /**
     * Holds whatever the article request returns, or a Vote or Topic built from an event; no
     * branch shown here posts a host for groups.
     */
    val host: MutableLiveData<Any> = MutableLiveData<Any>()
    val comment: MutableLiveData<Comment?> = MutableLiveData<Comment?>()
    val secondaryCommentList: MutableLiveData<List<Comment>> = MutableLiveData<List<Comment>>()
    val deletedComments: MutableLiveData<Comment> = MutableLiveData<Comment>()

    /**
     * Counts as allowed when there is no current user or the user has no permissions object.
     */
    val hasCommentPermission: LiveData<Boolean> =
        Transformations.map(UserRepository.currentUser) {
            it?.permissions?.comment ?: true
        }

    /**
     * Assigned only in the success callback of the root-comment fetch, so the other actions need
     * that fetch to have finished first.
     */
    lateinit var pagination: ContentRepository.PagedCache
    /**
     * The most recent load-more subscription, kept so that a second page request waits until it is
     * disposed.
     */
    private var request: Disposable? = null

    /**
     * Carries failures and also the success notice from submitComment, so observers have to read
     * errorCode.
     */
    val errorPipeline = MutableLiveData<ErrorResponse>()
    var commentDraft: CommentDraft? = null

    /**
     * Loading starts as soon as the view model is built; no separate call is needed.
     */
    init {
        fetchComment()
    }

    private fun fetchComment() {
        addToDisposables(
            ContentRepository.fetchItem(commentId)
                .subscribeSingle(
                    {
                        comment.postValue(it)
                        // The cache type and sort depend on the host: Article and Event sort by
                        // time, Group uses "new". Each gets the host id plus the root comment id.
                        pagination = when (it.hostType) {
                            Comment.HostType.Article -> {
                                addToDisposables(
                                    ArticleRepository.getArticle(it.hostId)
                                        .subscribeSingle(
                                            host::postValue,
                                            errorPipeline::postValue
                                        ),
                                    this
                                )
                                ContentRepository.ArticleListCache(
                                    it.hostId,
                                    Comment.SortType.Time.webName,
                                    it.id
                                )
                            }
                            // Only "voting" and "topic" events become a host; any other
                            // activityType yields null, so neither host nor comment is reposted.
                            Comment.HostType.Event -> {
                                addToDisposables(
                                    ApiClient.getInstance().getApi(EventApi::class.java)
                                        .getActivity(null, it.hostId)
                                        .subscribeSingle(
                                            { detailEvent ->
                                                detailEvent.let { event ->
                                                    when (event.activityType) {
                                                        "voting" -> Vote.fromDetailItem(detailEvent)
                                                        "topic" -> Topic.fromDetailItem(detailEvent)
                                                        else -> null
                                                    }
                                                }?.also { event ->
                                                    host.postValue(event)
                                                    // Here it is still the root comment from the outer
                                                    // callback. A missing groupInfo is replaced by an
                                                    // empty one so the event can be attached and the
                                                    // comment posted a second time.
                                                    val groupInfo = it.groupInfo ?: CommentGroupInfo()
                                                    this.comment.postValue(
                                                        it.copy(
                                                            groupInfo = groupInfo.copy(
                                                                event = event
                                                            )
                                                        )
                                                    )
                                                }
                                            },
                                            errorPipeline::postValue
                                        ),
                                    this
                                )
                                ContentRepository.ArtTagListCache(
                                    it.hostId,
                                    Comment.SortType.Time.webName,
                                    it.id
                                )
                            }
                            Comment.HostType.Group -> {
                                ContentRepository.RankedListCache(it.hostId, "new", it.id)
                            }
                        }

                        // The first page is requested right after the cache is chosen, at the same
                        // time as the host request, so the two can finish in either order.
                        addToDisposables(
                            pagination.refresh().subscribeSingle(
                                { commentList ->
                                    // The highlighted reply is not on the first page: fetch it and put it on top.
                                    if (highlightId > 0 && commentList.none { it.id == highlightId }) {
                                        // Example: with highlightId 42 and replies 10, 11 and 12
                                        // on page one, reply 42 is fetched alone and inserted at
                                        // index 0 of the cache's items.
                                        addToDisposables(
                                            ContentRepository.fetchItem(highlightId)
                                                .subscribeSingle(
                                                    {
                                                        pagination.items.add(0, it)
                                                        secondaryCommentList.postValue(pagination.itemsCopy)
                                                    },
                                                    {
                                                        // If the highlighted reply cannot be loaded, the
                                                        // plain first page is still posted so the list does
                                                        // not stay empty.
                                                        errorPipeline.postValue(it)
                                                        secondaryCommentList.postValue(commentList)
                                                    }
                                                ),
                                            this
                                        )
                                    } else
                                        secondaryCommentList.postValue(commentList)
                                },
                                errorPipeline::postValue
                            ),
                            this
                        )
                    },
                    errorPipeline::postValue
                ),
            this
        )
    }

    fun changeCommentLikeState(comment: Comment) {
        addToDisposables(
            ContentRepository.fetchState(comment.id, !comment.isLiking)
                .subscribeSingle(
                    {
                        // The count follows the state returned by fetchState, not the one
                        // requested. Example: likeCount 5 and isLiking false sends true; a result
                        // of true gives 6 and isLiking true.
                        val count = with(comment) { if (it) likeCount + 1 else likeCount - 1 }
                        val itemNew = comment.copy(likeCount = count, isLiking = it)
                        // The root comment lives only in comment, so only replies go through
                        // pagination.
                        if (comment.id == commentId) this.comment.postValue(itemNew)
                        else {
                            pagination.updateItem(itemNew)
                            secondaryCommentList.postValue(pagination.itemsCopy)
                        }
                    },
                    errorPipeline::postValue
                ),
            this
        )
    }

    fun deleteComment(comment: Comment) {
        addToDisposables(
            ContentRepository.delete(comment.id)
                .subscribeCompletable(
                    {
                        // Observers hear of every successful delete. Deleting the root posts null
                        // to comment and leaves the reply list unchanged.
                        deletedComments.postValue(comment)
                        if (comment.id != commentId) {
                            pagination.removeItem(comment)
                            secondaryCommentList.postValue(pagination.itemsCopy)
                        } else this@CommentDetailViewModel.comment.postValue(null)
                    },
                    errorPipeline::postValue
                ),
            this
        )
    }

    fun loadCommentList() {
        // Before the root comment has loaded there is no cache, and the call does nothing.
        if (::pagination.isInitialized) {
            if (pagination.hasNextPage()) {
                // A page still loading keeps the next call from asking for the same page again.
                if (request == null || request?.isDisposed == true) {
                    // The subscription is saved in request so the guard above can see that a load
                    // is still running.
                    addToDisposables(
                        pagination.loadMore().subscribeSingle(
                            { secondaryCommentList.postValue(it) },
                            errorPipeline::postValue
                        ).also { request = it },
                        this
                    )
                }
            }
        }
    }

    /**
     * Does nothing until the root comment has loaded; the host type of that comment picks the
     * endpoint.
     */
    fun submitComment(content: String, parentId: Int? = null, replyToId: Int? = null) {
        comment.value?.also { comment ->
            val request = when (comment.hostType) {
                Comment.HostType.Article -> {
                    ContentRepository.postComment(
                        comment.hostId,
                        content,
                        replyToId,
                        parentId
                    )
                }
                // Event hosts post through postArticle with the same argument order as the article
                // branch.
                Comment.HostType.Event -> {
                    ContentRepository.postArticle(
                        comment.hostId,
                        content,
                        replyToId,
                        parentId
                    )
                }
                // Group replies go to GroupRepository, not ContentRepository.
                Comment.HostType.Group -> {
                    GroupRepository.createComment(
                        comment.hostId,
                        content,
                        replyToId,
                        parentId
                    )
                }
            }
            addToDisposables(
                request.subscribeSingle(
                    {
                        // A positive parentId makes the root comment the parent; null or 0 leaves
                        // the new comment without a parent.
                        val parentNew = if ((parentId ?: 0) > 0) comment else null
                        // The replied-to comment is looked up only among replies already in the
                        // list; an id that has not been loaded gives null.
                        val replyToNew = replyToId?.takeIf { it > 0 }?.let { id ->
                            secondaryCommentList.value?.firstOrNull { it.id == id }
                        }
                        // When there is no current user, a User is built from the stored token, or
                        // from an empty string when there is no token.
                        val userNew = UserRepository.currentUser.value
                            ?: User(uid = UserRepository.token ?: "")
                        val commentNew =
                            Comment(
                                id = it.id,
                                author = userNew,
                                content = content,
                                replyTo = replyToNew,
                                parent = parentNew,
                                region = it.region
                            )
                        // The new reply is put at the top of the local cache and not reloaded from
                        // the server, so it appears at once.
                        pagination.items.add(0, commentNew)
                        secondaryCommentList.postValue(pagination.itemsCopy)
                        // Success travels on the error channel with errorCode "error_code_ok" and
                        // a string resource in status.
                        errorPipeline.postValue(ErrorResponse().apply {
                            errorCode = "error_code_ok"
                            status = R.string.info_comment_success
                        })
                        // The draft is cleared only after success; a failed post keeps it.
                        commentDraft = null
                    },
                    errorPipeline::postValue
                ),
                this
            )
        }
    }
}
