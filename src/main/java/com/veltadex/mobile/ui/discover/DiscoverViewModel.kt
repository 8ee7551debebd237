/*
 * Holds the discover page's LiveData state and the requests that fill it. Creating the view model
 * calls fetchData, which loads sources first and, only if that succeeds, loads banners, the first
 * anthology page and the short-news list. Anthologies build up in anthologyListCache, and each
 * page posts a copy of it. A coroutine cycles the short news, posting one article every five
 * seconds. Rx subscriptions are tied to the view model through addToAndroidDisposables.
 */
package com.veltadex.mobile.ui.discover

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.article.ArticleClickWatcher
import api.BriefArticleApi as ArticleList
import com.veltadex.mobile.data.database.entity.ArticleClickHistory
import app.model.Article
import app.model.BannerItem
import app.model.TimelineAnthology
import com.veltadex.mobile.data.DiscoverRepository
import app.repository.FeedRepository
import app.repository.SearchRepository
import app.util.misc.displayWidth
import io.reactivex.disposables.Disposable
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.veltadex.mobile.api.ApiClient

class DiscoverViewModel(application: Application) : ApiAndroidViewModel(application) {

    val initData = MutableLiveData<DiscoverViewItem>()

    /**
     * 发现页专辑列表
     *
     * 页面初始化时加载一批，加载更多时增量添加
     * 每次修改后 commit
     */
    val anthologyList = MutableLiveData<List<TimelineAnthology>>()

    /**
     * Each search result's default word becomes the hint text: a word with display width of at
     * most 8 gets the string-resource prefix, and a longer word is shown as it is.
     */
    val searchKeyword = Transformations.map(SearchRepository.latestResult) { searchItem ->
        val word = searchItem.default
        if (word.displayWidth() <= 8) {
            getApplication<Application>().getString(R.string.search_hint_prefix) + word
        } else {
            word
        }
    }
    val bannerList = MutableLiveData<List<BannerItem>>()

    val currentShortNews = MutableLiveData<Article>()

    // 记录文章点击状态，用于数据库更新
    private val appDatabase by lazy { AppDatabase.getInstance(application) }
    /**
     * This empty observer is handed to ArticleClickWatcher, so changes to the click history cause
     * no work in this class.
     */
    private val clickStateObserver = Observer<List<ArticleClickHistory>> { }
    private val articleClickWatcher =
        ArticleClickWatcher(appDatabase, viewModelScope, clickStateObserver)

    // 保存专辑列表的缓存
    val anthologyListCache = mutableListOf<TimelineAnthology>()

    init {
        fetchData()
    }

    private fun fetchBannerList() =
        FeedRepository.loadBanners("discovery_page").subscribeSingle({
            bannerList.postValue(it)
        }).addToAndroidDisposables(this)

    /**
     * Job that cycles currentShortNews; each new list cancels the previous job, so only one loop
     * posts at a time.
     */
    private var shortNewsSlider: Job? = null
    lateinit var shortNewsIterator: Iterator<Article>

    private fun fetchShortNewsList() {
        val shortNewsRequest = ApiClient.getInstance()
            .create(ArticleList::class.java)
            .getBriefArticles(null, null, null)
            .map { list ->
                list.mapNotNull { item ->
                    // 解析失败的条目直接跳过
                    try {
                        // A missing id becomes -1, a missing title an empty string, and a missing
                        // publish time the current instant; if the constructor throws, the item is
                        // dropped.
                        Article(
                            item.id ?: -1,
                            item.title ?: "",
                            isoTime = item.publishedAt
                                ?: Instant.now().toString()
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
            }

        shortNewsRequest.subscribeSingle(
            onSuccess = { shortNewsList ->
                shortNewsSlider?.cancel()

                if (shortNewsList.isEmpty()) return@subscribeSingle

                shortNewsIterator = shortNewsList.iterator()
                shortNewsSlider = viewModelScope.launch {
                    // When the iterator runs out it restarts from the first article, so a list of
                    // 3 shows 1, 2, 3, 1, … with 5 s between items until the job is cancelled.
                    while (isActive) {
                        if (!shortNewsIterator.hasNext()) {
                            shortNewsIterator = shortNewsList.iterator()
                        }
                        val shortNews = shortNewsIterator.next()
                        currentShortNews.postValue(shortNews)
                        delay(5000L)
                    }
                }
            },
            onError = { }
        ).addToAndroidDisposables(this)
    }

    fun fetchData() {
        DiscoverRepository.fetchSources().subscribeSingle({
            initData.postValue(it)
            fetchBannerList()
            loadAnthologyList(true)
            fetchShortNewsList()
        }).addToAndroidDisposables(this)
    }

    fun loadAllSources() {
        DiscoverRepository.fetchSourcesPage(50).subscribeSingle({ sourceList ->
            val oldItem = initData.value
            // Keeps the current tags and tagCount but sets sourceCount to the number of returned
            // sources, replacing the header total; with no prior state it builds a new item with
            // empty tags.
            val item = oldItem?.copy(
                sourceCount = sourceList.size, sourceList = sourceList
            )
                ?: DiscoverViewItem(sourceCount = sourceList.size, sourceList = sourceList)
            initData.postValue(item)
        }).addToAndroidDisposables(this)
    }

    // 正在进行的专辑列表请求，未结束时不重复加载
    private var request: Disposable? = null
    fun loadAnthologyList(isRefreshing: Boolean = false) {
        // The call is skipped while an earlier anthology request is still running, so a refresh
        // made during a load-more is dropped rather than queued.
        if (request?.isDisposed == false) return
        request = DiscoverRepository.fetchDiscoveryPage(
                start = if (isRefreshing) 0
                else anthologyListCache.size
            ).subscribeSingle({ list ->
            if (isRefreshing) anthologyListCache.clear()
            anthologyListCache += list
            // Posts a copy, so observers never hold the list that later pages append to.
            anthologyList.postValue(anthologyListCache.toList())
        }).apply { addToAndroidDisposables(this@DiscoverViewModel) }
    }

    override fun onCleared() {
        super.onCleared()
        shortNewsSlider?.cancel()
    }

    fun onArticleClicked(article: Article) = articleClickWatcher.onArticleClicked(article)

}
