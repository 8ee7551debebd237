/*
 * Backs the search screen: it gathers the empty-state data (search history, hot keywords,
 * recommended tags) into one LiveData, runs a merged search, pages further video and article
 * results, and reports clicks on results. A search call replaces the two paging sources, clears
 * old results, and posts the first merged page through refreshLiveData. The load-more methods and
 * searchStatistic then read those same paging sources. The paging sources are null until the first
 * search, so those later calls do nothing before it. Both load-more paths share one in-flight
 * request guard.
 */
package com.veltadex.mobile.ui.search

import com.veltadex.mobile.data.database.entity.SearchHistoryItem
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.model.ArticleTag
import app.model.ContributeType
import com.veltadex.mobile.ui.model.SearchEmptyItem
import app.model.SearchEventResultViewItem
import app.model.SearchItem
import app.model.SearchRefreshItem
import app.model.SearchResultViewItem
import app.model.SearchSourceResultViewItem
import app.model.SearchTagResultViewItem
import app.model.Source
import app.model2.SearchParams
import app.model2.SearchResult
import app.repository.SearchRepository
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeFlowable
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.data.database.AppDatabase
import api.SearchApi
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.function.Function
import com.veltadex.mobile.api.ApiClient
import app.util.Logger
import com.veltadex.mobile.core.analytics.Analytics

class SearchViewModel(application: Application) : ApiAndroidViewModel(application) {

    private val searchContent = MutableLiveData<String>()
    fun getSearchContent(): MutableLiveData<String> = searchContent
    /**
     * Recomputed from the repository's latest result each time that LiveData emits, and only while
     * someone observes it; hot keywords below are derived the same way.
     */
    private val defaultKeyword = Transformations.map(SearchRepository.latestResult) { it.default }

    private val hotKeywords = Transformations.map(SearchRepository.latestResult) { it.recommend }
    private val recommendTags = MutableLiveData<List<ArticleTag>>()
    private val searchHistory = MutableLiveData<List<SearchHistoryItem>>()
    /**
     * Set on the first history emission. Until then postEmptyValues posts nothing, so the empty
     * state never appears with a history list that has not loaded yet.
     */
    private var isHistoryFetched = false
    /**
     * Any of the three sources emitting rebuilds the whole SearchEmptyItem. As a MediatorLiveData,
     * it only listens to its sources while it has an active observer.
     */
    private val emptyItems = MediatorLiveData<SearchEmptyItem>().apply {
        addSource(hotKeywords) { this@SearchViewModel.postEmptyValues() }
        addSource(recommendTags) { this@SearchViewModel.postEmptyValues() }
        addSource(searchHistory) { this@SearchViewModel.postEmptyValues() }
    }


    /**
     * Errors are swallowed, so recommendTags may never get a value; the empty item then carries an
     * empty tag list.
     */
    private fun fetchRecommendTags() {
        SearchRepository.fetchTags().subscribeSingle(
            onSuccess = {
                recommendTags.postValue(it)
            },
            onError = {}
        )
            .addToAndroidDisposables(this)
    }

    private fun fetchSearchHistory() {
        val secondDao = AppDatabase.getDatabase(getApplication()).searchHistoryDao()
        // The history query is a Flowable, so each change to the stored searches (for example from
        // updateSearchHistory) posts a fresh list of at most 20 and refreshes the empty state.
        secondDao
            .observeRecentSearches(20)
            .subscribeFlowable(
                onNext = {
                    isHistoryFetched = true
                    searchHistory.postValue(it)
                },
                onError = {}
            ).addToAndroidDisposables(this)
    }

    /**
     * Any source without a value yet becomes an empty list. postValue lets this run from any
     * thread, and quick successive posts may collapse into the last one.
     */
    private fun postEmptyValues() {
        if (isHistoryFetched) {
            emptyItems.postValue(
                SearchEmptyItem(
                    searchHistory.value ?: listOf(),
                    hotKeywords.value ?: listOf(),
                    recommendTags.value ?: listOf()
                )
            )
        }
    }

    fun getDefaultKeyword() = defaultKeyword

    fun getEmptyItems() = emptyItems

