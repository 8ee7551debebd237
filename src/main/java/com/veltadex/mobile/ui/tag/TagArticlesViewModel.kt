/*
 * Loads one tag, its related search and its paged article list, and exposes each as LiveData for
 * the tag screen. Construction starts fetchTagInfo, and only a successful tag load goes on to
 * refresh the articles and, when the tag has a search recommendation, the related search. Article
 * pages come from a per-tag source kept in ArticleRepository; when no source exists for the id,
 * article loading does nothing. Loading, success and error states are posted to articleList, while
 * failures of the tag, search and collect calls share errorPipeline. An ArticleClickWatcher tracks
 * which shown articles have been read and reposts the list when that changes.
 */
package com.veltadex.mobile.ui.tag

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TagApi
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.article.ArticleClickWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import app.model.Article
import app.model.ArticleTag
import app.model.CollectionFolder
import app.model.SearchRecommendations
import com.veltadex.mobile.api.ApiClient
import app.repository.ArticleRepository
import app.repository.CollectRepository
import app.repository.SearchRepository
import app.model2.ErrorResponse

class TagArticlesViewModel(
    val tagId: Int,
    application: Application
) : ApiAndroidViewModel(application) {

    // tag
    val tag = MutableLiveData<ArticleTag>()

    // tag article list
    val articleList = MutableLiveData<ApiResponse<List<Article>>>()

    // related search
    val relatedSearch = MutableLiveData<SearchRecommendations>()

    // error pipeline
    val errorPipeline = MutableLiveData<ErrorResponse?>()

    // article list pagination
    private val pagination = ArticleRepository.tagSourceFactoryLiveData
        .get(tagId) as ArticleRepository.TagArticleSource?

    private val articleClickWatcher = ArticleClickWatcher(
        database = AppDatabase.getInstance(application),
        scope = viewModelScope
    ) { states ->
        articleList.value?.data?.map { article ->
            if (states.any { it.id == article.id }) article.apply {
                userStates.hasRead = true
            } else article
        }?.let {
            articleList.postValue(ApiResponse.success(it))
        }
    }

    init {
        fetchTagInfo()
    }

    /**
     * fetch tag info from server
     */
    private fun fetchTagInfo() {
        // The response is mapped into an ArticleTag before either callback runs.
        ApiClient.getInstance().getApi(TagApi::class.java)
            .getTag(null, tagId)
            .map(ArticleTag.Companion::fromItem)
            .subscribeSingle({ loadedTag ->
                tag.postValue(loadedTag)
                // The article list waits for the tag, so articleList stays unset if this request
                // fails.
                refreshTagArticles()
                // if this tag has search recommendation then load related search too
                if (loadedTag.hasSearchRecommendation)
                    loadRelatedSearch(loadedTag)
            }, {
                errorPipeline.postValue(it)
            }).addToAndroidDisposables(this)
    }

    /**
     * load related search of the tag
     * @param tag the tag source
     */
    private fun loadRelatedSearch(tag: ArticleTag) {
        SearchRepository.fetchTag(tag)
            .subscribeSingle({
                relatedSearch.postValue(it)
            }, {
                errorPipeline.postValue(it)
            }).addToAndroidDisposables(this)
    }

    /**
     * refresh tag related article list
     */
    private fun refreshTagArticles() {
        // Posts loading on subscribe, then a success with read states applied, and starts watching
        // the loaded articles for later reads.
        pagination?.refresh()
            ?.doOnSubscribe { articleList.postValue(ApiResponse.loading()) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeSingle({
                articleList.postValue(ApiResponse.success(articleClickWatcher.mapArticleClickState(it)))
                articleClickWatcher.observeArticles(it)
            }, {
                articleList.postValue(ApiResponse.error(it))
            })?.addToAndroidDisposables(this)
    }

    /**
     * change collect state of article
     * @param article the article to change state
     * @param folders the collection folders
     */
    fun changeArticleCollectState(article: Article, folders: List<CollectionFolder>) {
        // Decided before the call: only a non-empty folder list leads to the success message
        // posted below.
        val addCollect = folders.isNotEmpty()
        CollectRepository
            .updateArticleFolders(article, folders)
            .subscribeSingle({
                // Finds the returned article by id in the pagination's list; when it is not loaded
                // (index -1), nothing is replaced or reposted.
                val index = pagination?.getArticles()?.indexOfFirst { oldArticle ->
                    oldArticle.id == it.id
                } ?: -1
                if (index != -1) {
                    pagination?.replaceArticle(index, it)
                    articleList.postValue(ApiResponse.success(articleClickWatcher.mapArticleClickState(pagination?.getArticles() ?: emptyList())))
                }
                if (addCollect) {
                    // A message-only ErrorResponse is sent through the error pipeline to show the
                    // success text.
                    errorPipeline.postValue(
                        ErrorResponse().apply {
                            message = "收藏成功"
                        }
                    )
                }
            }, {
                errorPipeline.postValue(it)
            }).addToAndroidDisposables(this)
    }

    /**
     * load next article list page and append it to list
     */
    fun loadNextPage() {
        // Does nothing when there is no pagination source or no further page.
        if (pagination?.hasNextPage() == true) {
            pagination.loadNext()
                .doOnSubscribe {
                    articleList.postValue(ApiResponse.loading())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle({
                    articleList.postValue(ApiResponse.success(articleClickWatcher.mapArticleClickState(it)))
                    articleClickWatcher.observeArticles(it)
                }, {
                    articleList.postValue(ApiResponse.error(it))
                }).addToAndroidDisposables(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the observation that refreshTagArticles and loadNextPage start on the watcher.
        articleClickWatcher.stopObserving()
    }

    /**
     * Replaces each article's userStates with a copy from ArticleRepository.articleStatesMap.
     * Articles without a cached entry keep theirs. Nothing is posted when there is no data.
     */
    fun syncUserStates() {
        articleList.value?.data?.map { article ->
            if (ArticleRepository.articleStatesMap.containsKey(article.id)) {
                // The ?: article branch also keeps the original when the key maps to a null value.
                ArticleRepository.articleStatesMap[article.id]?.let {
                    article.copy(userStates = it)
                } ?: article
            } else article
        }?.let {
            articleList.postValue(ApiResponse.success(it))
        }
    }

    fun onArticleClicked(article: Article) {
        articleClickWatcher.onArticleClicked(article)
    }
}
