/*
 * Provides Rx-based access to article data: single calls for recommendations, activities, tags,
 * likes, attitudes and views, plus paged article sources. Each call fetches its API from ApiClient
 * on demand and maps network models into Article and related models. Like results are recorded in
 * articleStates, and attitudes are pushed into a LiveData for observers. Paged sources share
 * PagedArticleSource, which keeps every loaded article in a list that later pages use as their
 * time anchor. Three LruCache factories hand out one source per column, tag or source id.
 */
package app.repository

import androidx.collection.LruCache
import androidx.lifecycle.MutableLiveData
import api.ArticleApi
import api.AttitudeApi
import api.BriefArticleApi
import api.LikeApi
import api.RecommendApi
import api.RecommendVideoApi
import api.TagApi
import app.model.ActivityItem
import app.model.Article
import app.model.ArticleAttitude
import app.model.ArticleOpinion
import app.model.ArticleTag
import app.model.Topic
import app.model.Vote
import app.model2.ArticlePoster
import app.model2.ArticleSummary
import app.model2.DeviceProgress as ArticleViewRequest
import app.model2.AttitudeRequest
import app.model2.ArticleDetail
import app.model2.ErrorResponse
import app.model2.LikeState
import app.model2.Article4
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.core.api.toApiError
import com.veltadex.mobile.core.analytics.Analytics
import io.reactivex.Completable
import io.reactivex.Single
import com.veltadex.mobile.api.ApiClient

/**
 * As a singleton, the factories, the LiveData and the state map here are shared by every caller in
 * the process.
 */
object ArticleRepository {
    private val columnSourceFactory = ColumnSourceFactory()
    private val tagSourceFactory = TagSourceFactory()
    private val articleSourceFactory = SourceSourceFactory()
    private val attitudesLiveData = MutableLiveData<List<ArticleAttitude>>()
    /**
     * Holds the latest user state per article id. It is written only after a like change succeeds,
     * and articleStatesMap exposes it as a mutable map.
     */
    private val articleStates = mutableMapOf<Int, Article.UserStates>()

    val columnSourceFactoryLiveData get() = columnSourceFactory
    val attitudeLiveData get() = attitudesLiveData
    val sourceSourceFactoryLiveData get() = articleSourceFactory
    val articleStatesMap get() = articleStates
    val tagSourceFactoryLiveData get() = tagSourceFactory

    fun getVideoRecommendations(topicId: Int): Single<List<Article>> =
        recommendApi().listRecommendedArticles(null, 3, topicId, "video").map {
            it.map { Article.fromArticleSummary(it) }
        }

    fun getRecommendedArticles(topicId: Int): Single<List<Article>> =
        articleApi().getArticleRecommendations(null, topicId, 1, 3).map {
            it.map { item -> Article.fromArticle(item.recommendedArticle) }
        }