    /**
     * This block runs after the fields declared above it are initialized, which the two fetches
     * write to; fields declared below are initialized only after it.
     */
    init {
        fetchSearchHistory()
        fetchRecommendTags()
    }

    /**
     * Read only when a search starts and when statistics are sent; changing it does not re-run the
     * current search.
     */
    private val filterInVeltadex = MutableLiveData(false)
    fun getFilterInVeltadex() = filterInVeltadex

    private val refreshLiveData = MutableLiveData<ApiResponse<SearchRefreshItem>>()
    fun getRefreshLiveData() = refreshLiveData

    private val videoLoadLiveData = MutableLiveData<ApiResponse<List<SearchResultViewItem>>>()
    fun getVideoLoadLiveData() = videoLoadLiveData

    private val articleLoadLiveData = MutableLiveData<ApiResponse<List<SearchResultViewItem>>>()
    fun getArticleLoadLiveData() = articleLoadLiveData


    /**
     * Both paging sources are replaced by every search and stay null before the first one.
     */
    var videoPagination: SearchRepository.SearchPagingSource? = null
        private set
    var articlePagination: SearchRepository.SearchPagingSource? = null
        private set

    /**
     * currentRequest is shared by article and video paging, so only one page load of either kind
     * runs at a time. searchRequest holds the merged first-page search.
     */
    private var currentRequest: Disposable? = null
    private var searchRequest: Disposable? = null

