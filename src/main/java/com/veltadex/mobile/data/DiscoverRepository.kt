package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.CataloguesApi
import com.veltadex.mobile.api.api.ColumnApi
import com.veltadex.mobile.ui.discover.DiscoverViewItem
import app.model.ArticleTag
import com.veltadex.mobile.ui.model.Source
import com.veltadex.mobile.ui.model.TimelineAnthology
import io.reactivex.Single

/**
 * Repository for the discover page.
 */
object DiscoverRepository {
    val LIMIT = 4

    private fun discoverApi() = ApiClient.getInstance().getApi(CataloguesApi::class.java)

    fun fetchDiscoverData() = discoverApi()
        .getCataloguesWithResponse(
            offset = null,
            limit = LIMIT,
            page = null,
            with = "sources"
        ).map { responseContainer ->
            DiscoverViewItem.fromApi(responseContainer)
        }.flatMap { discoverViewItem ->
            // Attach the first page of tags and its size to the loaded item.
            fetchTagList().map { tagList ->
                discoverViewItem.copy(
                    tagListSize = tagList.size,
                    tagList = tagList.toList()
                )
            }
        }

    /**
     * Only the first page of up to 50 tags is fetched. tagListSize counts the tags left after
     * invalid ids are filtered out.
     */
    internal fun fetchTagList(): Single<List<ArticleTag>> =
        discoverApi().getCatalogues(
            offset = null,
            limit = 50,
            page = 1,
            with = "tags"
        ).map { catalogueTagsResponseContainer ->
            catalogueTagsResponseContainer.tags?.run {
                // A missing or empty tag list both map to an empty list.
                if (isEmpty()) {
                    listOf()
                } else {
                    mapNotNull { tag ->
                        if ((tag.id ?: -1) <= 0) {
                            null
                        } else {
                            ArticleTag.fromApi(tag)
                        }
                    }
                }
            } ?: listOf()
        }

    fun loadRemainingSources(limit: Int): Single<List<Source>> =
        discoverApi().getCatalogues(
            offset = null,
            limit = limit.coerceAtMost(50),
            page = null,
            with = "sources"
        ).map { catalogueSourcesResponseContainer ->
            catalogueSourcesResponseContainer.sources?.run {
                if (isEmpty()) {
                    listOf()
                } else {
                    mapNotNull { tag ->
                        if ((tag.id ?: -1) <= 0) {
                            null
                        } else {
                            Source.fromSource(tag)
                        }
                    }
                }
            } ?: listOf()
        }

    /**
     * Pages use the LIMIT page size of 4.
     */
    fun loadTagList(page: Int): Single<List<ArticleTag>> =
        discoverApi().getCatalogues(
            offset = null,
            limit = LIMIT,
            page = page,
            with = "tags"
        ).map { catalogueTagsResponseContainer ->
            catalogueTagsResponseContainer.tags?.run {
                if (isEmpty()) {
                    listOf()
                } else {
                    mapNotNull { tag ->
                        if ((tag.id ?: -1) <= 0) {
                            null
                        } else {
                            ArticleTag.fromApi(tag)
                        }
                    }
                }
            } ?: listOf()
        }

    fun getDiscoverAnthologyList(offset: Int): Single<List<TimelineAnthology>> =
        ApiClient.getInstance().getApi(ColumnApi::class.java)
            .getColumns(
                offset = null,
                limit = offset,
                page = 20,
                list = "discovery_page"
            ).map { columnResponses ->
                columnResponses.mapNotNull { TimelineAnthology.fromResponse(it) }
            }
}
