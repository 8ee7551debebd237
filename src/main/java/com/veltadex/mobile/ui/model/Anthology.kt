/*
 * Holds a column's display data, built from either of two API item types with the same field
 * mapping, and builds the column's share URL from the current frontend host.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.ColumnAndArticleItem
import com.veltadex.mobile.api.model.ColumnItem
import com.veltadex.mobile.core.api.ApiConfig

data class Anthology(
    val id: Int,
    val name: String = "",
    val introduction: String = "",
    val articleCount: Int = 0,
    val coverImage: String = "",
) {
    companion object {
        /**
         * A null id throws NullPointerException; other missing fields fall back to empty or zero.
         */
        fun fromResponse(item: ColumnItem): Anthology = Anthology(
            id = item.id!!,
            name = item.name ?: "",
            introduction = item.introduction ?: "",
            articleCount = item.articleCount ?: 0,
            coverImage = item.coverImage ?: "",
        )

        fun fromResponse(item: ColumnAndArticleItem): Anthology = Anthology(
            id = item.id!!,
            name = item.name ?: "",
            introduction = item.introduction ?: "",
            articleCount = item.articleCount ?: 0,
            coverImage = item.coverImage ?: "",
        )
    }

    fun getShareEndpointUrl(): String {
        val frontendHost = ApiConfig.currentConfig.frontendHost
        // The host is joined with no separator, so it must end in a slash: host "H/" and id 5 give
        // "H/column/5".
        return "${frontendHost}column/$id"
    }
}
