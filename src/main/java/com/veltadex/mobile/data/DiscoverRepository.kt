package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.CataloguesApi
import api.ColumnApi
import com.veltadex.mobile.ui.discover.DiscoverViewItem
import app.model.ArticleTag
import app.model.Source
import app.model.TimelineAnthology
import io.reactivex.Single

/**
 * Repository for the discover page.
 */
object DiscoverRepository {
    val LIMIT = 4

    private fun discoverApi() = ApiClient.getInstance().getApi(CataloguesApi::class.java)

    fun fetchSources() = discoverApi()
        .getCataloguesWithResponse(null, LIMIT, null, "sources").map { responseContainer ->
            DiscoverViewItem.fromResponse(responseContainer)
        }.flatMap { discoverViewItem ->
            // Attach the first page of tags and its size to the loaded item.
            fetchTagList().map { tagList ->
                discoverViewItem.copy(
                    tagCount = tagList.size,
                    tagList = tagList.toList()
                )
            }
        }

    /**
     * Only the first page of up to 50 tags is fetched. tagListSize counts the tags left after
     * invalid ids are filtered out.
     */
    internal fun fetchTagList(): Single<List<ArticleTag>> =
        discoverApi().getCatalogues(null, 50, 1, "tags").map { catalogueTagsResponseContainer ->
            catalogueTagsResponseContainer.tags?.run {
                // A missing or empty tag list both map to an empty list.
                if (isEmpty()) {
                    listOf()
                } else {
                    mapNotNull { tag ->
                        if ((tag.id ?: -1) <= 0) {
                            null
                        } else {
                            ArticleTag.fromItem(tag)
                        }
                    }
                }
            } ?: listOf()
        }

    fun fetchSourcesPage(limit: Int): Single<List<Source>> =
        discoverApi().getCatalogues(null, limit.coerceAtMost(50), null, "sources").map { catalogueSourcesResponseContainer ->
            catalogueSourcesResponseContainer.sources?.run {
                if (isEmpty()) {
                    listOf()
                } else {
                    mapNotNull { tag ->
                        if ((tag.sourceId ?: -1) <= 0) {
                            null
                        } else {
                            Source.fromProfile(tag)
                        }
                    }
                }
            } ?: listOf()
        }

    /**
     * Pages use the LIMIT page size of 4.
     */
    fun loadTagList(page: Int): Single<List<ArticleTag>> =
        discoverApi().getCatalogues(null, LIMIT, page, "tags").map { catalogueTagsResponseContainer ->
            catalogueTagsResponseContainer.tags?.run {
                if (isEmpty()) {
                    listOf()
                } else {
                    mapNotNull { tag ->
                        if ((tag.id ?: -1) <= 0) {
                            null
                        } else {
                            ArticleTag.fromItem(tag)
                        }
                    }
                }
            } ?: listOf()
        }

    fun fetchDiscoveryPage(start: Int): Single<List<TimelineAnthology>> =
        ApiClient.getInstance().getApi(ColumnApi::class.java)
            .listColumns(null, start, 20, "discovery_page").map { columnResponses ->
                columnResponses.mapNotNull { TimelineAnthology.fromItem(it) }
            }
}
