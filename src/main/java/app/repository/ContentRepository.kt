/*
 * Fetches and edits comment-style content over the network and keeps paged lists of it in memory.
 * Each PagedCache subclass supplies loadPage for one API and turns the response into Comment
 * objects. refresh and loadMore put each page into a shared items list and hand back a copy of the
 * whole list. Later page requests use the last cached item as their cursor, so removing or
 * replacing entries changes what the next request sends. The functions at the bottom delete, like,
 * fetch and post single items, and both posting paths publish a quest trigger once they succeed.
 */
package app.repository

import api.ArticleApi
import api.PostApi
import api.RankApi
import api.ReplyApi
import app.model.Comment
import app.model.CommentDraft
import app.model.Group2 as Group
import app.model.Image
import app.model.Quest
import app.model2.Comment2
import app.model2.ReplyRequest as CommentRequest
import app.model2.ImageUpload
import app.model2.LikeState
import app.model2.Post
import app.model2.PostRequest
import app.model2.Reply
import app.model2.Reply2
import app.model2.ReplyBrief
import app.model2.ReplyDraft
import com.veltadex.mobile.api.ApiClient
import io.reactivex.Completable
import io.reactivex.Single

object ContentRepository {

    var liveData: CommentDraft? = null

    /**
     * Holds every loaded page in items, in load order. Subclasses read the last cached entry to
     * build the next request, so any edit to items also changes the following loadPage call.
     */
    abstract class PagedCache(
        protected val pageSize: Int,
        protected val tag: String?,
        protected val filterId: Int?
    ) : ResultBase<List<Comment>>() {

        val items = mutableListOf<Comment>()

        /**
         * While this is true, refresh and loadMore return a copy of the whole cache rather than
         * only the page just fetched. Nothing shown changes it.
         */
        private var useCache = true

        init {
            // Starts unbounded so no page limit applies before a page has come back empty.
            // resetPage restores the same value.
            lastPage = Int.MAX_VALUE
        }

        /**
         * Returns a snapshot, so a caller iterating it is not affected by later loads or removals.
         */
        val itemsCopy: List<Comment>
            get() = items.toList()

        /**
         * Nothing is de-duplicated here: an id that is already cached is added again if a later
         * page repeats it.
         */
        private fun addToCache(list: List<Comment>, isRefresh: Boolean = false) {
            if (isRefresh) items.clear()
            items.addAll(list)
        }

        private fun mapResult(list: List<Comment>): List<Comment> {
            return if (useCache) itemsCopy else list
        }

        /**
         * Only a top-level entry with the same id is replaced. An unknown id, or an id that
         * belongs to a child, leaves the cache as it is.
         */
        fun updateItem(item: Comment) {
            val index = items.indexOfFirst { it.id == item.id }
            if (index == -1) return
            items[index] = item
        }


        /**
         * The page counter and lastPage are reset before the request. The cache is cleared only in
         * doOnSuccess, so a failed refresh keeps the old items.
         */
        fun refresh(): Single<List<Comment>> {
            currentPage = 1
            resetPage()
            return jumpTo(1)
                .doOnSuccess { addToCache(it, true) }
                .map { mapResult(it) }
        }

        open fun resetPage() {
            lastPage = Int.MAX_VALUE
        }

        /**
         * Removes matching top-level entries first, then strips matching children from every
         * remaining entry. totalChildrenCount drops by the number of children removed. For
         * example, a count of 5 with 3 loaded children, one of them matching, becomes 2 children
         * and a count of 4.
         */
        fun removeItemById(id: Int) {
            items.removeAll { it.id == id }
            items.replaceAll {
                val filtered = it.children.filterNot { c -> c.id == id }
                it.copy(
                    totalChildrenCount = it.totalChildrenCount -
                            (it.children.size - filtered.size),
                    children = filtered
                )
            }
        }

        /**
         * Works like removeItemById for several ids at once. contains is checked for every entry,
         * so the cost grows with ids times items.
         */
        fun removeItemsByIds(ids: List<Int>) {
            items.removeAll { ids.contains(it.id) }
            items.replaceAll {
                val filtered = it.children.filterNot { c -> ids.contains(c.id) }
                it.copy(
                    totalChildrenCount = it.totalChildrenCount -
                            (it.children.size - filtered.size),
                    children = filtered
                )
            }
        }

        fun removeItem(item: Comment) {
            removeItemById(item.id)
        }

        /**
         * The new page is appended rather than replacing the cache, and the caller receives the
         * full accumulated list.
         */
        open fun loadMore(): Single<List<Comment>> {
            return super.next()
                .doOnSuccess { addToCache(it) }
                .map { mapResult(it) }
        }
    }

