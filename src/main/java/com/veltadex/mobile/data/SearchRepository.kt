/*
 * Wraps the search, statistics and recommendation endpoints from ApiClient as RxJava Single and
 * Completable calls, turning API models into UI models. Fetching the keyword config also publishes
 * it through a shared LiveData. SearchPagination pages through merged search results for one
 * keyword and article type, keeping every loaded item in its own cache. Each request carries the
 * sid from the previous response. It can be seeded with an already-fetched first result through
 * initData and then advanced with next, refresh or current.
 */
package com.veltadex.mobile.data

import androidx.lifecycle.MutableLiveData
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.RecommendApi
import com.veltadex.mobile.api.api.SearchApi
import com.veltadex.mobile.api.api.SearchStatisticsApi
import com.veltadex.mobile.api.model.SearchMergedResult
import com.veltadex.mobile.api.model.SearchMergedStatisticRequest
import com.veltadex.mobile.ui.model.Article
import app.model.ArticleTag
import com.veltadex.mobile.ui.model.ArticleType
import com.veltadex.mobile.ui.model.KeywordConfig
import com.veltadex.mobile.ui.model.SearchRecommendations
import com.veltadex.mobile.ui.model.SearchResultViewItem
import com.veltadex.mobile.ui.model.Source
import io.reactivex.Completable
import io.reactivex.Single

object SearchRepository {
    /**
     * Holds the latest config from fetchKeywordConfig, so observers get it without subscribing to
     * the Single.
     */
    val keywordConfig = MutableLiveData<KeywordConfig>()

    /**
     * The API is looked up from ApiClient on each call rather than stored in the object.
     */
    private fun getSearchApi(): SearchApi {
        return ApiClient.getInstance().getApi(SearchApi::class.java)
    }

    fun fetchKeywordConfig(): Single<KeywordConfig> {
        val api = getSearchApi()
        return api
                .getSearchWords(null)
                .map {
                    val wordConfig = KeywordConfig.fromApi(it)
                    // postValue is used because the map step may run off the main thread, where
                    // setValue would throw. The value is posted before the Single emits.
                    keywordConfig.postValue(wordConfig)
                    wordConfig
                }
    }

    fun fetchRecommendTags(): Single<List<ArticleTag>> {
        val api = getSearchApi()
        return api
                .getRecommendSearchTags(null)
                .map { it.map { apiTag -> ArticleTag.fromApi(apiTag) } }
    }

    fun searchStatistic(request: SearchMergedStatisticRequest): Completable {
        val api = ApiClient.getInstance().getApi(SearchStatisticsApi::class.java)
        // ignoreElement discards the response body, so subscribers only see completion or an
        // error.
        return api.postSearchMergedStatistics(null, request).ignoreElement()
    }

    fun getRelatedSearch(type: String, id: String): Single<SearchRecommendations> {
        val api = ApiClient.getInstance().getApi(RecommendApi::class.java)
        // The id and type strings are passed straight to the recommendation endpoint; the
        // overloads below supply the type names.
        return api.getSearchRecommendations(null, id, type).map { SearchRecommendations.fromApi(it) }
    }

    fun getRelatedSearch(article: Article): Single<SearchRecommendations> = getRelatedSearch("article", article.id.toString())

    fun getRelatedSearch(tag: ArticleTag): Single<SearchRecommendations> = getRelatedSearch("tag", tag.id.toString())

    fun getRelatedSearch(source: Source): Single<SearchRecommendations> = getRelatedSearch("source", source.id.toString())

    /**
     * Results are held in mCache across pages. totalPage stays unbounded until an empty page
     * arrives or the cache reaches the server's total.
     */
    class SearchPagination(val keyword: String, val type: ArticleType, private val fromSource: String) : ApiPagination<List<SearchResultViewItem>>() {
        companion object {
            const val LIMIT = 20
        }

        // Sent with every page request but only changed by initData, so it defaults to false until
        // seeded.
        private var filterInVeltadex: Boolean = false
        // Its sid is passed on the next request, and its total is checked by mapResult to detect
        // the last page.
        var lastResponse: SearchMergedResult? = null
            private set
        protected val mCache = mutableListOf<SearchResultViewItem>()
        init {
            totalPage = Int.MAX_VALUE
        }

        // When true, next, refresh, current and initData return the whole cache; when false, they
        // return only the page just loaded.
        var returnFullList: Boolean = true

        override fun getPageData(page: Int): Single<List<SearchResultViewItem>> {
            // Video pages 1 and 2 both request the first server page
            val realPage = when (type) {
                // For example, UI page 3 maps to server page 2 and page 4 to server page 3.
                ArticleType.Video -> if (page in 1..2) 1 else page - 1
                else -> page
            }
            return getSearchApi().getSearchMerged(null, realPage, LIMIT, fromSource, keyword, type.toWebName(), lastResponse?.sid, filterInVeltadex).map {
                when (type) {
                    ArticleType.Video -> {
                        // Set before mapping so the sid and total of this page are used by the
                        // following request and by mapResult.
                        lastResponse = it.video
                        it.video.results.map { entry ->
                            SearchResultViewItem(
                                    entry.id,
                                    entry.highlight?.title?.firstOrNull() ?: entry.title ?: "",
                                    entry.highlight?.authorsName?.firstOrNull() ?: entry.authors?.firstOrNull()?.name
                                    ?: "",
                                    entry.highlight?.videosDescription?.firstOrNull()
                                            ?: entry.videos?.firstOrNull()?.description ?: "",
                                    entry.coverImage ?: "", type, entry.appArticleId, entry.url, entry.canSearch
                                    ?: false, fromSource)
                        }
                    }
                    else -> {
                        lastResponse = it.news
                        it.news.results.map { entry ->
                            SearchResultViewItem(
                                    entry.id,
                                    entry.highlight?.title?.firstOrNull() ?: entry.title ?: "",
                                    entry.highlight?.sourcesName?.firstOrNull() ?: entry.sources?.firstOrNull()?.name
                                    ?: "",
                                    entry.highlight?.contentText?.firstOrNull() ?: "",
                                    entry.coverImage ?: "", type, entry.appArticleId, entry.url, entry.canSearch
                                    ?: false, fromSource)
                        }
                    }
                } }.doOnSuccess {
                if (it.isEmpty()) {
                    // An empty page marks the page just requested as the last one.
                    totalPage = page
                }
            }
        }

