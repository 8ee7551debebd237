package app.repository

import api.FavoriteApi
import app.model.Article
import app.model.CollectionFolder
import app.model.CollectionItem
import app.model2.DescriptionNameUpdate
import app.model2.DirectoryRequest
import com.veltadex.mobile.api.ApiClient
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Favorite folders and the articles collected in them.
 */
object CollectRepository {
    val instance get() = this

    private fun favoriteApi() = ApiClient.getInstance().getApi(FavoriteApi::class.java)

    /**
     * One page of folders after previousId (null for the first page).
     */
    fun fetchFavorites(previousId: Int?): Single<List<CollectionFolder>> =
        favoriteApi().listFavoriteDirectories(null, 20, previousId).map { it.map(CollectionFolder::create) }

    fun createFavorite(name: String, description: String): Single<CollectionFolder> =
        favoriteApi().createFavoriteDirectory(null, DescriptionNameUpdate().apply {
            setName(name)
            setDescription(description)
        }).map(CollectionFolder::create)

    fun updateFavorite(id: Int, name: String, description: String): Single<CollectionFolder> =
        favoriteApi().updateFavoriteDirectory(null, id, DescriptionNameUpdate().apply {
            setName(name)
            setDescription(description)
        }).map(CollectionFolder::create)

    fun deleteFavorite(folderId: Int): Completable =
        favoriteApi().deleteFavoriteDirectory(null, folderId).ignoreElement()

    fun fetchDirectoryIds(articleId: Int): Single<List<Int>> =
        favoriteApi().fetchDirectoryIds(null, articleId).map { it.directoryIds ?: listOf() }

    /**
     * Puts the article in exactly these folders (none = not collected) and returns it with the
     * collected state the server reports.
     */
    fun updateArticleFolders(article: Article, folders: List<CollectionFolder>): Single<Article> =
        favoriteApi().updateArticleFolders(null, article.id, DirectoryRequest().apply {
            setDirectoryIds(folders.map { it.id })
        }).map {
            article.copy(userStates = article.userStates.copy(collected = it.isFavorited ?: folders.isNotEmpty()))
        }

    /**
     * The collected items of one type ("news" or "video") in one folder, paged by the id of the
     * last loaded item; an empty page ends the list.
     */
    class CollectPager(private val objType: String, private val directoryId: Int) :
        PagedLoader<Single<List<CollectionItem>>>() {
        private val items = mutableListOf<CollectionItem>()

        init {
            setLastPage(Int.MAX_VALUE)
        }

        override fun loadPage(page: Int): Single<List<CollectionItem>> {
            val previousId = if (page == 1) null else items.lastOrNull()?.id
            return favoriteApi().listFavorites(null, 20, previousId, directoryId, objType, true)
                .map { list -> list.map(CollectionItem::create).filter { it.article != null } }
                .doOnSuccess {
                    if (page == 1) items.clear()
                    if (it.isEmpty()) setLastPage(page)
                    items.addAll(it)
                }
                .map { snapshot() }
        }

        fun reload(): Single<List<CollectionItem>> {
            setLastPage(Int.MAX_VALUE)
            return goToPage(1)
        }

        fun snapshot(): List<CollectionItem> = items.toList()

        fun removeItem(item: CollectionItem) {
            items.removeAll { it.id == item.id }
        }

        fun removeArticles(articleIds: List<Int>) {
            items.removeAll { articleIds.contains(it.article?.id) }
        }
    }
}
