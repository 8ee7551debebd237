/*
 * Loads articles and related data from the REST API and keeps each feed's article list in memory.
 * Each feed is a paginator built on ArticleBasePagination: a subclass supplies getData and
 * mapData, and the base class turns responses into Article objects, stores them in its own cache
 * and returns either the whole cache or only the new page. Paginators for anthologies, tags and
 * sources are kept in LRU caches keyed by id, so reopening the same feed reuses its list. Like and
 * attitude calls return updated copies of the models, and like changes are also recorded in
 * syncArticleUserStates.
 */
package com.veltadex.mobile.data

import androidx.collection.LruCache
import androidx.lifecycle.MutableLiveData

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.ArticleApi
import com.veltadex.mobile.api.api.AttitudeApi
import com.veltadex.mobile.api.api.BriefArticleApi
import com.veltadex.mobile.api.api.LikeApi
import com.veltadex.mobile.api.api.RecommendApi
import api.TagApi
import com.veltadex.mobile.api.api.VideoApi
import com.veltadex.mobile.api.api.ViewpointApi
import com.veltadex.mobile.api.model.ArticleItem
import com.veltadex.mobile.api.model.ArticleVideoItem
import com.veltadex.mobile.api.model.AttitudesRequestItem
import com.veltadex.mobile.api.model.BookmarkersRequest
import com.veltadex.mobile.api.model.BookmarkersResponse
import com.veltadex.mobile.api.model.BriefArticleItem
import com.veltadex.mobile.api.model.LikeItem
import com.veltadex.mobile.core.analytics.Analytics
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.core.api.toApiError
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleAttitude
import com.veltadex.mobile.ui.model.ArticleOpinion
import app.model.ArticleTag

import io.reactivex.Completable
import io.reactivex.Single

import java.net.HttpURLConnection

object ArticleRepository {

    /**
     * 文章分页缓存
     */
    val anthologyArticlePaginationCache = AnthologyArticlesCache()
    /**
     * Like the anthology cache, this holds at most LIMIT (20) paginators. LruCache.create builds
     * one on a miss, so get never returns null here.
     */
    val tagArticlePaginationCache = TagArticlesCache()
    /**
     * Keyed by source id. The least recently used paginator is evicted once 20 are held, and its
     * cached articles go with it.
     */
    val sourceArticlePaginationCache = SourceArticlesCache()

    /**
     * 文章态度缓存
     */
    val articleAttitudesLiveData: MutableLiveData<List<ArticleAttitude>> = MutableLiveData()

    /**
     * 需要手动更新的文章状态
     */
    val syncArticleUserStates: MutableMap<Int, Article.UserStates> = mutableMapOf()

    /**
     * Subclasses only fetch a raw page (getData) and convert one item (mapData). next, current and
     * refresh also keep mCache in step with what has been loaded.
     */
    abstract class ArticleBasePagination<DataType> : ApiPagination<List<Article>>() {

        // Holds every article loaded so far, in load order. Cursor-based subclasses read its last
        // element to ask for the following page.
        protected val mCache = mutableListOf<Article>()

        /**
         * 是否返回整个缓存
         */
        var returnFullList = true

        // Starts with no known page limit, so paging is never cut short before the server returns
        // data.
        init {
            totalPage = Int.MAX_VALUE
        }

        // Returns a snapshot, so callers can't change the cache through the list they get back.
        fun getCache() = mCache.toList()

        // Replaces the entry at index only when index is within 0 until size and some cached
        // article has the same id as story.
        fun updateItem(index: Int, story: Article) {
            val len = this.mCache.size
            if (index < 0 || len <= index) return
            val i = mCache.indexOfFirst { it.id == story.id }
            if (i != -1) mCache[index] = story
        }

        // Finds the entry by id and stores a copy of the article. If no cached article has that
        // id, nothing changes.
        fun updateItem(article: Article) {
            val i = mCache.indexOfFirst { it.id == article.id }
            if (i != -1) mCache[i] = article.copy()
        }

