/*
 * Holds two paged lists of collected items for a single folder, normal articles and videos, each
 * read through its own CollectPager for that folder's id. Creating the view model starts a fresh
 * load of both lists. The load methods request the next page only while the pager reports one.
 * Results are posted to the matching LiveData and failures go to the shared errorPipeline. The
 * removal methods edit the pagers' contents and repost their snapshots.
 */
package com.veltadex.mobile.ui.collection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.model.Article
import app.model.CollectionFolder
import app.model.CollectionItem
import app.model.ContributeType
import app.model2.ErrorResponse
import app.repository.ArticleRepository
import app.repository.CollectRepository

import api.FavoriteApi as CollectApi

import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle

import com.veltadex.mobile.api.ApiClient

class CollectionViewModel constructor(val folder: CollectionFolder) : ApiViewModel() {

    /**
     * Written with postValue, so the callbacks may run off the main thread.
     */
    val articleList = MutableLiveData<List<CollectionItem>>()
    val videoList = MutableLiveData<List<CollectionItem>>()
    /**
     * One error channel for every request in this view model, whichever list it belongs to.
     */
    val errorPipeline = MutableLiveData<ErrorResponse>()

    /**
     * Both pagers use the same folder id and differ only in the web name of their ContributeType.
     */
    private val articlePagination =
        CollectRepository.CollectPager(ContributeType.Normal.toWebName(), folder.id)
    private val videoPagination =
        CollectRepository.CollectPager(ContributeType.Video.toWebName(), folder.id)

    /**
     * reload starts this pager from the beginning; fetchVideoList does the same for videos.
     */
    fun fetchArticleList() {

        articlePagination.reload()
            .subscribeSingle(
                { collection ->
                    articleList.postValue(collection)
                },
                {
                    errorPipeline.postValue(it)
                }
            )
            .addToDisposables(this)
    }

    fun fetchVideoList() {

        videoPagination.reload()
            .subscribeSingle(
                { collection ->
                    videoList.postValue(collection)
                },
                {
                    errorPipeline.postValue(it)
                }
            )
            .addToDisposables(this)
    }

    /**
     * Returns without a request when the pager has no next page, so repeated calls past the end do
     * nothing.
     */
    fun loadArticleList() {

        if (articlePagination.hasNextPage().not()) {
            return
        }

        articlePagination.loadNextPage()
            .subscribeSingle(
                { collection ->
                    articleList.postValue(collection)
                },
                {
                    errorPipeline.postValue(it)
                }
            )
            .addToDisposables(this)
    }

    fun loadVideoList() {

        if (videoPagination.hasNextPage().not()) {
            return
        }

        videoPagination.loadNextPage()
            .subscribeSingle(
                { collection ->
                    videoList.postValue(collection)
                },
                {
                    errorPipeline.postValue(it)
                }
            )
            .addToDisposables(this)
    }

    /**
     * 移除收藏的项目
     */
    fun removeCollectArticle(article: Article) {

        // Looks up every folder that holds the article, drops this one and saves the rest.
        // Example: article in folders 3 and 7, current folder 7, so it is updated to
        // [CollectionFolder(3)].
        ApiClient.getInstance().create(CollectApi::class.java)
            .fetchDirectoryIds(null, article.id)
            .flatMap {

                val newIds = it.directoryIds
                    .filter { d -> d != folder.id }
                    .map { id -> CollectionFolder(id) }

                CollectRepository.updateArticleFolders(article, newIds)
            }
            .subscribeSingle(
                {
                    // The item is removed from the list matching the result's type, found by
                    // article id; a missing item still leads to a repost, and any other type posts
                    // nothing.
                    when (it.type) {
                        ContributeType.Normal -> {
                            val item = articlePagination.snapshot()
                                .firstOrNull { v -> v.article?.id == article.id }

                            if (item != null) articlePagination.removeItem(item)
                            articleList.postValue(articlePagination.snapshot())
                        }
                        ContributeType.Video -> {
                            val item = videoPagination.snapshot()
                                .firstOrNull { v -> v.article?.id == article.id }

                            if (item != null) videoPagination.removeItem(item)
                            videoList.postValue(videoPagination.snapshot())
                        }
                        else -> {}
                    }
                },
                {
                    errorPipeline.postValue(it)
                }
            )
            .addToDisposables(this)
    }

    /**
     * 更新收藏状态
     */
    fun syncCollectionStates() {

        // 从内存中获取文章的收藏状态
        ArticleRepository.articleStatesMap
            // 筛选出已经标记为未收藏的文章
            .filterValues {
                // Reads the in-memory article states, so only articles already marked as not
                // collected there are removed.
                it.collected.not()
            }
            // 取得文章编号
            .let {
                it.keys
            }
            .let {
                // 从普通文章列表中移除
                articlePagination.removeArticles(it.toList())

                // 从视频列表中移除
                videoPagination.removeArticles(it.toList())

                // 通知到界面
                articleList.postValue(articlePagination.snapshot())
                // Both lists are reposted even when no article was removed.
                videoList.postValue(videoPagination.snapshot())
            }
    }

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below the pager fields it uses.
     */
    init {
        fetchArticleList()
        fetchVideoList()
    }

    /**
     * Builds the model by reflection, so the requested class needs a public constructor taking a
     * single CollectionFolder; otherwise getConstructor throws NoSuchMethodException.
     */
    class Factory(val arg: CollectionFolder) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(CollectionFolder::class.java).newInstance(arg)
        }
    }
}
