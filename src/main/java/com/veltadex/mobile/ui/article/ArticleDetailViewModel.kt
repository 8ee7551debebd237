/*
 * Backs an article detail screen by loading an article and its opinions, tags, related items,
 * comments and video recommendations, and exposing each result as LiveData for the UI to observe.
 * The `article` LiveData is the hub: statistics, type and first source are mapped from it, and the
 * like, collect, comment, read, attitude and subscribe actions each post a rebuilt or updated
 * article back into it. Comments live in two paginated caches, hot and latest; every comment
 * change is applied to both, and then copies of both are republished. Failures and some success
 * notices go through errorPipeline. A forever observer on the current user refetches on login and
 * is removed in onCleared.
 */
package com.veltadex.mobile.ui.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.veltadex.mobile.BuildConfig
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import api.AdminApi
import app.model.ActivityItem
import app.model.Article
import app.model.ArticleAttitude
import app.model.ArticleOpinion
import app.model.ArticleTag
import app.model.CollectionFolder
import app.model.Comment
import app.model.CommentDraft
import app.model.ContributeType
import app.model.SearchRecommendations
import app.model.Source
import app.model.TextSize
import app.model.User
import app.model2.ErrorResponse
import app.repository.ArticleRepository
import com.veltadex.mobile.data.ArticleRepository as OpinionRepository
import app.repository.CollectRepository as CollectionRepository
import app.repository.ContentRepository
import app.repository.SearchRepository
import app.repository.SubscriptionRepository
import app.repository.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.veltadex.mobile.api.ApiClient
import app.util.Logger