    private fun buildSearchResult(
        veltadexOnly: Boolean,
        keyword: String,
        from: String,
        result: SearchResult
    ): SearchRefreshItem {
        // Seeds both paging sources with the first page from the merged response. Their results
        // then already hold that page, and a later nextPage continues after it. This runs inside
        // the Rx map, off the main thread.
        videoPagination?.setResponse(result.video, veltadexOnly)
        articlePagination?.setResponse(result.news, veltadexOnly)
        return SearchRefreshItem(
            result.sessionId ?: "",
            (result.sources?.results?.mapNotNull {
                // Entries with a missing or non-positive id are dropped. The total still comes
                // from the server's count, not from the filtered list size.
                val id = it.id
                if (id == null || id <= 0) return@mapNotNull null
                return@mapNotNull SearchSourceResultViewItem(
                    Source.fromDetail(it),
                    keyword,
                    result.sessionId,
                    result.sources?.total ?: 0,
                    from
                )
            } ?: listOf()).toList(),
            (result.tags?.results?.mapNotNull {
                val id = it.id
                if (id == null || id <= 0) return@mapNotNull null
                return@mapNotNull SearchTagResultViewItem(
                    ArticleTag.fromSearchItem(it),
                    keyword,
                    result.sessionId,
                    result.tags?.total ?: 0,
                    from
                )
            } ?: listOf()).toList(),
            (result.activities?.results?.mapNotNull { ele ->
                val id = ele.activityId
                if (id == null || id <= 0) return@mapNotNull null
                return@mapNotNull SearchEventResultViewItem(
                    id,
                    ele.highlight?.name?.firstOrNull() ?: ele.name ?: "",
                    ele.highlight?.introduction?.firstOrNull() ?: ele.introduction ?: "",
                    try {
                        // ISO_OFFSET_DATE_TIME needs an offset such as +08:00, which LocalDateTime
                        // then drops. Any failure to parse falls back to LocalDateTime.MAX.
                        LocalDateTime.parse(ele.endAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    } catch (e: Exception) {
                        LocalDateTime.MAX
                    },
                    ele.vote?.participantCount ?: ele.participantCount ?: 0,
                    ele.replyCount ?: 0,
                    ele.likeCount ?: 0,
                    keyword,
                    result.sessionId,
                    result.activities?.total ?: 0,
                    from,
                    ele.activityType ?: "voting",
                    ele.votingType
                )
            } ?: listOf()).toList(),
            videoPagination?.results ?: listOf(),
            articlePagination?.results ?: listOf()
        )
    }

    /**
     * Reuses the stored row for this keyword, or creates one stamped with the current time. It
     * calls update() on the row and writes it back. The work runs on the io scheduler, and any
     * error is ignored.
     */
    private fun updateSearchHistory(keyword: String) {
        Completable.create {
            try {
                val secondDao = AppDatabase.getDatabase(getApplication()).searchHistoryDao()
                val old = secondDao.getSearchByContent(keyword).firstOrNull()
                    ?: SearchHistoryItem(keyword, System.currentTimeMillis(), 0)
                old.update()
                secondDao.insertSearch(old)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .subscribeCompletable(
                onComplete = {},
                onError = {}
            )
            .addToAndroidDisposables(this)
    }

    /**
     * 记载更多资讯搜索结果
     */
    fun loadMoreArticleResult() {
        // Proceeds only when no page request is in flight and the article source reports another
        // page. With no search yet, the null source fails the check.
        if ((currentRequest == null || currentRequest?.isDisposed == true) &&
            articlePagination?.hasNextPage() == true
        ) {
            currentRequest = articlePagination?.nextPage()?.doOnSubscribe { articleLoadLiveData.postValue(ApiResponse.loading()) }
                ?.subscribeSingle(
                    onSuccess = { articleLoadLiveData.postValue(ApiResponse.success(it)) },
                    onError = { articleLoadLiveData.postValue(ApiResponse.error(it)) }
                )
            // Registered so the request is disposed together with the ViewModel.
            currentRequest?.addToAndroidDisposables(this)
        }
    }

    /**
     * 加载更多视频搜索结果
     */
    fun loadMoreVideoResult() {
        // Same guard as the article path. Because currentRequest is shared, a running article load
        // also blocks this one.
        if ((currentRequest == null || currentRequest?.isDisposed == true) &&
            videoPagination?.hasNextPage() == true
        ) {
            currentRequest = videoPagination?.nextPage()?.doOnSubscribe { videoLoadLiveData.postValue(ApiResponse.loading()) }
                ?.subscribeSingle(
                    onSuccess = { videoLoadLiveData.postValue(ApiResponse.success(it)) },
                    onError = { videoLoadLiveData.postValue(ApiResponse.error(it)) }
                )
            currentRequest?.addToAndroidDisposables(this)
        }
    }

    /**
     * 响应搜索框截获
     */
    var searchInterceptor: Function<String, Boolean>? = null

    fun performSearch(defaultKeyword: CharSequence) {
        val value = searchContent.value
        // A blank box falls back to the given default keyword and writes it back into the box. For
        // example, "" with default "cats" calls search("cats", "app_searchbox"), while typed
        // "dogs" calls search("dogs", "app_direct").
        val fromSearchBox = value.isNullOrBlank()
        val content = if (fromSearchBox) {
            searchContent.postValue(defaultKeyword.toString())
            defaultKeyword
        } else value!!
        search(
            content.toString(),
            if (fromSearchBox) "app_searchbox" else "app_direct"
        )

        // Sent for both branches with the same "search_blank" value.
        Analytics.with(getApplication()).onEvent(
            "submit_search",
            listOf("search_way" to "search_blank")
        )
    }


    fun search(keyword: String, fromSource: String) {
        Logger.debug("Search content: $keyword")
        // History is recorded before the interceptor check, so keywords the interceptor consumes
        // are still saved.
        updateSearchHistory(keyword)
        // When the interceptor returns true, nothing else happens: the paging sources, LiveData
        // and request are left as they were.
        if (searchInterceptor?.apply(keyword) == true) return
        // Disposing the previous merged search stops a slower old response from overwriting the
        // new results. currentRequest is not touched here.
        searchRequest?.dispose()
        videoPagination = SearchRepository.SearchPagingSource(
            keyword, ContributeType.Video, fromSource
        )
        articlePagination = SearchRepository.SearchPagingSource(
            keyword, ContributeType.Normal, fromSource
        )
        // 清空历史数据
        refreshLiveData.postValue(ApiResponse.success(SearchRefreshItem("")))
        articleLoadLiveData.postValue(ApiResponse.loading())
        videoLoadLiveData.postValue(ApiResponse.loading())
        // Captured once and passed both to the request and to buildSearchResult, so the paging
        // sources see the same filter as the first page.
        val isVeltadexOnly = filterInVeltadex.value ?: false
        // Requests page 1 with 20 items. The loading state is posted from doOnSubscribe, which
        // runs when the subscription starts.
        searchRequest = ApiClient.getInstance().create(SearchApi::class.java)
            .searchMerged(null, 1, 20, fromSource, keyword, null, null, isVeltadexOnly)
            .map { r -> buildSearchResult(isVeltadexOnly, keyword, fromSource, r) }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { refreshLiveData.postValue(ApiResponse.loading()) }
            .subscribeSingle(
                onSuccess = { res -> refreshLiveData.postValue(ApiResponse.success(res)) },
                onError = { e -> refreshLiveData.postValue(ApiResponse.error(e)) }
            )
        searchRequest?.addToAndroidDisposables(this)
    }

    /**
     * Builds one click record, reporting position as 1-based.
     */
    fun searchStatistic(item: SearchItem) {
        val params = SearchParams()
        when (item) {
            is SearchResultViewItem -> {
                // Video items use the video source and every other type uses the article source.
                // With no search yet, the method returns without sending anything.
                val pagination = when (item.type) {
                    ContributeType.Video -> videoPagination
                    else -> articlePagination
                } ?: return
                // The third result gives indexOf 2, so position is 3. An item that is not found
                // gives -1 + 1 = 0.
                val index = pagination.results.indexOf(item) + 1
                val pageInfo = pagination.pageInfo
                params.apply {
                    setWd(pagination.keyword)
                    setSid(pageInfo?.sessionId)
                    setPage(pagination.currentPage)
                    setTotal(pageInfo?.total ?: 0)
                    setId(item.id)
                    setPosition(index)
                    setArticleType(item.type.toWebName())
                    setSearchSource(item.searchFrom)
                }
            }
            is SearchSourceResultViewItem -> {
                // Looks the item up in the last posted refresh result. If it is absent or there is
                // no data, the index is -1, so the position is 0; tags below work the same way.
                val index =
                    refreshLiveData.value?.data?.sourceResult?.indexOfFirst { it.source.id == item.source.id }
                        ?: -1
                params.apply {
                    setWd(item.keyword)
                    setSid(item.sid)
                    setPage(1)
                    setTotal(item.total)
                    setId(item.source.id.toString())
                    setPosition(index + 1)
                    setArticleType("source")
                    setSearchSource(item.searchFrom)
                }
            }
            is SearchTagResultViewItem -> {
                val index =
                    refreshLiveData.value?.data?.tagResult?.indexOfFirst { it.tag.id == item.tag.id }
                        ?: -1
                params.apply {
                    setWd(item.keyword)
                    setSid(item.sid)
                    setPage(1)
                    setTotal(item.total)
                    setId(item.tag.id.toString())
                    setPosition(index + 1)
                    setArticleType("tag")
                    setSearchSource(item.searchFrom)
                }
            }
            is SearchEventResultViewItem -> {
                params.apply {
                    setWd(item.keyword)
                    setSid(item.sid)
                    setPage(1)
                    setTotal(item.total)
                    setId(item.id.toString())
                    // Activity clicks always report position 1.
                    setPosition(1)
                    setArticleType("activity")
                    setSearchSource(item.searchFrom)
                }
            }
        }
        // Applied to every item type after the per-type fields. Size 20 matches the page size used
        // in search.
        params.apply {
            setProject("guokrapp-android")
            setSource("guokrapp")
            setSize(20)
            setAppOnly(filterInVeltadex.value ?: false)
        }
        // Fire-and-forget: the call is not added to the disposables and its outcome is ignored.
        SearchRepository.sendRequest(params).subscribeCompletable(
            onComplete = {},
            onError = {}
        )
    }

    /**
     * 智能加载更多
     * 如果有文章结果，加载更多文章结果
     * 如果有视频结果，加载更多视频结果
     */
    fun smartLoadMore() {
        // When both lists have results, articles take priority. Each call loads at most one page
        // of one kind, and nothing loads while another page request is in flight.
        if ((currentRequest == null || currentRequest?.isDisposed == true)) {
            if (articlePagination?.results?.isNotEmpty() == true) {
                loadMoreArticleResult()
            } else if (videoPagination?.results?.isNotEmpty() == true) {
                loadMoreVideoResult()
            }
        }
    }
}
