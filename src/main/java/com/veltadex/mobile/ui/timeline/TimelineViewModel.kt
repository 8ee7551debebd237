/*
 * Loads the home screen's data and publishes each part through LiveData wrapped in ApiResponse: a
 * paged article feed, timeline entries, banners, a startup config and a daily quest item.
 * refreshTimelineData runs on construction and gathers all of these in one Observable of blocking
 * calls, then posts the bundle to timelineRefreshLiveData and its articles to articleListLiveData.
 * Paging and collection changes later update articleListLiveData alone. Read state flows through
 * articleClickWatcher, which is given articles to watch and calls clickStateObserver with click
 * history; that observer marks feed and recommended articles as read.
 */
package com.veltadex.mobile.ui.timeline

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import api.RecommendApi
import api.ActivityApi
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.core.api.subscribeObservable
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.article.ArticleClickWatcher
import com.veltadex.mobile.data.database.entity.ArticleClickHistory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import app.util.Logger
import app.model.Article
import app.model.CollectionFolder
import app.model.TimelineAnthology
import app.model.TimelineEntry
import app.model.TimelineRefreshItem
import app.model.TimelineSourceCard
import app.model.TimelineSourceItem
import app.model.Vote
import com.veltadex.mobile.api.ApiClient
import app.repository.ArticleRepository
import app.repository.CollectRepository as CollectionRepository
import app.repository.FeedRepository
import app.repository.QuestRepository
import app.repository.SearchRepository
import app.repository.UserRepository
import app.util.misc.displayWidth

class TimelineViewModel(application: Application) : ApiAndroidViewModel(application) {
    val userLiveData = Transformations.map(UserRepository.currentUser) { it }

    var isUserInit = false
    /**
     * Reset to false whenever fetchArticleList or refreshTimelineData subscribes.
     */
    var isRefreshResultConsumed = false

    val timelineRefreshLiveData = MutableLiveData<ApiResponse<TimelineRefreshItem>>()
    val articleListLiveData = MutableLiveData<ApiResponse<List<Article>>>()
    val searchKeyword: LiveData<String> = Transformations.map(SearchRepository.latestResult) { searchItem ->
        val displayWidth = searchItem.default.displayWidth()
        // A default keyword wider than 8 is shown as it is. At width 8 or less it gets the hint
        // prefix, so a width of 8 is prefixed and a width of 9 is not.
        if (displayWidth > 8) {
            searchItem.default
        } else {
            getApplication<Application>().getString(R.string.search_hint_prefix) + searchItem.default
        }
    }

    /**
     * Keyed by the id of a clicked article, holding that article's recommendations.
     * onArticleClicked only adds keys and never removes them.
     */
    val recommendArticleMapLiveData = MutableLiveData<Map<Int, List<Article>>>()
    val timelineInsertionLiveData = MutableLiveData<List<TimelineEntry>>()
    val timelineVoteLiveData = MutableLiveData<Vote>()

    private val appDatabase: AppDatabase by lazy {
        AppDatabase.getInstance(application)
    }

    /**
     * The one paging source that fetchArticleList, loadMoreArticles, changeArticleCollectState and
     * refreshTimelineData all refresh, extend or edit, so they share its loaded article list.
     */
    private val homePagination = ArticleRepository.ArticleFeedSource("home_page")

    // Applies the stored click state to the articles inside source cards and anthologies
    private suspend fun handleInsertionArticleClickState(list: List<TimelineEntry>): List<TimelineEntry> {
        // Runs one click-history query per source inside a card and one per anthology, so a card
        // with three sources costs three queries. Entries of any other type come back unchanged.
        return list.map { entry ->
            when (entry) {
                is TimelineSourceCard -> {
                    entry.copy(sources = entry.sources.map { source ->
                        val articleVisits = appDatabase.clickHistoryDao().getClickHistory(source.articles.map { it.id })
                        source.copy(articles = articleClickWatcher.mapArticleClickState(source.articles, articleVisits))
                    })
                }
                is TimelineAnthology -> {
                    val articleVisits = appDatabase.clickHistoryDao().getClickHistory(entry.articles.map { it.id })
                    entry.copy(articles = articleClickWatcher.mapArticleClickState(entry.articles, articleVisits))
                }
                else -> entry
            }
        }
    }

    private fun syncLoadUserStates() {
        (articleListLiveData.value?.data?.toList() ?: timelineRefreshLiveData.value?.data?.articleList)?.let {
            val data = it.map { article ->
                if (ArticleRepository.articleStatesMap.containsKey(article.id)) {
                    // If the map holds the id with a null value, the article keeps its own states.
                    article.copy(userStates = ArticleRepository.articleStatesMap[article.id] ?: article.userStates)
                } else {
                    article
                }
            }
            articleListLiveData.postValue(ApiResponse.success(data))
        }
    }

    fun syncUserStates() {
        syncLoadUserStates()
    }