class ArticleDetailViewModel(
        val articleId: Int
) : ApiViewModel() {

    /**
     * Shared handle for the collect and like requests. While it is not disposed, both methods
     * refuse to start another request and just return the current state.
     */
    private var request: Disposable? = null
    val article = MutableLiveData<ApiResponse<Article>>()
    val articleOpinions = MutableLiveData<ApiResponse<List<ArticleOpinion>>>()
    /**
     * Recomputed on every article emission. While `article` holds loading or error, data is null,
     * so this emits null, as do articleType and articleSource.
     */
    val articleStatistics = Transformations.map(article) { it.data?.statistics }
    val articleTags = MutableLiveData<ApiResponse<List<ArticleTag>>>()
    val articleType = Transformations.map(article) { it.data?.type }
    val articleSource = Transformations.map(article) { it.data?.sources?.firstOrNull() }
    val relativeArticles = MutableLiveData<List<Article>>()
    val relativeEvents = MutableLiveData<List<ActivityItem>>()
    val hotCommentList = MutableLiveData<List<Comment>>()
    val latestCommentList = MutableLiveData<List<Comment>>()
    val recommendVideoList = MutableLiveData<List<Article>>()
    val relatedSearch = MutableLiveData<SearchRecommendations>()
    val userFontSize = MutableLiveData<TextSize>()
    /**
     * Falls back to true when there is no current user or the user has no comment permission set.
     */
    val hasCommentPermission = Transformations.map(UserRepository.currentUser) { it?.permissions?.comment ?: true }
    val errorPipeline = MutableLiveData<ErrorResponse>()
    /**
     * Captured once at construction and never updated. If the view model starts logged out, every
     * later non-null user emission triggers the three refetches below. If it starts logged in,
     * observeForever's immediate delivery of that user does not refetch.
     */
    private val currentLoginState = UserRepository.currentUser.value != null
    private val loginObserver = Observer<User?> { user ->
        if (!currentLoginState && user != null) {
            fetchArticleDetail()
            fetchArticleOpinions()
            fetchArticleTags()
        }
    }

    /**
     * The hot and latest caches take the same article id but a different sort name, so they page
     * independently and can hold the same comment at once.
     */
    val hotCommentPagination =
            ContentRepository.ArticleListCache(
                    articleId, Comment.SortType.Hot.webName, null
            )
    val latestCommentPagination =
            ContentRepository.ArticleListCache(
                    articleId, Comment.SortType.Time.webName, null
            )
    /**
     * Created only on first use, which is either the lastPlayedArticleId setter or a video list
     * fetch.
     */
    private val recommendVideoPagination by lazy {
        ArticleRepository.VideoArticleSource(articleId)
    }

    var commentDraft: CommentDraft? = null
    var readingStartTime = -1L
    /**
     * On the first assignment, when the previous value is null, this also loads the recommendation
     * list. Later assignments only pass the new id to the video source. Setting it back to null
     * and then to an id loads the list again.
     */
    var lastPlayedArticleId: Int? = null
        set(value) {
            val isFirstLoadedVideo = field == null
            field = value
            recommendVideoPagination.lastPlayedId = field
            if (isFirstLoadedVideo) fetchRecommendVideoList()
        }

    /**
     * Only the detail fetch chains further work. Comments, video recommendations and related
     * search load after the article itself succeeds.
     */
    init {
        fetchArticleDetail()
        fetchArticleOpinions()
        fetchArticleTags()
        fetchArticleRelatives()
        UserRepository.currentUser.observeForever(loginObserver)
    }

    /**
     * Called only from fetchArticleDetail, and only when the article reports
     * hasSearchRecommendation.
     */
    private fun loadRelatedSearch(article: Article) {
        SearchRepository.fetchArticle(article).subscribeSingle(
                { relatedSearch.postValue(it) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Checks only the first source's id against the repository's subscription map. Every source
     * sharing that id gets the cached flag. Example: sources [id 5, id 7] with map {5: true} gives
     * id 5 isSubscribed true and leaves id 7 as it was. Nothing is posted if the map lacks id 5 or
     * no article is loaded.
     */
    private fun syncSubscriptionStates() {
        article.value?.data?.let { article ->
            val source = article.sources.firstOrNull() ?: return
            if (SubscriptionRepository.subscriptionStates.containsKey(source.sourceId)) {
                val newList = article.sources.map {
                    if (it.sourceId == source.sourceId) {
                        it.copy(isSubscribed = SubscriptionRepository.subscriptionStates[it.sourceId] ?: false)
                    } else {
                        it
                    }
                }
                this.article.postValue(ApiResponse.success(article.copy(sources = newList)))
            }
        }
    }

    /**
     * Posts a copy only when the cached states differ from the loaded article's, so an unchanged
     * state causes no extra emission.
     */
    private fun syncUserStates() {
        if (ArticleRepository.articleStatesMap.containsKey(articleId)) {
            val userStates = ArticleRepository.articleStatesMap[articleId] ?: return
            article.value?.data?.let { article ->
                if (userStates != article.userStates) {
                    this.article.postValue(ApiResponse.success(article.copy(userStates = userStates)))
                }
            }
        }
    }

    fun changeArticleCollectState(folders: List<CollectionFolder>): Boolean {
        // The snapshot is taken before any request, so the failure branch can republish it and the
        // UI can revert its optimistic toggle.
        val targetArticle = article.value?.data?.copy() ?: return false

        // a request is still running: keep the current state
        if (false == request?.isDisposed) {
            return targetArticle.userStates.collected
        }

        // Non-empty folders means collecting, and empty means removing from all folders. The
        // return value is this predicted state, not the server's answer.
        val isSubscribe = folders.isNotEmpty()
        request = CollectionRepository
                        .updateArticleFolders(targetArticle, folders)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeSingle(
                {
                    // The server-returned article replaces the current one. The "collected" notice
                    // reuses errorPipeline with errorCode "error_code_ok", so observers of that
                    // pipeline must tell notices from failures.
                    article.postValue(ApiResponse.success(it))
                    if (isSubscribe) {
                        errorPipeline.postValue(ErrorResponse().apply {
                            errorCode = "error_code_ok"
                            status = R.string.info_collected
                        })
                    }
                },
                {
                    errorPipeline.postValue(it)
                    // Restores the pre-request snapshot so the collected flag matches what the
                    // server still holds.
                    article.postValue(ApiResponse.success(targetArticle))
                }
        )
        request?.addToDisposables(this)

        return isSubscribe
    }

    fun changeArticleLikeState(): Boolean {

        val targetArticle = article.value?.data?.copy() ?: return false

        // a request is still running: keep the current state
        if (false == request?.isDisposed) {
            return targetArticle.userStates.liking
        }

        // Requests the opposite of the current liking flag and returns that same predicted value
        // right away.
        request = ArticleRepository
                        .setArticleLiked(targetArticle, !targetArticle.userStates.liking)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeSingle(
                { article.postValue(ApiResponse.success(it)) },
                {
                    errorPipeline.postValue(it)
                    article.postValue(ApiResponse.success(targetArticle))
                }
        )
        request?.addToDisposables(this)

        return !targetArticle.userStates.liking
    }

    fun changeCommentLikeState(comment: Comment) {
        // The new like count is derived from the comment passed in, not from the server. Example:
        // likeCount 10 and liked true gives 11; liked false gives 9.
        ContentRepository.fetchState(comment.id, !comment.isLiking).subscribeSingle(
                { liked ->
                    val count = if (liked) comment.likeCount + 1 else comment.likeCount - 1
                    val newComment = comment.copy(likeCount = count, isLiking = liked)
                    // A reply has a parent. It is found by replacing it inside its parent's
                    // children in whichever cache holds that parent, and a cache without the
                    // parent is left untouched.
                    newComment.parent?.let { parent ->
                        val hotItems = hotCommentPagination.itemsCopy
                        val hotIndex = hotItems.indexOfFirst { it.id == parent.id }
                        if (hotIndex != -1) {
                            val hotParent = hotItems[hotIndex]
                            val children = hotParent.children.map { if (it.id == newComment.id) newComment else it }
                            hotCommentPagination.updateItem(hotParent.copy(children = children))
                        }
                        val latestItems = latestCommentPagination.itemsCopy
                        val latestIndex = latestItems.indexOfFirst { it.id == parent.id }
                        if (latestIndex != -1) {
                            val latestParent = latestItems[latestIndex]
                            val children = latestParent.children.map { if (it.id == newComment.id) newComment else it }
                            latestCommentPagination.updateItem(latestParent.copy(children = children))
                        }
                    } ?: run {
                        // Top-level comments are passed straight to updateItem in both caches.
                        hotCommentPagination.updateItem(newComment)
                        latestCommentPagination.updateItem(newComment)
                    }
                    // Both lists are republished on either path so each tab reflects the change.
                    hotCommentList.postValue(hotCommentPagination.itemsCopy)
                    latestCommentList.postValue(latestCommentPagination.itemsCopy)
                },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Replaces the opinion with the returned item's id. If none matches, the list is republished
     * unchanged; if no list is loaded, an empty list is posted. Unlike the other actions, a
     * failure also turns the opinions state into an error.
     */
    fun changeOpinionState(opinion: ArticleOpinion, liked: Boolean) {
        ArticleRepository.setOpinionLiked(opinion, liked).subscribeSingle(
                {
                    val list = articleOpinions.value?.data?.toMutableList() ?: mutableListOf()
                    val index = list.indexOfFirst { item -> item.id == it.id }
                    if (index != -1) list[index] = it
                    articleOpinions.postValue(ApiResponse.success(list))
                },
                {
                    articleOpinions.postValue(ApiResponse.error(it))
                    errorPipeline.postValue(it)
                }
        ).addToDisposables(this)
    }

    fun changeSourceSubscribeState(source: Source, subscribed: Boolean) {
        // Built from the arguments, not from the server, because the completable returns no
        // source.
        val newSource = source.copy(isSubscribed = subscribed)
        SubscriptionRepository.setSubscribed(source, subscribed).subscribeCompletable(
                {
                    article.value?.data?.let {
                        // Only the entry with the same source id is replaced; other sources stay.
                        // `articleSource` reads only the first entry.
                        article.postValue(ApiResponse.success(it.copy(sources = it.sources.map { s -> if (s.sourceId == source.sourceId) newSource else s })))
                    }
                },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * The posted comment is assembled locally from the server's id and region plus the local text.
     * With no current user, the author is a placeholder User named after the token.
     */
    fun commentArticle(content: String) {
        ContentRepository.postComment(articleId, content).subscribeSingle(
                {
                    val currentUser = (UserRepository.currentUser.value ?: User("", name = UserRepository.token ?: ""))
                    val comment = Comment(
                            id = it.id,
                            author = currentUser,
                            content = content,
                            region = it.region
                    )
                    // Prepended to the caches' mutable item lists directly, so the new comment
                    // shows first in both tabs without a refresh.
                    hotCommentPagination.items.add(0, comment)
                    latestCommentPagination.items.add(0, comment)
                    hotCommentList.postValue(hotCommentPagination.itemsCopy)
                    latestCommentList.postValue(latestCommentPagination.itemsCopy)
                    article.value?.data?.let {
                        // Mutates the statistics of the object already held in `article`, then
                        // posts that same instance.
                        it.statistics.commentCount = it.statistics.commentCount + 1
                        article.postValue(ApiResponse.success(it))
                    }
                    errorPipeline.postValue(ErrorResponse().apply {
                        errorCode = "error_code_ok"
                        status = R.string.info_comment_success
                    })
                    // Cleared only on success, so a failed post leaves the draft for another try.
                    commentDraft = null
                },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Does nothing, and never calls onSuccess, unless VERSION_NAME contains "dev". The admin
     * delete runs with a null first argument and the article id.
     */
    fun deleteArticle(onSuccess: () -> Unit) {
        if (BuildConfig.VERSION_NAME.contains("dev")) {
            ApiClient.getInstance().getApi(AdminApi::class.java)
                            .delete(null, articleId)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeSingle(
                    { onSuccess() },
                    { errorPipeline.postValue(it) }
            )
                    .addToDisposables(this)
        }
    }

    fun deleteComment(comment: Comment) {
        ContentRepository.delete(comment.id).subscribeCompletable(
                {
                    // The comment count drops by exactly one here, whatever replies the comment
                    // had. Bulk removals go through syncDeletedComments with an explicit count.
                    hotCommentPagination.removeItem(comment)
                    hotCommentList.postValue(hotCommentPagination.itemsCopy)
                    latestCommentPagination.removeItem(comment)
                    latestCommentList.postValue(latestCommentPagination.itemsCopy)
                    article.value?.data?.let {
                        it.statistics.commentCount -= 1
                        article.postValue(ApiResponse.success(it))
                    }
                },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Posts loading on subscribe. Unlike most fetches, a failure is written into `article` as an
     * error rather than into errorPipeline. Success also starts the comment refresh, the video
     * list for Video articles and the related search.
     */
    fun fetchArticleDetail() {
        ArticleRepository
                        .getArticle(articleId)
                        .doOnSubscribe { article.postValue(ApiResponse.loading()) }.subscribeSingle(
                {
                    article.postValue(ApiResponse.success(it))
                    fetchCommentList()
                    if (it.type == ContributeType.Video) fetchRecommendVideoList()
                    if (it.hasSearchRecommendation) loadRelatedSearch(it)
                },
                { article.postValue(ApiResponse.error(it)) }
        ).addToDisposables(this)
    }

    /**
     * Two independent requests, so one failing does not stop the other from posting.
     */
    fun fetchArticleRelatives() {
        ArticleRepository.getVideoRecommendations(articleId).subscribeSingle(
                { relativeArticles.postValue(it) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
        ArticleRepository.getVotesAndTopics(articleId).subscribeSingle(
                { relativeEvents.postValue(it) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    fun fetchArticleTags() {
        ArticleRepository
                        .getTagArticleTags(articleId)
                        .doOnSubscribe { articleTags.postValue(ApiResponse.loading()) }.subscribeSingle(
                { articleTags.postValue(ApiResponse.success(it)) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Converts each data-layer opinion into app.model ArticleOpinion by copying id, count, liking
     * and content.
     */
    fun fetchArticleOpinions() {
        OpinionRepository.getArticleOpinions(articleId)
                        .map { list -> list.map { ArticleOpinion(it.id, it.count, it.liking, it.content) } }
                        .doOnSubscribe { articleOpinions.postValue(ApiResponse.loading()) }.subscribeSingle(
                { articleOpinions.postValue(ApiResponse.success(it)) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Refreshes both caches separately, and each result is posted as soon as it arrives.
     */
    fun fetchCommentList() {
        hotCommentPagination.refresh().subscribeSingle(
                { hotCommentList.postValue(it) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
        latestCommentPagination.refresh().subscribeSingle(
                { latestCommentList.postValue(it) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    fun fetchRecommendVideoList() {
        recommendVideoPagination.refresh().subscribeSingle(
                { recommendVideoList.postValue(it) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * Loads more only when the chosen cache reports another page. Any other sort type is ignored.
     */
    fun loadCommentList(type: Comment.SortType) {
        when (type) {
            Comment.SortType.Hot -> {
                if (hotCommentPagination.hasNextPage()) {
                    hotCommentPagination.loadMore().subscribeSingle(
                            { hotCommentList.postValue(it) },
                            { errorPipeline.postValue(it) }
                    ).addToDisposables(this)
                }
            }
            Comment.SortType.Time -> {
                if (latestCommentPagination.hasNextPage()) {
                    latestCommentPagination.loadMore().subscribeSingle(
                            { latestCommentList.postValue(it) },
                            { errorPipeline.postValue(it) }
                    ).addToDisposables(this)
                }
            }
            else -> {
            }
        }
    }

    fun loadRecommendVideoList() {
        // Caps the list at 40. Once getArticles holds 40 or more, no further page is requested.
        if (recommendVideoPagination.hasNextPage() && recommendVideoPagination.getArticles().size < 40) {
            recommendVideoPagination.loadNext().subscribeSingle(
                    { recommendVideoList.postValue(it) },
                    { errorPipeline.postValue(it) }
            ).addToDisposables(this)
        }
    }

    /**
     * Already-read articles are skipped, so the view is counted once per loaded state. The updated
     * copy is built before the request and posted only after success. Example: readCount 99
     * becomes 100, with hasRead true.
     */
    fun markArticleRead(article: Article) {
        if (article.userStates.hasRead) return
        val userStates = article.userStates.copy(hasRead = true)
        val statistics = article.statistics.copy(readCount = article.statistics.readCount + 1)
        val newArticle = article.copy(statistics = statistics, userStates = userStates)
        ArticleRepository.postArticleView(article.id).subscribeCompletable(
                { this.article.postValue(ApiResponse.success(newArticle)) },
                { errorPipeline.postValue(it) }
        ).addToDisposables(this)
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the shared currentUser
     * LiveData would keep calling into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        UserRepository.currentUser.removeObserver(loginObserver)
    }

    /**
     * Two chained requests. The returned attitude is written into userStates, then the article is
     * marked liked, and only the final article is posted. A failure in either step posts only the
     * error.
     */
    fun postAttitude(
            article: Article,
            attitude: ArticleAttitude
    ) {
        ArticleRepository.postAttitude(article.id, attitude)
                        .map { article.copy(userStates = article.userStates.copy(attitude = it)) }
                        .flatMap { ArticleRepository.setArticleLiked(it, true) }.subscribeSingle(
                { this.article.postValue(ApiResponse.success(it)) },
                { errorPipeline.postValue(it) }
        )
                .addToDisposables(this)
    }

    fun replyComment(
            content: String,
            replyId: Int
    ) {
        // Negative ids are rejected before any lookup.
        if (replyId < 0) return
        var comment: Comment? = null
        // Scans the hot cache first, checking each top-level comment and its children. The latest
        // cache is searched only if hot found nothing.
        for (item in hotCommentPagination.itemsCopy) {
            if (item.id == replyId) {
                comment = item
                break
            }
            for (child in item.children) {
                if (child.id == replyId) {
                    comment = child
                    break
                }
            }
        }
        if (comment == null) {
            for (item in latestCommentPagination.itemsCopy) {
                if (item.id == replyId) {
                    comment = item
                    break
                }
                for (child in item.children) {
                    if (child.id == replyId) {
                        comment = child
                        break
                    }
                }
            }
        }
        if (comment == null) return
        // Only a top-level target gets a reply. A reply to a reply only logs an error and posts
        // nothing.
        if (comment.parent == null) {
            ContentRepository.postComment(articleId, content, parentId = comment.id).subscribeSingle(
                    {
                        val currentUser = (UserRepository.currentUser.value ?: User("", name = UserRepository.token ?: ""))
                        val reply = Comment(
                                id = it.id,
                                author = currentUser,
                                content = content,
                                parent = comment,
                                region = it.region
                        )
                        // The reply goes to the front of the parent's children, and
                        // totalChildrenCount grows by one. The same updated parent is handed to
                        // both caches.
                        val children = comment.children.toMutableList()
                        children.add(0, reply)
                        val newComment = comment.copy(totalChildrenCount = comment.totalChildrenCount + 1, children = children)
                        hotCommentPagination.updateItem(newComment)
                        latestCommentPagination.updateItem(newComment)
                        hotCommentList.postValue(hotCommentPagination.itemsCopy)
                        latestCommentList.postValue(latestCommentPagination.itemsCopy)
                        article.value?.data?.let {
                            it.statistics.commentCount = it.statistics.commentCount + 1
                            article.postValue(ApiResponse.success(it))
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
            Logger.error("Invalid path")
        }
    }

    /**
     * Applies deletions without a network call. The caller supplies how many comments to subtract.
     * Example: commentCount 20 with count 3 gives 17.
     */
    fun syncDeletedComments(ids: List<Int>, count: Int) {
        hotCommentPagination.removeItemsByIds(ids)
        hotCommentList.postValue(hotCommentPagination.itemsCopy)
        latestCommentPagination.removeItemsByIds(ids)
        latestCommentList.postValue(latestCommentPagination.itemsCopy)
        article.value?.data?.let {
            it.statistics.commentCount -= count
            article.postValue(ApiResponse.success(it))
        }
    }

    /**
     * Reapplies cached like/collect states and then the subscription state to the loaded article.
     */
    fun syncStates() {
        syncUserStates()
        syncSubscriptionStates()
    }

}