    /**
     * Works in two modes: the mixed feed when filterId is null, and ranked articles for that
     * filter otherwise. Either way a fixed 20 is sent with the request.
     */
    class RankedListCache(
        pageSize: Int,
        tag: String?,
        filterId: Int? = null
    ) : PagedCache(pageSize, tag, filterId) {

        override fun loadPage(page: Int): Single<List<Comment>> {
            if (filterId == null) {
                // For example, tag "hot" sends no time on any page. Another tag sends no time on
                // page 1. On page 2 it sends the last item's recommendTime when pageSize equals
                // the recommended group id, and its timestamp otherwise.
                val time = if (page == 1 || tag == "hot") null
                else {
                    val last = items.lastOrNull()
                    if (pageSize == Group.recommended.id) last?.recommendTime else last?.timestamp
                }

                // The recommended and latest groups send no group id
                val from = if (pageSize == Group.recommended.id || pageSize == Group.latest.id) null else pageSize
                // Only "hot" pages by page number; every other tag relies on the time cursor
                // above.
                val offsetP = if (tag == "hot") page else null

                return ApiClient.getInstance()
                    .getApi(RankApi::class.java)
                    .getMixedItems(null, 20, offsetP, time, tag, from)
                    .map { parseMixedItems(it) }
                    .doOnSuccess { if (it.isEmpty()) lastPage = page }
            } else {
                // From page 2 on, the id of the last cached item is sent as the cursor alongside
                // the page number.
                return ApiClient.getInstance()
                    .getApi(RankApi::class.java)
                    .getRankedArticles(null, filterId, page, 20, if (page == 1) null else itemsCopy.lastOrNull()?.id, null, null)
                    .map { parseArticleItems(it) }
                    .doOnSuccess { if (it.isEmpty()) lastPage = page }
            }
        }

        /**
         * An item whose conversion throws is dropped, so one bad entry doesn't fail the page. If
         * all 20 entries throw, the result is empty and lastPage is set to that page.
         */
        private fun parseMixedItems(list: List<Post>): List<Comment> {
            return list.mapNotNull { item ->
                try {
                    Comment.fromPost(item)
                } catch (e: Exception) {
                    null
                }
            }
        }

        /**
         * Uses the same drop-on-exception rule for replies as parseMixedItems uses for posts.
         */
        private fun parseArticleItems(list: List<Reply>): List<Comment> {
            return list.mapNotNull { item ->
                try {
                    Comment.fromReply(item)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    /**
     * Sends pageSize, the page, a fixed 20 and, from page 2 on, the last cached id, together with
     * the filter and tag.
     */
    class ArticleListCache(
        pageSize: Int,
        tag: String?,
        filterId: Int?
    ) : PagedCache(pageSize, tag, filterId) {

        override fun loadPage(page: Int): Single<List<Comment>> {
            return ApiClient.getInstance()
                .getApi(ArticleApi::class.java)
                .getArticles(
                    null,
                    pageSize,
                    page,
                    20,
                    if (page == 1) null else items.lastOrNull()?.id,
                    filterId,
                    tag
                )
                .map { mapArticles(it) }
                .doOnSuccess { if (it.isEmpty()) lastPage = page }
        }

        /**
         * Unlike the ranked parsers, a throwing conversion is not caught here. It turns the Single
         * into an error, so nothing is cached.
         */
        private fun mapArticles(list: List<Reply>): List<Comment> {
            return list.map { Comment.fromReply(it) }
        }
    }

    class ArtTagListCache(
        pageSize: Int,
        tag: String?,
        filterId: Int?
    ) : PagedCache(pageSize, tag, filterId) {

        /**
         * When true, later pages are requested without the last-id cursor and rely on the page
         * number alone.
         */
        var exhausted = false

        override fun loadPage(page: Int): Single<List<Comment>> {
            return ApiClient.getInstance()
                .getApi(PostApi::class.java)
                .getPosts(
                    null,
                    pageSize,
                    page,
                    20,
                    if (page == 1 || exhausted) null else items.lastOrNull()?.id,
                    filterId,
                    tag
                )
                .map { mapFeedItems(it) }
                .doOnSuccess { if (it.isEmpty()) lastPage = page }
        }

        private fun mapFeedItems(list: List<Reply2>): List<Comment> {
            return list.map { item -> Comment.fromFeed(item) }
        }
    }

    /**
     * The response body is discarded, and the Completable finishes when the request succeeds. No
     * cache is touched here.
     */
    fun delete(replyId: Int): Completable {
        return ApiClient.getInstance()
            .getApi(ReplyApi::class.java)
            .deleteReply(null, replyId)
            .ignoreElement()
    }

    /**
     * Sends the wanted state and returns the server's reported liking, falling back to the
     * requested value when that is null.
     */
    fun fetchState(replyId: Int, liking: Boolean): Single<Boolean> {
        return ApiClient.getInstance()
            .getApi(ReplyApi::class.java)
            .likeReply(null, replyId, LikeState().apply { this.liking = liking })
            .map { mapState(liking, it) }
    }

    fun fetchItem(replyId: Int): Single<Comment> {
        return ApiClient.getInstance().getApi(ReplyApi::class.java)
            .getReply(null, replyId)
            .map { mapItem(it) }
    }

    /**
     * relatedId and parentId are sent only when positive; null, 0 and negative values leave the
     * field unset. On success the mapped comment is published as a quest trigger.
     */
    fun postComment(
        articleId: Int,
        content: String,
        relatedId: Int? = null,
        parentId: Int? = null
    ): Single<Comment> {
        return ApiClient.getInstance()
            .getApi(ArticleApi::class.java)
            .postComment(null, articleId, CommentRequest().apply {
                text = content
                if (relatedId != null && relatedId > 0) {
                    this.relatedId = relatedId
                }
                if (parentId != null && parentId > 0) {
                    this.parentId = parentId
                }
            })
            .map { mapComment(it) }
            .doOnSuccess { publishDailyComment(it) }
    }

    /**
     * Uses the same id rules as postComment. optionId is sent only when not blank, and images only
     * when the list is non-empty, each one carrying its key, width and height.
     */
    fun postArticle(
        articleId: Int,
        content: String,
        relatedId: Int? = null,
        parentId: Int? = null,
        optionId: String? = null,
        imageList: List<Image> = listOf()
    ): Single<Comment> {
        return ApiClient.getInstance()
            .getApi(PostApi::class.java)
            .postArticle(null, articleId, PostRequest().apply {
                text = content
                if (relatedId != null && relatedId > 0) {
                    this.relatedId = relatedId
                }
                if (parentId != null && parentId > 0) {
                    this.parentId = parentId
                }
                if (optionId != null && !optionId.isBlank()) {
                    this.optionId = optionId
                }
                if (imageList.isNotEmpty()) {
                    this.images = imageList.map { image ->
                        ImageUpload().apply {
                            this.qiniuKey = image.key
                            this.width = image.width
                            this.height = image.height
                        }
                    }
                }
            })
            .map { mapArticle(it) }
            .doOnSuccess { publishDailyCommentForArt(it) }
    }

    /**
     * Posts a "daily_comment" trigger that carries the new comment's id to
     * QuestRepository.signInResult.
     */
    private fun publishDailyComment(comment: Comment) {
        val type = "daily_comment"
        val metadata = Quest.QuestMetadata(comment.id)
        QuestRepository.signInResult.postValue(Quest.Trigger(type, metadata))
    }

    /**
     * Sends the same type and metadata as publishDailyComment, so both posting paths report the
     * same quest trigger.
     */
    private fun publishDailyCommentForArt(comment: Comment) {
        val type = "daily_comment"
        val metadata = Quest.QuestMetadata(comment.id)
        QuestRepository.signInResult.postValue(Quest.Trigger(type, metadata))
    }

    private fun mapState(liking: Boolean, state: LikeState): Boolean {
        return state.liking ?: liking
    }

    private fun mapItem(response: Comment2): Comment {
        return Comment.fromComment2(response)
    }

    private fun mapComment(response: ReplyBrief): Comment {
        return Comment.fromReplyBrief(response)
    }

    private fun mapArticle(response: ReplyDraft): Comment {
        return Comment.fromSimpleItem(response)
    }
}
