/*
 * Loads the article feed for "video_page" page by page into articleList as loading, success or
 * error responses, and that page's columns into anthologyList as TimelineAnthology items. Loaded
 * articles pass through an ArticleClickWatcher, which also feeds stored click history back through
 * clickStateObserver to mark articles as read. Construction starts a refresh.
 */
package com.veltadex.mobile.ui.timeline

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import api.ColumnApi
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.article.ArticleClickWatcher
import com.veltadex.mobile.data.database.entity.ArticleClickHistory
import io.reactivex.android.schedulers.AndroidSchedulers
import app.model.Article
import app.model.TimelineAnthology
import app.repository.ArticleRepository

class TimelineVideoViewModel(
    application: Application
) : ApiAndroidViewModel(application) {

    /**
     * Each request posts loading on subscribe, then one success or error value. The success data
     * is the feed source's page after mapArticleClickState has processed it.
     */
    val articleList = MutableLiveData<ApiResponse<List<Article>>>()
    val anthologyList = MutableLiveData<List<TimelineAnthology>>()
    private val pagination = ArticleRepository.ArticleFeedSource("video_page")
    private val appDatabase by lazy { AppDatabase.getInstance(application) }
    /**
     * Only ever sets hasRead to true and never clears it. It changes the Article objects already
     * held in articleList in place.
     */
    private val clickStateObserver = Observer<List<ArticleClickHistory>> { list ->
        articleList.value?.data?.forEach { article ->
            val index = list.indexOfFirst { it.id == article.id }
            // A match by article id in the click history is enough. The index found is not
            // otherwise used.
            val liked = index != -1
            if (liked) { // This article has been clicked.
                article.userStates.hasRead = true
            }
        }
    }
    /**
     * This is declared above the init block so it exists before refresh() runs, because property
     * initializers and init blocks execute in source order. It is also where appDatabase is first
     * read.
     */
    private val articleClickWatcher: ArticleClickWatcher =
        ArticleClickWatcher(
            appDatabase,
            viewModelScope,
            clickStateObserver
        )

    init {
        refresh()
    }

    fun loadMore() {
        // When there is no next page, no request starts and articleList keeps its current value.
        if (pagination.hasNextPage())
            pagination.loadNext()
                .doOnSubscribe { articleList.postValue(ApiResponse.loading()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle(
                    {
                        articleList.postValue(
                            ApiResponse.success(
                                articleClickWatcher.mapArticleClickState(
                                    it
                                )
                            )
                        )
                        articleClickWatcher.observeArticles(it)
                    },
                    { articleList.postValue(ApiResponse.error(it)) }
                )
                .addToAndroidDisposables(this)
    }

    fun refresh() {
        pagination.refresh()
            .doOnSubscribe { articleList.postValue(ApiResponse.loading()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSingle(
                {
                    articleList.postValue(
                        ApiResponse.success(
                            articleClickWatcher.mapArticleClickState(
                                it
                            )
                        )
                    )
                    articleClickWatcher.observeArticles(it)
                },
                { articleList.postValue(ApiResponse.error(it)) }
            )
            .addToAndroidDisposables(this)

        // The column request uses the same page key as the feed source. Its error callback is
        // empty, so a failed request leaves anthologyList at its previous value.
        ApiClient.getInstance().create(ColumnApi::class.java)
            .listColumns(null, null, null, "video_page")
            .map { list ->
                list.map { TimelineAnthology.fromItem(it) }
            }
            .subscribeSingle(
                {
                    // postValue is needed because this chain has no observeOn, so the callback may
                    // run off the main thread.
                    anthologyList.postValue(it)
                },
                { }
            )
            .addToAndroidDisposables(this)
    }

    fun onArticleClicked(article: Article) {
        articleClickWatcher.onArticleClicked(article)
    }
}