        open fun resetTotalPage() {
            totalPage = Int.MAX_VALUE
        }

        /**
         * 跳转到第一页并刷新第一页
         */
        fun refresh() = this.apply {
            // Page and total are reset before jumpTo(1), so the following reload starts from a
            // clean paging state. On success the cache is cleared and refilled with page 1.
            currentPage = 1
            resetTotalPage()
        }.jumpTo(1)
            .doOnSuccess { addToCache(it, true) }
            .map { mapResult(it) }

        // Appends the loaded page to the cache. Nothing removes duplicates, so a page loaded twice
        // appears twice.
        override fun next(): Single<List<Article>> = super.next()
            .doOnSuccess { addToCache(it, clearFirst = false) }
            .map { mapResult(it) }

        // Reloading the current page only refreshes articles already cached. For example, cache
        // [A1, B1] and reply [B2, C] give [A1, B2]; C is not added.
        override fun current(): Single<List<Article>> = super.current()
            .doOnSuccess { updateCache(it) }
            .map { mapResult(it) }

        override fun getPageData(page: Int): Single<List<Article>> {
            return getData(page).map { it.map { mapData(it) } }
        }

        private fun addToCache(stories: List<Article>, clearFirst: Boolean = false) {
            if (clearFirst) {
                mCache.clear()
            }
            mCache.addAll(stories)
        }

        // Keeps the cache's order and length. Each entry is replaced by the reply's article with
        // the same id, if there is one.
        private fun updateCache(stories: List<Article>) {
            val list = mCache.map { article ->
                val h = stories.find { article.id == it.id }
                h ?: article
            }
            mCache.clear()
            mCache.addAll(list)
        }

        // With returnFullList true, every emission is the whole list loaded so far. Otherwise only
        // the page just loaded is returned.
        private fun mapResult(page: List<Article>) = if (returnFullList) mCache.toList() else page

        abstract fun getData(page: Int): Single<List<DataType>>

        abstract fun mapData(data: DataType): Article

    }

    /**
     * 文章流，分页器
     */
    class TimelineArticlePagination(
        private val pageType: String
    ) : ArticleBasePagination<ArticleItem>() {

        override fun getData(page: Int): Single<List<ArticleItem>> {
            // Page 1 sends no cursor. Later pages send the isoTime of the last cached article, so
            // the cache must already hold the earlier pages; an empty cache sends null.
            val lastItemTime = if (page == 1) null else {
                getCache().lastOrNull()?.isoTime
            }
            return articleApi().getArticles(null, LIMIT, lastItemTime, pageType)
        }

        override fun mapData(data: ArticleItem) = Article.fromResponse(data)

    }

    /**
     * 系列文章流，分页器
     */
    class AnthologyArticlePagination(
        private val anthologyId: Int
    ) : ArticleBasePagination<ArticleItem>() {
        /**
         * Unlike the other feeds, this one pages by page number instead of by the time of the last
         * item.
         */
        override fun getData(page: Int): Single<List<ArticleItem>> =
            articleApi().getColumnArticles(
                null, anthologyId, LIMIT, page
            )

        override fun mapData(data: ArticleItem) = Article.fromResponse(data)

    }

    /**
     * 系列文章流，缓存
     */
    class AnthologyArticlesCache : LruCache<Int, AnthologyArticlePagination>(LIMIT) {

        override fun create(key: Int): AnthologyArticlePagination {
            return AnthologyArticlePagination(key)
        }

    }

    /**
     * Tag文章流，分页器
     */
    class TagArticlePagination(private val tagId: Int) : ArticleBasePagination<ArticleItem>() {
        override fun getData(page: Int): Single<List<ArticleItem>> {
            // Tag feeds use the last cached article's onlineAt as the cursor, not isoTime.
            val onlineTime = if (page == 1) null else {
                getCache().lastOrNull()?.onlineAt
            }
            return articleApi().getTagArticles(null, tagId, onlineTime, LIMIT)
        }