        // Seeds the pager from a result fetched elsewhere, treating it as page 1. For video,
        // addToCache then keeps only its first item until page 2 is loaded.
        fun initData(item: SearchMergedResult, filterVeltadex: Boolean) {
            lastResponse = item
            currentPage = 1
            filterInVeltadex = filterVeltadex
            resetTotalPage()
            val data = when (type) {
                ArticleType.Video -> {
                    item.results.map {
                        SearchResultViewItem(
                                it.id,
                                it.highlight?.title?.firstOrNull()
                                        ?: it.title ?: "",
                                it.highlight?.authorsName?.firstOrNull()
                                        ?: it.authors?.firstOrNull()?.name ?: "",
                                it.highlight?.videosDescription?.firstOrNull()
                                        ?: it.videos?.firstOrNull()?.description ?: "",
                                it.coverImage ?: "",
                                type,
                                it.appArticleId,
                                it.url,
                                it.canSearch ?: false,
                                fromSource
                        )
                    }
                }
                else -> {
                    item.results.map {
                        SearchResultViewItem(
                                it.id,
                                it.highlight?.title?.firstOrNull() ?: it.title ?: "",
                                it.highlight?.sourcesName?.firstOrNull() ?: it.sources?.firstOrNull()?.name
                                ?: "",
                                it.highlight?.contentText?.firstOrNull() ?: "",
                                it.coverImage ?: "",
                                type,
                                it.appArticleId,
                                it.url,
                                it.canSearch ?: false,
                                fromSource)
                    }
                }
            }
            // Clears any earlier search before storing the seeded items.
            addToCache(data, true)
            mapResult(data)
        }

        // Returns a copy, so callers cannot change the cache by mutating the list.
        fun getCache(): List<SearchResultViewItem> = mCache.toList()

        fun updateItem(index: Int, story: SearchResultViewItem) {
            val size = mCache.size
            // Nothing happens if the index is out of range or no cached item shares the story's
            // id. Otherwise the story is written at the given index.
            if (index < 0 || size <= index) return
            val itemIndex = mCache.indexOfFirst { it.id == story.id }
            if (itemIndex != -1) {
                mCache[index] = story
            }
        }

        override fun resetTotalPage() {
            totalPage = Int.MAX_VALUE
        }

        fun refresh(): Single<List<SearchResultViewItem>> {
            currentPage = 1
            resetTotalPage()
            // Clears the cache with the new first page, so a refresh drops every later page.
            return jumpTo(1).doOnSuccess { addToCache(it, true) }.map(::mapResult)
        }

        override fun next(): Single<List<SearchResultViewItem>> {
            // Appends the new page to the cache, except on the video pages 1 and 2 handled in
            // addToCache.
            return super.next().doOnSuccess { addToCache(it) }.map(::mapResult)
        }

        override fun current(): Single<List<SearchResultViewItem>> {
            // Replaces cached items that share an id with a reloaded item, keeping cache order and
            // size.
            return super.current().doOnSuccess { updateCache(it) }.map(::mapResult)
        }

        private fun addToCache(stories: List<SearchResultViewItem>, clearFirst: Boolean = false) {
            val cache = mCache
            // For videos, page 1 keeps only the first item and page 2 replaces it with the full list
            if (type == ArticleType.Video && currentPage in 1..2) {
                // For example, with 20 results on both calls, page 1 leaves 1 item in the cache
                // and page 2 leaves all 20. Page 3 then appends normally.
                cache.clear()
                if (currentPage == 2) {
                    cache.addAll(stories)
                } else if (stories.isNotEmpty()) {
                    cache.addAll(stories.subList(0, 1))
                }
                return
            }
            if (clearFirst) {
                cache.clear()
            }
            cache.addAll(stories)
        }

        private fun updateCache(stories: List<SearchResultViewItem>) {
            // The merged list is built before mCache is cleared, so items are read from the old
            // cache first.
            mCache.map { data ->
                stories.firstOrNull { it.id == data.id } ?: data
            }.toMutableList().apply {
                mCache.clear()
                mCache.addAll(this)
            }
        }

        private fun mapResult(it: List<SearchResultViewItem>): List<SearchResultViewItem> {
            return if (returnFullList) {
                val size = mCache.size
                // For example, with a total of 45 and pages of 20, 20 and 5, the cache reaches 45
                // on page 3. totalPage then becomes 3 and paging stops without an extra empty
                // request.
                if (size == lastResponse?.total) {
                    totalPage = currentPage
                }
                return mCache.toList()
            } else it
        }
    }
}