    fun changeArticleCollectState(article: Article, folders: List<CollectionFolder>) {
        val createNewFolder = folders.isEmpty()
        CollectionRepository.updateArticleFolders(article, folders)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle({ result ->
                val index = homePagination.getArticles().indexOfFirst { it.id == result.id }
                if (index != -1) {
                    homePagination.replaceArticle(index, result)
                    // Posts the whole loaded list rather than only the changed article, with click
                    // state applied.
                    articleListLiveData.postValue(ApiResponse.success(articleClickWatcher.mapArticleClickState(homePagination.getArticles())))
                }
            }, {
                it.showError(getApplication())
            }).addToAndroidDisposables(this)
    }

    fun fetchArticleList() {
        homePagination.refresh()
            .doOnSubscribe {
                // Loading is posted and the consumed flag cleared on subscribe, before the request
                // starts.
                articleListLiveData.postValue(ApiResponse.loading())
                isRefreshResultConsumed = false
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle({
                articleListLiveData.postValue(ApiResponse.success(it, ApiResponse.ApiOperation.Set))
            }, {
                it.showError()
                articleListLiveData.postValue(ApiResponse.error(it))
            }).addToAndroidDisposables(this)
    }

    fun fetchUserInfo() {
        // Without a token no request is made. On success the callback is empty and only errors are
        // acted on.
        if (UserRepository.hasToken) {
            UserRepository.fetchUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle({}, {
                    it.showError(getApplication(), false)
                }).addToAndroidDisposables(this)
        }
    }

    fun loadMoreArticles() {
        // Does nothing when the source reports no further page.
        if (homePagination.hasNextPage()) {
            homePagination.loadNext()
                .doOnSubscribe {
                    articleListLiveData.postValue(ApiResponse.loading())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle({
                    // Posts only the newly loaded page, not the accumulated list, and registers
                    // those articles with the watcher so later clicks can mark them read.
                    articleListLiveData.postValue(ApiResponse.success(articleClickWatcher.mapArticleClickState(it)))
                    articleClickWatcher.observeArticles(it)
                    Logger.log("LoaderMore with size ${it.size}")
                }, {
                    it.showError()
                    articleListLiveData.postValue(ApiResponse.error(it))
                }).addToAndroidDisposables(this)
        }
    }

    fun onArticleClicked(article: Article) {
        articleClickWatcher.onArticleClicked(article)
        // Recommendations are requested only when none are cached for this article. An empty
        // result is never stored, so the next click on the same article asks again.
        if (recommendArticleMapLiveData.value?.get(article.id) == null) {
            ArticleRepository.getRecommendedArticles(article.id)
                .subscribeSingle({ articleList ->
                    viewModelScope.launch {
                        val articleVisits = articleClickWatcher.database.clickHistoryDao().getClickHistory(articleList.map { it.id })
                        val readIds = articleVisits.map { it.id }
                        if (articleList.isNotEmpty()) {
                            // Copies the current map so earlier entries survive and a new map
                            // instance is posted.
                            val newMap = recommendArticleMapLiveData.value?.toMutableMap() ?: mutableMapOf()
                            newMap[article.id] = articleList.map { recommend ->
                                if (readIds.contains(recommend.id)) {
                                    // Sets the flag on the returned objects in place, before they
                                    // are stored in the map.
                                    recommend.userStates.hasRead = true
                                }
                                recommend
                            }
                            recommendArticleMapLiveData.postValue(newMap)
                        }
                    }
                }, {}).addToAndroidDisposables(this)
        }
    }

    /**
     * Called by articleClickWatcher with the click history. If articleListLiveData holds no value,
     * it falls back to the refresh bundle's articles. If articleListLiveData holds a response
     * whose data is null, such as during loading, it returns at once, and the recommendations
     * below are not updated either.
     */
    private val clickStateObserver = Observer<List<ArticleClickHistory>> { list ->
        val isListMode = articleListLiveData.value?.data != null
        val allArticles = (if (articleListLiveData.value == null) timelineRefreshLiveData.value?.data?.articleList else articleListLiveData.value?.data)
            ?: return@Observer
        allArticles.forEach { article ->
            if (list.any { it.id == article.id }) {
                // Marks articles in place, so the repost below sends the same instances with
                // changed flags.
                article.userStates.hasRead = true
            }
        }
        allArticles.let { data ->
            if (isListMode) {
                articleListLiveData.postValue(ApiResponse.success(data))
            } else {
                timelineRefreshLiveData.value?.data?.let { oldData ->
                    timelineRefreshLiveData.postValue(ApiResponse.success(oldData.copy(articleList = data)))
                }
            }
        }
        // Queries click history once per recommendation list. A new map is posted only when at
        // least one article goes from unread to read, which avoids reposting on every click
        // update.
        recommendArticleMapLiveData.value?.let { map ->
            val articleVisitDao = appDatabase.clickHistoryDao()
            viewModelScope.launch {
                var hasReadUpdate = false
                val newData = map.mapValues { entry ->
                    val readIds = articleVisitDao.getClickHistory(entry.value.map { it.id }).map { it.id }
                    entry.value.map { article ->
                        if (readIds.contains(article.id) && !article.userStates.hasRead) {
                            article.userStates.hasRead = true
                            hasReadUpdate = true
                        }
                        article
                    }
                }
                if (hasReadUpdate) {
                    recommendArticleMapLiveData.postValue(newData)
                }
            }
        }
    }

    /**
     * Built from the same database, the view model's scope and clickStateObserver. It is declared
     * before init so that the refresh started there can use it.
     */
    private val articleClickWatcher = ArticleClickWatcher(
        appDatabase,
        viewModelScope,
        clickStateObserver
    )

    /**
     * Property initializers and this block run in declaration order. By this point appDatabase,
     * clickStateObserver and articleClickWatcher are all set. Since refreshTimelineData also calls
     * fetchSearchKeyword and fetchUserInfo, construction issues each of them twice.
     */
    init {
        fetchSearchKeyword()
        fetchUserInfo()
        refreshTimelineData()
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the watcher's observation when the view model is discarded.
        articleClickWatcher.stopObserving()
    }

    fun refreshTimeInsertion() {
        // Reloads only the timeline entries, applies click state inside a coroutine because the
        // lookups are suspend calls, and ignores failures.
        FeedRepository.loadTimeline()
            .subscribeSingle({
                viewModelScope.launch {
                    timelineInsertionLiveData.postValue(handleInsertionArticleClickState(it))
                }
            }, {

            }).addToAndroidDisposables(this)
    }

    fun refreshTimelineData() {
        fetchUserInfo()
        fetchSearchKeyword()
        Observable.create<TimelineRefreshItem> { emitter ->
            try {
                // A failure here propagates to onError and fails the whole refresh. Timeline and
                // banners fall back to empty lists, and the startup config and daily answer fall
                // back to null.
                val articleList = articleClickWatcher.mapArticleClickState(homePagination.refresh()
                    .blockingGet() ?: emptyList())
                articleClickWatcher.observeArticles(articleList)
                val timelineList = FeedRepository.loadTimeline()
                    .onErrorReturn { emptyList() }
                    .blockingGet() ?: emptyList()
                val bannerList = FeedRepository.loadHomeBanners()
                    .onErrorReturn { emptyList() }
                    .blockingGet() ?: emptyList()
                val onThisDayList = try { FeedRepository.fetchStartupConfig().blockingGet() } catch (e: Exception) { null }
                val questItem = try { QuestRepository.fetchDailyAnswer().blockingGet() } catch (e: Exception) { null }
                // Only the first TimelineSourceCard is extended. Fetched sources are appended
                // after its existing ones. A failure in this fetch is not caught locally, so it
                // also fails the whole refresh.
                val finalTimelineList = timelineList.indexOfFirst { it is TimelineSourceCard }.let { index ->
                    if (index == -1) {
                        timelineList
                    } else {
                        val moreSource = ApiClient.getInstance().create(RecommendApi::class.java)
                            .listRecommendSources(null, 10, 30)
                            .map {
                                it.map { author -> TimelineSourceItem.Factory.create(author) }
                            }
                            .blockingGet()
                        val sourceCard = timelineList[index] as TimelineSourceCard
                        timelineList.toMutableList().apply {
                            set(index, sourceCard.copy(sources = sourceCard.sources.toMutableList().apply {
                                addAll(moreSource)
                            }))
                        }
                    }
                }
                // Emits exactly once and never calls onComplete.
                emitter.onNext(TimelineRefreshItem(articleList, finalTimelineList, bannerList, onThisDayList, questItem))
            } catch (e: Throwable) {
                emitter.onError(e)
            }
        }
            .doOnSubscribe {
                // Both LiveData values go to loading together, so observers of either see the
                // refresh start.
                timelineRefreshLiveData.postValue(ApiResponse.loading())
                articleListLiveData.postValue(ApiResponse.loading())
                isRefreshResultConsumed = false
            }
            .subscribeObservable({
                timelineRefreshLiveData.postValue(ApiResponse.success(it, ApiResponse.ApiOperation.Set))
                articleListLiveData.postValue(ApiResponse.success(it.articleList, ApiResponse.ApiOperation.Set))
            }, {
                // The error is posted only to timelineRefreshLiveData. articleListLiveData keeps
                // the loading value posted on subscribe.
                timelineRefreshLiveData.postValue(ApiResponse.error(it))
            }).addToAndroidDisposables(this)
    }

    fun refreshTimelineVote(voteId: Int) {
        // Fetches the summary of the given vote, converts it with Vote.fromListItem and posts it.
        // Errors are dropped.
        ApiClient.getInstance().create(ActivityApi::class.java)
            .fetchActivitySummary(null, voteId, "voting", null)
            .map {
                Vote.fromListItem(it)
            }
            .subscribeSingle({
                timelineVoteLiveData.postValue(it)
            }, {

            }).addToAndroidDisposables(this)
    }


    fun fetchSearchKeyword() {
        // Both callbacks are empty. searchKeyword reads SearchRepository.latestResult rather than
        // this call's result.
        SearchRepository.fetchItem()
            .subscribeSingle({

            }, {

            }).addToAndroidDisposables(this)
    }
}