        override fun mapData(data: ArticleItem): Article = Article.fromResponse(data)
    }

    /**
     * Tag文章流，缓存
     */
    class TagArticlesCache : LruCache<Int, TagArticlePagination>(LIMIT) {
        override fun create(key: Int) = TagArticlePagination(key)
    }


    class SourceArticlePagination(
        private val sourceId: Int
    ) : ArticleBasePagination<ArticleItem>() {

        override fun getData(page: Int): Single<List<ArticleItem>> {
            val lastItemTime = if (page == 1) null else {
                getCache().lastOrNull()?.isoTime
            }
            return articleApi().getSourceArticles(
                null, sourceId, lastItemTime, LIMIT
            )
        }

        override fun mapData(data: ArticleItem) = Article.fromResponse(data)

    }

    class SourceArticlesCache : LruCache<Int, SourceArticlePagination>(LIMIT) {

        override fun create(key: Int): SourceArticlePagination {
            return SourceArticlePagination(key)
        }

    }

    /**
     * 相关文章分页器
     */
    class RecommendVideoArticlePagination(
        private val currentArticleId: Int
    ) : ArticleBasePagination<ArticleVideoItem>() {

        /**
         * Sent with every request and null until a caller sets it. Changing it affects the next
         * page loaded.
         */
        var lastPlayedId: Int? = null

        override fun getData(page: Int): Single<List<ArticleVideoItem>> {
            return ApiClient.getInstance().getApi(VideoApi::class.java).getRecommendVideos(
                null, page, LIMIT, currentArticleId, lastPlayedId
            )
        }

        override fun mapData(data: ArticleVideoItem): Article {
            return Article.fromResponse(data)
        }
    }

    /**
     * 快讯文章分页器
     */
    class ShortNewsArticlePagination : ArticleBasePagination<BriefArticleItem>() {

        override fun getData(page: Int): Single<List<BriefArticleItem>> {
            // Same cursor rule as the timeline: null for page 1, then the isoTime of the last
            // cached brief article.
            val lastItemTime = if (page == 1) null else {
                getCache().lastOrNull()?.isoTime
            }
            return ApiClient.getInstance().getApi(BriefArticleApi::class.java).getBriefArticles(
                null, LIMIT, lastItemTime
            )
        }

        override fun mapData(data: BriefArticleItem): Article {
            return Article.fromResponse(data)
        }

    }

    /**
     * 获取文章详情
     */
    fun getArticleDetail(articleId: Int): Single<Article> {
        // Sends Analytics.instanceId with the request along with the article id.
        return articleApi()
            .getArticle(null, articleId, Analytics.instanceId)
            .map {
                Article.fromResponse(it)
            }
    }

    /**
     * 指定 article 的 viewpoints
     */
    fun getArticleOpinions(articleId: Int): Single<List<ArticleOpinion>> {
        // Fetches only page 1 with up to 50 viewpoints. Any beyond that are not loaded.
        return opinionApi().getArticleViewpoints(null, articleId, 1, 50).map { it.map { ArticleOpinion.fromApi(it) } }
    }

    /**
     * 获取文章的 tags
     */
    fun getArticleTags(articleId: Int): Single<List<ArticleTag>> {
        return tagApi().getArticleTags(null, articleId, null, null).map { it.map { ArticleTag.fromItem(it) } }
    }

    /**
     * 改变指定 article 的 viewpoint like 状态
     */
    fun changeArticleOpinionState(opinion: ArticleOpinion, state: Boolean): Single<ArticleOpinion> {
        // The new count comes from the requested state, not the response: count 5 with state true
        // gives 6, and with false gives 4.
        return likeApi().putViewpointLike(null, opinion.id, LikeItem().apply {
            this.liking = state
        }).map {
            opinion.copy(
                count = opinion.count.run {
                    if (state) {
                        return@run plus(1)
                    }
                    return@run minus(1)
                },
                liking = state
            )
        }
    }

