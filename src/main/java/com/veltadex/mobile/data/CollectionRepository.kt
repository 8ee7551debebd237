/*
 * Handles favoriting articles and paging through the user's favorites. changeCollectState sends
 * the new flag, builds an updated copy of the article and records its user state in
 * ArticleRepository's shared map. CollectionPagination keeps a running cache of items: refresh
 * clears it and reloads page one, next appends a page, and current swaps fresh copies into
 * existing entries. Each of these returns either the whole cache or only the fetched page,
 * depending on returnFullList. Pages after the first use the last cached id as their cursor, so
 * the cache must hold earlier pages in order.
 */
package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.ArticleApi
import com.veltadex.mobile.api.api.FavoriteApi
import com.veltadex.mobile.api.model.FavoritesRequest
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.CollectionItem
import io.reactivex.Single

object CollectionRepository {

    private fun articleApi(): ArticleApi =
        ApiClient.getInstance().getApi(ArticleApi::class.java)

    private fun collectApi(): FavoriteApi =
        ApiClient.getInstance().getApi(FavoriteApi::class.java)

    fun changeCollectState(article: Article, newState: Boolean): Single<Article> {
        return articleApi().putArticleFavorites(null, article.id, FavoritesRequest().apply {
            favorited = newState
        })
            .map {
                // The response body is ignored; the result comes from the local article with only
                // the collected flag changed.
                val state = article.userStates.copy(collected = newState)
                article.copy(userStates = state)
            }
            .doOnSuccess {
                ArticleRepository.syncArticleUserStates.put(it.id, it.userStates)
            }
    }

    class CollectionPagination(private val type: String) : ApiPagination<List<CollectionItem>>() {
        protected val mCache = mutableListOf<CollectionItem>()
        var returnFullList: Boolean = true

        val cache get() = mCache.toList()

        init {
            totalPage = Int.MAX_VALUE
        }

        fun resetTotalPage() {
            totalPage = Int.MAX_VALUE
        }

        fun removeItem(item: CollectionItem) {
            // Only the first entry with a matching id is removed.
            val index = mCache.indexOfFirst { it.id == item.id }
            if (index != -1) {
                mCache.removeAt(index)
            }
        }

        fun removeArticles(articleIds: List<Int>) {
            // Items with a null article never match, so they stay in the cache.
            mCache.removeAll { articleIds.contains(it.article?.id) }
        }

        fun refresh(): Single<List<CollectionItem>> {
            currentPage = 1
            resetTotalPage() // 不知道total_page是多少
            return jumpTo(1)
                .doOnSuccess { addToCache(it, true) }
                .map(this::mapResult)
        }

        override fun next(): Single<List<CollectionItem>> {
            return super.next()
                .doOnSuccess { addToCache(it) }
                .map(this::mapResult)
        }

        override fun current(): Single<List<CollectionItem>> {
            return super.current()
                .doOnSuccess { updateCache(it) }
                .map(this::mapResult)
        }

        override fun getPageData(page: Int): Single<List<CollectionItem>> {
            // Page one sends no cursor; later pages send the id of the last cached item, e.g. a
            // cache ending in id 57 requests with lastId 57, or null if the cache is empty.
            val lastId = if (page == 1) null else mCache.lastOrNull()?.id
            return collectApi().getFavorites(
                null,
                20,
                lastId,
                type,
                null
            ).map {
                // Items that fail conversion or lack an article are dropped, so a page may hold
                // fewer than 20.
                it.mapNotNull { favoritesItemResponse ->
                    try {
                        CollectionItem.fromApi(favoritesItemResponse)
                    } catch (e: Exception) {
                        null
                    }
                }.filter { it.article != null }
            }
        }

        private fun addToCache(stories: List<CollectionItem>, clearFirst: Boolean = false) {
            if (clearFirst) {
                mCache.clear()
            }
            mCache.addAll(stories)
        }

        private fun updateCache(stories: List<CollectionItem>) {
            val newCache = mutableListOf<CollectionItem>()
            // Cache order and size are kept: matching entries are replaced, and fetched items not
            // already cached are not added.
            for (story in mCache) {
                stories.firstOrNull { it.id == story.id }?.let {
                    newCache.add(it)
                } ?: let {
                    newCache.add(story)
                }
            }
            mCache.apply {
                clear()
                addAll(newCache)
            }
        }

        private fun mapResult(page: List<CollectionItem>): List<CollectionItem> {
            return if (returnFullList) mCache.toList() else page
        }
    }
}
