/*
 * Backs an anthology screen. On creation it requests the anthology details and refreshes the first
 * page of articles, and the results land in LiveData that the UI observes. The article source
 * comes from ArticleRepository's shared map keyed by anthologyId. When that source is null,
 * refresh, load-more and the list update after collecting all do nothing. Every error, and the
 * collect success message, go through errorPipeline. ArticleClickWatcher links clicks to the
 * database and rewrites read flags in the current list; it is stopped in onCleared.
 */
package com.veltadex.mobile.ui.anthology

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ColumnApi
import com.veltadex.mobile.api.ApiClient
import app.model.Anthology
import app.model.Article
import app.model.CollectionFolder
import app.model2.ErrorResponse
import app.repository.ArticleRepository
import app.repository.CollectRepository
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.article.ArticleClickWatcher
import io.reactivex.android.schedulers.AndroidSchedulers

class AnthologyViewModel(
    val anthologyId: Int,
    application: Application
) : ApiAndroidViewModel(application) {

    val anthologyInfo = MutableLiveData<Anthology>()
    /**
     * Carries loading and success states of the article list; errors go to errorPipeline instead.
     */
    val anthologyArticles = MutableLiveData<ApiResponse<List<Article>>>()
    val errorPipeline = MutableLiveData<ErrorResponse>()

    /**
     * A missing map entry gives null. An entry of another type would throw ClassCastException
     * here, during construction.
     */
    private val pagination = ArticleRepository.columnSourceFactoryLiveData.get(
        anthologyId
    ) as ArticleRepository.ColumnArticleSource?

    private val articleClickWatcher = ArticleClickWatcher(
        AppDatabase.getInstance(application),
        viewModelScope,
        { list ->
            // mark every listed article that has been clicked as read
            anthologyArticles.value?.data?.map { article ->
                if (list.indexOfFirst { it.id == article.id } != -1) {
                    article.userStates.hasRead = true
                }
                article
            }?.let {
                anthologyArticles.postValue(ApiResponse.success(it))
            }
        }
    )

    init {
        // The details request starts before the article refresh, and the two complete
        // independently.
        fetchAnthologyInfo()
        pagination?.refresh()
            ?.doOnSubscribe { anthologyArticles.postValue(ApiResponse.loading()) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeSingle(
                onSuccess = { list ->
                    anthologyArticles.postValue(ApiResponse.success(articleClickWatcher.mapArticleClickState(list)))
                    articleClickWatcher.observeArticles(list)
                },
                onError = { error -> errorPipeline.postValue(error) }
            )
            ?.addToAndroidDisposables(this)
    }

    private fun fetchAnthologyInfo() {
        ApiClient.getInstance().create(ColumnApi::class.java).getColumn(
            null,
            anthologyId
        ).subscribeSingle(
            onSuccess = { anthologyInfo.postValue(Anthology.fromAnthologyResponse(it)) },
            onError = { error -> errorPipeline.postValue(error) }
        ).addToAndroidDisposables(this)
    }

    /**
     * The message flag is decided before the request, so an empty folder list completes without a
     * success message.
     */
    fun changeArticleCollectState(article: Article, folders: List<CollectionFolder>) {
        val shouldShowSuccessMessage = folders.isNotEmpty()
        CollectRepository.updateArticleFolders(article, folders = folders)
            .subscribeSingle<Article>(
                onSuccess = { updatedArticle ->
                    val articleIndex = pagination?.getArticles()?.indexOfFirst {
                        it.id == updatedArticle.id
                    } ?: -1
                    if (articleIndex != -1) {
                        // After replacing the article in the source, the whole source list is
                        // reposted with click state applied.
                        pagination?.replaceArticle(articleIndex, updatedArticle)
                        anthologyArticles.postValue(
                            ApiResponse.success(
                                articleClickWatcher.mapArticleClickState(pagination?.getArticles() ?: listOf())
                            )
                        )
                    }
                    if (shouldShowSuccessMessage) {
                        // The success message travels through the same pipeline as errors, wrapped
                        // in an ErrorResponse.
                        errorPipeline.postValue(
                            ErrorResponse().also { it.message = "收藏成功" }
                        )
                    }
                },
                onError = { errorPipeline.postValue(it) }
            ).addToAndroidDisposables(this)
    }

    fun loadMoreArticles() {
        // Comparing with true also covers a null source. pagination is a private val, so the next
        // line can call it without a null check.
        if (pagination?.hasNextPage() == true) {
            pagination.loadNext()
                .doOnSubscribe { anthologyArticles.postValue(ApiResponse.loading()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle(
                    onSuccess = { list ->
                        anthologyArticles.postValue(ApiResponse.success(articleClickWatcher.mapArticleClickState(list)))
                        articleClickWatcher.observeArticles(list)
                    },
                    onError = { error -> errorPipeline.postValue(error) }
                ).addToAndroidDisposables(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the watcher's observation once the view model is cleared.
        articleClickWatcher.stopObserving()
    }

    fun syncUserStates() {
        // Each article that has an entry in articleStatesMap is replaced by a copy carrying those
        // states. An article with no entry, or with a null value, is kept as it is.
        anthologyArticles.value?.data?.map { article ->
            if (ArticleRepository.articleStatesMap.containsKey(article.id)) {
                ArticleRepository.articleStatesMap[article.id]?.let {
                    article.copy(userStates = it)
                } ?: article
            } else {
                article
            }
        }?.let {
            anthologyArticles.postValue(ApiResponse.success(it))
        }
    }

    fun onArticleClicked(article: Article) {
        articleClickWatcher.onArticleClicked(article)
    }
}