    /**
     * 更新文章喜欢状态
     */
    fun changeArticleLikeState(article: Article, state: Boolean): Single<Article> {
        // When the state is already the requested one, the article is returned as is and no
        // request is sent, so the count can't drift.
        if (state == article.userStates.liking) return Single.just(article)
        return likeApi().putArticleLike(null, article.id, LikeItem().apply {
            this.liking = state
        }).map {
            // The count follows the liking value in the response: likeCount 10 with liking true
            // gives 11, and with false gives 9.
            val count = if (it.liking) article.statistics.likeCount + 1 else article.statistics.likeCount - 1
            val states = article.userStates.copy(
                liking = it.liking
            )
            return@map article.copy(
                statistics = article.statistics.copy(
                    likeCount = count
                ),
                userStates = states
            )
        }.doOnSuccess {
            // Records the new user states by article id so other lists holding older copies of
            // this article can be updated.
            syncArticleUserStates[it.id] = it.userStates
        }
    }

    /**
     * 获取文章的相关文章
     */
    fun getRelativeArticles(articleId: Int): Single<List<Article>> {
        // Asks for 3 recommended articles of type "video" related to this article.
        return recommendApi().getRecommendArticles(null, 3, articleId, "video")
            .map { it.map { Article.fromResponse(it) } }
    }

    fun getTimelineArticleRecommends(articleId: Int): Single<List<Article>> {
        // Page 1 with 3 items. Each result is unwrapped from its recommendedArticle field.
        return articleApi().getArticleRecommendations(
            null, articleId, 1, 3
        ).map { it.map { Article.fromResponse(it.recommendedArticle) } }
    }

    /**
     * 标记文章为已读
     */
    fun markArticleRead(articleId: Int): Completable {
        return articleApi().postArticleBookmarkers(
            null, articleId, BookmarkersRequest().apply {
                deviceId = Analytics.instanceId
            }
        ).onErrorResumeNext {
            // An HTTP 409 Conflict counts as success by substituting an empty response, so marking
            // an already-read article completes normally. Other errors are passed on.
            return@onErrorResumeNext when (it.toApiError().status) {
                HttpURLConnection.HTTP_CONFLICT -> {
                    Single.just(BookmarkersResponse())
                }
                else -> {
                    Single.error(it)
                }
            }
        }.ignoreElement()
    }

    /**
     * Runs in the background with no return value. Results reach observers only through
     * articleAttitudesLiveData.
     */
    fun fetchArticleAttitudes() {
        ApiClient.getInstance().getApi(AttitudeApi::class.java)
            .getAttitudes(null, 1, 50).subscribeSingle({
                val list = it.map {
                    ArticleAttitude.fromApi(it)
                }
                // postValue is used because the callback may run off the main thread.
                articleAttitudesLiveData.postValue(list)
            }, {})
    }

    /**
     * 更新 article 的态度
     */
    fun postArticleAttitude(
        articleId: Int,
        attitude: ArticleAttitude
    ): Single<ArticleAttitude> {
        // The response body is ignored, and the attitude passed in is emitted once the request
        // succeeds.
        return articleApi().postArticleAttitudes(
            null, articleId, AttitudesRequestItem().apply {
                this.attitudeId = attitude.id
            }
        ).map { attitude }
    }

    /**
     * Used both as the page size for every feed and as the capacity of each LRU paginator cache.
     */
    private const val LIMIT = 20
    /**
     * These helpers ask ApiClient for the service on each call instead of keeping a reference.
     */
    private fun opinionApi() =
        ApiClient.getInstance().getApi(ViewpointApi::class.java)

    private fun articleApi() = ApiClient.getInstance().getApi(ArticleApi::class.java)

    private fun likeApi() = ApiClient.getInstance().getApi(LikeApi::class.java)

    private fun tagApi() = ApiClient.getInstance().getApi(TagApi::class.java)

    private fun recommendApi() = ApiClient.getInstance().getApi(RecommendApi::class.java)
}
