/*
 * Loads one source's detail, its articles and its optional related searches, and publishes them
 * through LiveData. Creating the view model starts the chain: a successful detail request posts
 * source, then refreshes the paged articles and, if hasSearchRecommendation is set, fetches the
 * related searches. Article lists go through articleClickWatcher's mapArticleClickState before
 * posting and are then handed to observeArticles, and the watcher's callback marks clicked
 * articles read. syncStates copies subscription and article states from repository maps into the
 * values already loaded. Failures and the collect success message both go out on errorPipeline,
 * and every subscription is passed to addToAndroidDisposables.
 */
package com.veltadex.mobile.ui.source

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.SourceApi
import app.model.Article
import app.model.CollectionFolder
import app.model.SearchRecommendations
import app.model.Source
import app.model2.ErrorResponse
import app.repository.ArticleRepository
import app.repository.CollectRepository
import app.repository.SearchRepository
import app.repository.SubscriptionRepository
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.article.ArticleClickWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import com.veltadex.mobile.api.ApiClient

class SourceArticlesViewModel(
    val sourceId: Int,
    application: Application
) : ApiAndroidViewModel(application) {
    val source = MutableLiveData<Source>()
    val articleList = MutableLiveData<ApiResponse<List<Article>>>()
    val relatedSearch = MutableLiveData<SearchRecommendations>()

    /**
     * Carries request failures and also the message posted after a successful collect, so not
     * every value is an error.
     */
    val errorPipeline = MutableLiveData<ErrorResponse>()

    /**
     * The paging source registered in the repository for this sourceId; it may be null, in which
     * case refreshing and loading more pages do nothing.
     */
    private val pagination = ArticleRepository.sourceSourceFactoryLiveData.get(sourceId)
        as ArticleRepository.SourceArticleSource?

    // Marks the listed articles as read whenever the watcher reports clicked ones
    private val articleClickWatcher =
        ArticleClickWatcher(AppDatabase.getInstance(application), viewModelScope) {
            // The flags are set on the Article objects already held and the same list is reposted;
            // while articleList has no data, nothing is posted.
            articleList.value?.data?.run {
                map { nestedArticle ->
                    val index = it.indexOfFirst { nestedArticle.id == it.id }
                    if (index != -1) {
                        nestedArticle.userStates.hasRead = true
                    }
                    nestedArticle
                }
            }?.let {
                articleList.postValue(ApiResponse.success(it))
            }
        }
    init {
        fetchSourceInfo()
    }

    /**
     * Articles are requested only after the detail succeeds, so a failed detail leaves articleList
     * unset and posts only to errorPipeline.
     */
    private fun fetchSourceInfo() {
        ApiClient.getInstance().create(SourceApi::class.java)
            .getSourceDetail(null, sourceId)
            .map { channel ->
                Source.fromProfile(channel)
            }
            .subscribeSingle(
                onSuccess = {
                    source.postValue(it)
                    refreshSourceArticles()
                    if (it.hasSearchRecommendation) loadRelatedSearch(it)
                },
                onError = {
                    errorPipeline.postValue(it)
                }
            ).addToAndroidDisposables(this)
    }

    private fun loadRelatedSearch(source: Source) {
        SearchRepository.fetchSource(source)
            .subscribeSingle(
                onSuccess = {
                    relatedSearch.postValue(it)
                },
                onError = {
                    errorPipeline.postValue(it)
                }
            ).addToAndroidDisposables(this)
    }

    /**
     * Loading is posted when the request subscribes; on success, the page is posted with click
     * state applied and then handed to observeArticles so that later clicks can update it.
     */
    private fun refreshSourceArticles() {
        pagination?.refresh()
            ?.doOnSubscribe {
                articleList.postValue(ApiResponse.loading())
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeSingle(
                onSuccess = {
                    articleList.postValue(
                        ApiResponse.success(articleClickWatcher.mapArticleClickState(it))
                    )
                    articleClickWatcher.observeArticles(it)
                },
                onError = {
                    articleList.postValue(ApiResponse.error(it))
                }
            )?.addToAndroidDisposables(this)
    }

    /**
     * Acts only when the repository has an entry for this source and a source has already arrived;
     * a null entry counts as not subscribed.
     */
    private fun syncSubscriptionStates() {
        if (SubscriptionRepository.subscriptionStates.containsKey(sourceId)) {
            source.value?.let { src ->
                source.postValue(
                    src.copy(
                        isSubscribed = SubscriptionRepository.subscriptionStates[sourceId] ?: false
                    )
                )
            }
        }
    }

    /**
     * Replaces each article that has a stored state with a copy carrying that state and keeps the
     * rest, then reposts the whole list as success even if nothing changed.
     */
    private fun syncUserStates() {
        articleList.value?.data?.map { src ->
            if (ArticleRepository.articleStatesMap.containsKey(src.id)) {
                ArticleRepository.articleStatesMap[src.id]?.let {
                    src.copy(userStates = it)
                } ?: src
            } else {
                src
            }
        }?.let {
            articleList.postValue(ApiResponse.success(it))
        }
    }

    /**
     * Stops the click watcher along with the base cleanup when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        articleClickWatcher.stopObserving()
    }

    fun changeArticleCollectState(article: Article, folders: List<CollectionFolder>) {
        // Decided before the request: an empty folder list posts no success message.
        val shouldTriggerToast = folders.isNotEmpty()
        CollectRepository.updateArticleFolders(article, folders)
            .subscribeSingle(
                onSuccess = { newArticle ->
                    val index =
                        pagination?.getArticles()?.indexOfFirst { it.id == newArticle.id }
                            ?: -1
                    if (index != -1) {
                        // Only a match by id updates the paging source and reposts its whole list
                        // with click state applied; at index -1 the list stays as it was, though
                        // the message below is still sent.
                        pagination?.replaceArticle(index, newArticle)
                        articleList.postValue(
                            ApiResponse.success(
                                articleClickWatcher.mapArticleClickState(
                                    pagination?.getArticles() ?: emptyList()
                                )
                            )
                        )
                    }
                    if (shouldTriggerToast) {
                        // A fixed message sent through errorPipeline so the screen can show it.
                        ErrorResponse().apply { message = "收藏成功" }.also {
                            errorPipeline.postValue(it)
                        }
                    }
                },
                onError = {
                    errorPipeline.postValue(it)
                }
            ).addToAndroidDisposables(this)
    }

    /**
     * newSource is built now but posted only after the repository completes, so the header does
     * not change when the request fails; the repository receives the source as it was passed in.
     */
    fun changeSourceSubscribeState(source: Source, shouldSubscribe: Boolean) {
        val oldSource = source
        val newSource = source.copy(isSubscribed = shouldSubscribe)
        SubscriptionRepository.setSubscribed(oldSource, shouldSubscribe)
            .subscribeCompletable(
                onComplete = { this.source.postValue(newSource) },
                onError = {
                    errorPipeline.postValue(it)
                }
            ).addToAndroidDisposables(this)
    }

    /**
     * Nothing happens without a paging source or a next page; otherwise loading is posted on
     * subscribe, and the next page is posted with click state applied and then observed.
     */
    fun loadNextPage() {
        if (pagination?.hasNextPage() == true) {
            pagination.loadNext()
                .doOnSubscribe { articleList.postValue(ApiResponse.loading()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle(
                    onSuccess = { nextPage ->
                        articleList.postValue(
                            ApiResponse.success(
                                articleClickWatcher.mapArticleClickState(nextPage)
                            )
                        )
                        articleClickWatcher.observeArticles(nextPage)
                    },
                    onError = { articleList.postValue(ApiResponse.error(it)) }
                ).addToAndroidDisposables(this)
        }
    }

    /**
     * User states are synced first and subscription state second; each works only on values
     * already loaded.
     */
    fun syncStates() {
        syncUserStates()
        syncSubscriptionStates()
    }

    fun onArticleClicked(article: Article) {
        articleClickWatcher.onArticleClicked(article)
    }
}