    /**
     * Items whose type is neither voting nor topic, or whose conversion throws, are dropped
     * instead of failing the whole list, so the result can be shorter than the response.
     */
    fun getVotesAndTopics(id: Int): Single<List<ActivityItem>> = articleApi().getArticleActivities(null, id, 1, 20, null)
        .map { summaries ->
            summaries.mapNotNull {
                try {
                    when (it.activityType) {
                        "voting" -> Vote.fromListItem(it)
                        "topic" -> Topic.fromListItem(it)
                        else -> null
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }


    /**
     * When the wanted state already holds, the article comes back unchanged without a request.
     * Otherwise the count moves by one in the direction the server reports: likeCount 10 with a
     * response of liking true gives 11, and false gives 9.
     */
    fun setArticleLiked(article: Article, value: Boolean): Single<Article> {
        if (value == article.userStates.liking) {
            return Single.just(article)
        }
        return likeApi().likeArticle(null, article.id, LikeState().apply { liking = value }).map { state ->
            val likes = if (state.liking) article.statistics.likeCount + 1 else article.statistics.likeCount - 1
            article.copy(
                statistics = article.statistics.copy(likeCount = likes),
                userStates = article.userStates.copy(liking = state.liking)
            )
        }.doOnSuccess {
            articleStates[it.id] = it.userStates
        }
    }


    fun getTagArticleTags(articleId: Int): Single<List<ArticleTag>> =
        tagApi().getArticleTags(null, articleId, null, null).map {
            it.map { ArticleTag.fromItem(it) }
        }

    /**
     * Unlike setArticleLiked, there is no early return, and the count follows the requested value
     * rather than the response: a count of 5 with value true becomes 6 even if the opinion was
     * already liked.
     */
    fun setOpinionLiked(opinion: ArticleOpinion, value: Boolean): Single<ArticleOpinion> =
        likeApi().likeViewpoint(null, opinion.id, LikeState().apply { liking = value }).map {
            opinion.copy(
                count = if (value) opinion.count + 1 else opinion.count - 1,
                liking = value
            )
        }


    /**
     * The server response is discarded; on success, the same attitude that was passed in is
     * emitted.
     */
    fun postAttitude(articleId: Int, attitude: ArticleAttitude): Single<ArticleAttitude> {
        return articleApi().postArticleAttitude(null, articleId, AttitudeRequest().apply { setAttitudeId(attitude.id) }).map {
            attitude
        }
    }

    /**
     * Subscribes immediately. On success the mapped list is posted to attitudeLiveData, and the
     * empty error handler leaves the previous value in place on failure.
     */
    fun loadAttitudes() {
        val data = ApiClient.getInstance().getApi(AttitudeApi::class.java).getAttitudes(null, 1, 50)
        data.subscribeSingle({
            attitudeLiveData.postValue(it.map { item ->
                ArticleAttitude.fromItem(item)
            })
        }, {})
    }

    /**
     * Sends the analytics instance id as the device id; any error other than 409 still fails the
     * Completable.
     */
    fun postArticleView(id: Int): Completable =
        articleApi().postArticleView(null, id, ArticleViewRequest().apply {
            deviceId = Analytics.instanceId
        }
        ).onErrorResumeNext {
            // HTTP 409 is treated as success
            if (it.toApiError().status == 409) Single.just(ArticleViewRequest()) else Single.error(it)
        }.ignoreElement()

    /**
     * Both requests are zipped, so the result emits only after both finish. A failing poster
     * request is replaced by a poster with an empty image, so only the article request can fail
     * the result.
     */
    fun getArticle(articleId: Int): Single<Article> =
        articleApi().getArticle(null, articleId, Analytics.instanceId).map {
            Article.fromArticle3(it)
        }.zipWith(
            articleApi().getArticlePoster(null, articleId).onErrorReturnItem(ArticlePoster().apply { image = "" })
        ) { article, poster ->
            article.copy(posterImage = poster.image)
        }

    private fun likeApi() = ApiClient.getInstance().getApi(LikeApi::class.java)

    private fun recommendApi() = ApiClient.getInstance().getApi(RecommendApi::class.java)

    private fun tagApi() = ApiClient.getInstance().getApi(TagApi::class.java)

    /**
     * LruCache calls create on a miss in get, so get(id) returns the cached source or a new one.
     * With the default size of one per entry, a 21st id evicts the least recently used source
     * along with its loaded articles.
     */
    class ColumnSourceFactory : LruCache<Int, ColumnArticleSource>(20) {
        override fun create(key: Int): ColumnArticleSource {
            return ColumnArticleSource(key)
        }
    }

    /**
     * Same scheme as ColumnSourceFactory, keyed by tag id.
     */
    class TagSourceFactory : LruCache<Int, TagArticleSource>(20) {
        override fun create(key: Int): TagArticleSource {
            return TagArticleSource(key)
        }
    }

    /**
     * Same scheme as ColumnSourceFactory, keyed by source id.
     */
    class SourceSourceFactory : LruCache<Int, SourceArticleSource>(20) {
        override fun create(key: Int): SourceArticleSource {
            return SourceArticleSource(key)
        }
    }

    class SourceArticleSource(private val sourceId: Int) : PagedArticleSource<ArticleSummary>() {

        override fun mapData(data: ArticleSummary): Article = Article.fromArticleSummary(data)

        /**
         * When nothing is cached yet, the anchor is null, so a later page sends the same request
         * as page 1.
         */
        override fun getData(page: Int): Single<List<ArticleSummary>> {
            // Later pages continue after the last loaded article
            val anchorTime = if (page != 1) getArticles().lastOrNull()?.isoTime else null
            return articleApi().getSourceArticles(null, sourceId, anchorTime, 20)
        }

    }

    class TagArticleSource(private val tagId: Int) : PagedArticleSource<ArticleSummary>() {

        override fun getData(page: Int): Single<List<ArticleSummary>> {
            // Tag feeds page by onlineAt, not isoTime, of the last cached article.
            val anchorTime = if (page != 1) getArticles().lastOrNull()?.onlineAt else null
            return articleApi().getTagArticles(null, tagId, anchorTime, 20)
        }

        override fun mapData(data: ArticleSummary): Article = Article.fromArticleSummary(data)

    }

    class ColumnArticleSource(val anthologyId: Int) :
        PagedArticleSource<ArticleSummary>() {
        /**
         * Pages by number rather than by a time anchor, so it never reads the cached articles.
         */
        override fun getData(page: Int): Single<List<ArticleSummary>> = articleApi().getColumnArticles(
            null,
            anthologyId,
            20,
            page
        )

        override fun mapData(data: ArticleSummary): Article = Article.fromArticleSummary(data)
    }

    private fun articleApi() = ApiClient.getInstance().getApi(ArticleApi::class.java)

    /**
     * Subclasses supply getData for raw items and mapData to turn one item into an Article;
     * loadPage chains the two for ResultBase.
     */
    abstract class PagedArticleSource<DataType> :
        ResultBase<List<Article>>() {

        // Grows with each loadNext and is replaced by a successful refresh. The time-anchored
        // subclasses read its last element to build the next request.
        private val articles = mutableListOf<Article>()


        init {
            lastPage = Int.MAX_VALUE
        }


        // The page is appended to the cache before mapResult runs, so with caching on the emitted
        // list already contains the new page.
        open fun loadNext(): Single<List<Article>> = super.next().doOnSuccess { addToCache(it) }.map(::mapResult)

        // Resets the page counter and lastPage before jumping to page 1. The cache is cleared only
        // when that load succeeds, so a failed refresh leaves the old articles in place.
        fun refresh() = run {
            currentPage = 1
            reset()
            jumpTo(1).doOnSuccess { addToCache(it, true) }.map(::mapResult)
        }

        abstract fun getData(page: Int): Single<List<DataType>>

        override fun loadPage(page: Int): Single<List<Article>> = getData(page).map {
            it.map(::mapData)
        }

        abstract fun mapData(data: DataType): Article

        private fun addToCache(data: List<Article>, clear: Boolean = false) {
            if (clear) {
                articles.clear()
            }
            articles.addAll(data)
        }

        // Replaces the first cached article with the same id by a copy; does nothing when that id
        // is not cached.
        fun updateArticle(article: Article) {
            val i = articles.indexOfFirst {
                it.id == article.id
            }
            if (i != -1) {
                articles[i] = article.copy()
            }
        }

        // Writes only when index lies inside the cache and an article with the same id is cached
        // somewhere; that match need not sit at index.
        fun replaceArticle(index: Int, story: Article) {
            if (index < 0 || index >= articles.size) {
                return
            }
            val i = articles.indexOfFirst {
                it.id == story.id
            }
            if (i != -1) {
                articles[index] = story
            }
        }


        // Returns a snapshot, so callers cannot change the cache through it.
        fun getArticles() = articles.toList()

        private var cacheEnabled = true

        // With caching on, the whole cached list is returned instead of the loaded page
        private fun mapResult(list: List<Article>): List<Article> = if (cacheEnabled) articles.toList() else list

        open fun reset() {
            // Restores the same lastPage that init sets.
            lastPage = Int.MAX_VALUE
        }

    }

    class VideoArticleSource(private val currentArticleId: Int) :
        PagedArticleSource<Article4>() {

        /**
         * Read on every getData call, so setting it affects the next request, not pages already
         * loaded.
         */
        var lastPlayedId: Int? = null

        override fun getData(page: Int): Single<List<Article4>> = ApiClient.getInstance().getApi(
            RecommendVideoApi::class.java
        ).listRecommendedVideos(null, page, 20, currentArticleId, lastPlayedId)

        override fun mapData(data: Article4): Article = Article.fromArticle4(data)


    }

    class BriefArticleSource :
        PagedArticleSource<ArticleDetail>() {
        override fun getData(page: Int): Single<List<ArticleDetail>> {
            // Anchored on the isoTime of the last cached article, the same way SourceArticleSource
            // is.
            val anchorTime = if (page != 1) getArticles().lastOrNull()?.isoTime else null
            return ApiClient.getInstance()
                .getApi(BriefArticleApi::class.java)
                .getBriefArticles(null, 20, anchorTime)
        }

        override fun mapData(data: ArticleDetail): Article = Article.fromArticleDetail(data)


    }

    class ArticleFeedSource(private val pageType: String) :
        PagedArticleSource<ArticleSummary>() {
        /**
         * pageType is sent with every request, and paging uses the same isoTime anchor as the
         * other feeds.
         */
        override fun getData(page: Int): Single<List<ArticleSummary>> {
            val anchorTime = if (page != 1) getArticles().lastOrNull()?.isoTime else null
            return articleApi().getArticles(null, 20, anchorTime, pageType, null)
        }

        override fun mapData(data: ArticleSummary): Article = Article.fromArticleSummary(data)


    }

}
