/*
 * Keyword search and related lookups, each building its API from the shared ApiClient and
 * returning an Rx Single or Completable. SearchPagingSource is seeded with an already fetched
 * first page through setResponse, then grows through nextPage, which loads a page via loadPage,
 * adds it to resultList and checks whether the server total is reached. pageInfo is shared state:
 * loadPage stores each new response there, and the next request sends its sessionId. Other methods
 * fetch keyword configs (published to latestResult), tags and recommendations, or post search
 * parameters.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import api.RecommendApi
import api.SearchApi
import api.SearchRequestApi
import app.model.Article
import app.model.ArticleTag
import app.model.ContributeType
import app.model.KeywordConfig as SearchItem2
import app.model.SearchRecommendations
import app.model.SearchResultViewItem
import app.model.Source
import app.model2.AccountSummary
import app.model2.ArticlePage
import app.model2.RecommendationList
import app.model2.SearchParams
import app.model2.SearchWords
import io.reactivex.Completable
import io.reactivex.Single
import com.veltadex.mobile.api.ApiClient

object SearchRepository {
    /**
     * A fresh SearchApi is created from the shared ApiClient on every call; nothing is cached in
     * this object.
     */
    private fun searchApi(): SearchApi = ApiClient.getInstance().create(SearchApi::class.java)

    class SearchPagingSource(
        val keyword: String,
        val searchType: ContributeType,
        private val fromSource: String
    ) : ResultBase<List<SearchResultViewItem>>() {

        // Latest server page metadata; its sessionId goes with every later request and its total
        // decides when paging stops.
        var pageInfo: ArticlePage? = null
            private set
        // Forwarded to the server on each loadPage request; set only by setResponse.
        private var fromCache: Boolean = false
        // Accumulated items for display; results hands out a copy, so callers cannot change this
        // list.
        private val resultList = mutableListOf<SearchResultViewItem>()
        // Private and never reassigned in this class, so finalizeResults always returns the whole
        // accumulated list.
        private var pending = true
        val results: List<SearchResultViewItem>
            get() {
                return resultList.toList()
            }

        init {
            // Starts unbounded, so paging stays open until an empty page or a matching total sets
            // a real last page.
            lastPage = Int.MAX_VALUE
        }

        // Seeds paging from a first response: sets page 1, lifts the last-page bound, rebuilds
        // resultList from item and checks whether total is already reached. Call it before
        // nextPage so pageInfo and its sessionId are in place.
        fun setResponse(item: ArticlePage, fromCache: Boolean) {
            pageInfo = item
            currentPage = 1
            this.fromCache = fromCache
            reset()
            // Video items take author name and video description, other types take source name and
            // highlighted content text; highlighted values win over plain fields, with empty
            // strings as the last fallback.
            val viewItems = when (searchType) {
                ContributeType.Video -> item.results.map {
                    SearchResultViewItem(
                        id = it.articleId,
                        title = it.highlight?.title?.firstOrNull() ?: it.title ?: "",
                        sourceName = it.highlight?.authorsName?.firstOrNull()
                            ?: it.authors?.firstOrNull()?.name ?: "",
                        content = it.highlight?.videosDescription?.firstOrNull()
                            ?: it.videos?.firstOrNull()?.description ?: "",
                        image = it.coverImage ?: "",
                        type = searchType,
                        articleId = it.appArticleId,
                        url = it.url,
                        isInner = it.isCanSearch() ?: false,
                        searchFrom = fromSource
                    )
                }
                else -> item.results.map {
                    SearchResultViewItem(
                        id = it.articleId,
                        title = it.highlight?.title?.firstOrNull() ?: it.title ?: "",
                        sourceName = it.highlight?.sourcesName?.firstOrNull()
                            ?: it.sources?.firstOrNull()?.name ?: "",
                        content = it.highlight?.contentText?.firstOrNull() ?: "",
                        image = it.coverImage ?: "",
                        type = searchType,
                        articleId = it.appArticleId,
                        url = it.url,
                        isInner = it.isCanSearch() ?: false,
                        searchFrom = fromSource
                    )
                }
            }
            // replace=true drops any earlier list; for Video on page 1 only the first item
            // survives.
            addResults(viewItems, true)
            finalizeResults(viewItems)
        }

        // Ends paging rather than retrying: an empty page becomes the last page.
        private fun retryIfEmpty(page: Int, list: List<SearchResultViewItem>) {
            if (list.isEmpty()) {
                lastPage = page
            }
        }

        // Maps the display page to a server page and converts the reply. For Video, display page 3
        // asks for server page 2 and page 4 for server page 3; other types pass the page through
        // unchanged.
        override fun loadPage(page: Int): Single<List<SearchResultViewItem>> {
            // Video pages 1 and 2 both request the first server page
            val realPage = when (searchType) {
                ContributeType.Video -> when (page) {
                    1 -> 1
                    2 -> 1
                    else -> page - 1
                }
                else -> page
            }
            // Page size is fixed at 20; the keyword, the type as its web name, the stored
            // sessionId and fromCache go with each request.
            return searchApi()
                .searchMerged(
                    null,
                    realPage,
                    20,
                    fromSource,
                    keyword,
                    searchType.toWebName(),
                    pageInfo?.sessionId,
                    fromCache
                ).map {
                    // The merged reply holds both a video and a news section; only the one
                    // matching searchType is stored in pageInfo and mapped, with the same field
                    // rules as setResponse.
                    when (searchType) {
                        ContributeType.Video -> {
                            pageInfo = it.video
                            it.video.results.map {
                                SearchResultViewItem(
                                    id = it.articleId,
                                    title = it.highlight?.title?.firstOrNull() ?: it.title ?: "",
                                    sourceName = it.highlight?.authorsName?.firstOrNull()
                                        ?: it.authors?.firstOrNull()?.name ?: "",
                                    content = it.highlight?.videosDescription?.firstOrNull()
                                        ?: it.videos?.firstOrNull()?.description ?: "",
                                    image = it.coverImage ?: "",
                                    type = searchType,
                                    articleId = it.appArticleId,
                                    url = it.url,
                                    isInner = it.isCanSearch() ?: false,
                                    searchFrom = fromSource
                                )
                            }
                        }
                        else -> {
                            pageInfo = it.news
                            it.news.results.map {
                                SearchResultViewItem(
                                    id = it.articleId,
                                    title = it.highlight?.title?.firstOrNull() ?: it.title ?: "",
                                    sourceName = it.highlight?.sourcesName?.firstOrNull()
                                        ?: it.sources?.firstOrNull()?.name ?: "",
                                    content = it.highlight?.contentText?.firstOrNull() ?: "",
                                    image = it.coverImage ?: "",
                                    type = searchType,
                                    articleId = it.appArticleId,
                                    url = it.url,
                                    isInner = it.isCanSearch() ?: false,
                                    searchFrom = fromSource
                                )
                            }
                        }
                    }
                }
                .doOnSuccess {
                    // Uses the display page number, not the server page, so lastPage stays in
                    // display-page terms.
                    retryIfEmpty(page, it)
                }
        }

        // Marks the current page as last when the accumulated count equals pageInfo.total, e.g.
        // total 45 after 20 + 20 + 5 items; a null total never matches.
        private fun finalizeResults(list: List<SearchResultViewItem>): List<SearchResultViewItem> {
            var finalResults: List<SearchResultViewItem> = list
            if (pending) {
                val listSize = resultList.size
                val total = pageInfo?.total
                if (total == listSize) {
                    lastPage = currentPage
                }
                finalResults = resultList.toList()
            }
            return finalResults
        }

        // Merges a page into resultList: appends by default and clears first when replace is true.
        private fun addResults(list: List<SearchResultViewItem>, replace: Boolean = false) {
            val target = resultList
            // Video: page 1 keeps only the first item, page 2 replaces the list
            if (searchType == ContributeType.Video && currentPage in 1..2) {
                target.clear()
                if (currentPage == 2) {
                    target.addAll(list)
                    return
                }
                // Guard keeps subList(0, 1) from throwing on an empty first page.
                if (list.isNotEmpty()) {
                    target.addAll(list.subList(0, 1))
                }
                return
            }
            if (replace) {
                target.clear()
            }
            target.addAll(list)
        }

        // Loads the next page through the base class, adds it to resultList, then emits the whole
        // accumulated list rather than only the new page.
        fun nextPage(): Single<List<SearchResultViewItem>> {
            return super.next().doOnSuccess {
                addResults(it)  // append mode
            }.map { finalizeResults(it) }  // detect last page
        }

        // Lifts only the last-page bound; currentPage and resultList are left as they are.
        fun reset() {
            lastPage = Int.MAX_VALUE
        }

        companion object
    }

    /**
     * Holds the most recent keyword config from fetchItem; postValue lets it be updated from a
     * thread other than the main thread.
     */
    val latestResult = MutableLiveData<SearchItem2>()

    private fun publishItem(words: SearchWords): SearchItem2 {
        val item = SearchItem2.create(words)
        latestResult.postValue(item)
        return item
    }

    /**
     * Each successful fetch also publishes its result to latestResult before the Single emits.
     */
    fun fetchItem(): Single<SearchItem2> {
        return searchApi().getSearchWords(null).map {
            publishItem(it)
        }
    }

    /**
     * mapTo fills the new mutable list and returns it, one tag per account summary in input order.
     */
    private fun mapToTags(list: List<AccountSummary>): MutableList<ArticleTag> {
        val results = mutableListOf<ArticleTag>()
        return list.mapTo(results) {
            ArticleTag.fromItem(it)
        }
    }

    /**
     * An empty server list yields an empty tag list.
     */
    fun fetchTags(): Single<List<ArticleTag>> {
        return searchApi().listSearchTags(null).map {
            mapToTags(it)
        }
    }

    private fun mapDetail(list: RecommendationList): SearchRecommendations {
        return SearchRecommendations.fromResponse(list)
    }

    /**
     * type is a plain string key; the three helpers below pass "article", "tag" or "source" with
     * the id as text.
     */
    fun fetchDetail(type: String, id: String): Single<SearchRecommendations> {
        return ApiClient.getInstance().create(RecommendApi::class.java)
            .searchRecommendations(
                null,
                id,
                type
            ).map {
                mapDetail(it)
            }
    }

    fun fetchArticle(article: Article): Single<SearchRecommendations> {
        return fetchDetail("article", article.id.toString())
    }

    fun fetchTag(tag: ArticleTag): Single<SearchRecommendations> {
        return fetchDetail("tag", tag.id.toString())
    }

    fun fetchSource(source: Source): Single<SearchRecommendations> {
        return fetchDetail("source", source.id.toString())
    }

    /**
     * The reply body is discarded; callers only learn whether the request succeeded or failed.
     */
    fun sendRequest(request: SearchParams): Completable {
        return ApiClient.getInstance().create(SearchRequestApi::class.java)
            .send(null, request = request).ignoreElement()
    }
}
