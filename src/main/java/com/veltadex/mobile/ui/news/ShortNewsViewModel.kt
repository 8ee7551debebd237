/*
 * Loads the paged list of brief articles and publishes each result, wrapped in ApiResponse,
 * through articleListLiveData. Every request goes through the BriefArticleSource held in
 * pagination and is tied to this view model through addToAndroidDisposables. Like changes are sent
 * to ArticleRepository. Once confirmed, they are merged into pagination before the whole list is
 * posted again.
 */
package com.veltadex.mobile.ui.news

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.Article
import app.repository.ArticleRepository
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.core.api.ApiResponse
import com.veltadex.mobile.core.api.addToAndroidDisposables
import com.veltadex.mobile.core.api.subscribeSingle

class ShortNewsViewModel(application: Application) : ApiAndroidViewModel(application) {

    val articleListLiveData = MutableLiveData<ApiResponse<List<Article>>>()

    private val pagination = ArticleRepository.BriefArticleSource()

    init {
        // Starts the first load as soon as the view model is constructed.
        refresh()
    }

    fun changeArticleLikeStates(article: Article, like: Boolean) {
        ArticleRepository.setArticleLiked(article, like).subscribeSingle(
            {
                // The confirmed article from the repository replaces its entry in pagination, and
                // the full list is then re-posted.
                pagination.updateArticle(it)
                articleListLiveData.postValue(ApiResponse.success(pagination.getArticles()))
            }
        ).addToAndroidDisposables(this)
    }

    fun loadMore() {
        // When there is no next page, nothing is requested and nothing is posted.
        if (!pagination.hasNextPage()) {
            return
        }
        pagination.loadNext().subscribeSingle(
            {
                articleListLiveData.postValue(ApiResponse.success(it))
            },
            {
                articleListLiveData.postValue(ApiResponse.error(it))
            }
        ).addToAndroidDisposables(this)
    }

    fun refresh() {
        // The loading state is posted on subscribe, ahead of the result, so observers can show
        // progress while the request runs.
        pagination.refresh()
            .doOnSubscribe { articleListLiveData.postValue(ApiResponse.loading()) }
            .subscribeSingle(
                {
                    articleListLiveData.postValue(ApiResponse.success(it))
                },
                {
                    articleListLiveData.postValue(ApiResponse.error(it))
                })
            .addToAndroidDisposables(this)
    }

    // Applies the cached per-article user states to the loaded list, adjusting like counts when the like state changed.
    fun syncUserStates() {
        // Works only on the current value when it has data; otherwise nothing is posted.
        articleListLiveData.value?.data?.map {
            if (ArticleRepository.articleStatesMap.containsKey(it.id)) {
                val liking = ArticleRepository.articleStatesMap[it.id]
                // A key present with a null value leaves the article unchanged.
                if (liking != null) {
                    val likeCount =
                        if (it.userStates.liking != liking.liking) {
                            // A changed like state moves the count by one; for example, a count of
                            // 10 with cached liking true and current liking false gives 11.
                            it.statistics.likeCount + if (liking.liking) 1 else -1
                        } else {
                            it.statistics.likeCount
                        }
                    it.copy(statistics = it.statistics.copy(likeCount = likeCount), userStates = liking)
                } else {
                    it
                }
            } else {
                it
            }
        }?.let {
            articleListLiveData.postValue(ApiResponse.success(it))
        }
    }
}
