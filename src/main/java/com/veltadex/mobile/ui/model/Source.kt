/*
 * Builds the list model for a source from several API response shapes, filling each missing field
 * with an empty string, zero or false. The model serves as a recycler list item whose id is the
 * source id and whose view type is fixed at 4.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.BriefArticleListSourceItem
import com.veltadex.mobile.api.model.SearchMergedSourceField
import com.veltadex.mobile.api.model.SourceAndArticleItem
import com.veltadex.mobile.api.model.SourceItem
import com.veltadex.mobile.ui.base.RecyclerViewItem

data class Source(
    val id: Int,
    val name: String = "",
    val avatar: String = "",
    val introduction: String = "",
    val count: Int = 0,
    val isThirdParty: Boolean = false,
    val isSubscribed: Boolean = false,
    val hasSearchRecommendation: Boolean = false
) : RecyclerViewItem {
    /**
     * Sources built from brief items, or from items with no id, all get -1 here, so they cannot be
     * told apart by id.
     */
    override fun uniqueId(): Int {
        return id
    }

    // View type of a source item in recycler lists
    override fun type(): Int {
        return 4
    }

    companion object {
        /**
         * A missing id becomes -1, the same value that brief items get.
         */
        fun fromSource(item: SourceItem) = Source(
            id = item.id ?: -1,
            name = item.name ?: "",
            avatar = item.avatar ?: "",
            introduction = item.introduction ?: "",
            count = item.articleCount ?: 0,
            isThirdParty = item.isThirdParty ?: false,
            isSubscribed = item.isSubscribed ?: false,
            hasSearchRecommendation = item.withRecommendations ?: false
        )

        /**
         * Brief items carry only a name and an avatar, so id is -1 and every other field keeps its
         * default.
         */
        fun fromResponse(item: BriefArticleListSourceItem) =  Source(
            id = -1,
            name = item.name ?: "",
            avatar = item.avatar ?: ""
        )

        fun fromResponse(item: SourceAndArticleItem) = Source(
            id = item.id,
            name = item.name ?: "",
            avatar = item.avatar ?: "",
            introduction = item.introduction ?: "",
            count = item.articleCount ?: 0,
            isThirdParty = item.isThirdParty ?: false,
            isSubscribed = item.isSubscribed ?: false,
            hasSearchRecommendation = item.withRecommendations ?: false
        )

        /**
         * Prefers the first highlighted name, then the plain name, then an empty string; for
         * example, highlight names [x, y] give x.
         */
        fun fromResponse(item: SearchMergedSourceField) = Source(
            id = item.id,
            name = item.highlight?.name?.firstOrNull() ?: item.name ?: "",
            avatar = item.avatar ?: "",
            introduction = item.introduction ?: "",
            count = item.articleCount ?: 0,
            isThirdParty = item.isThirdParty ?: false,
            isSubscribed = item.isSubscribed ?: false,
            hasSearchRecommendation = item.withRecommendations ?: false
        )
    }
}
