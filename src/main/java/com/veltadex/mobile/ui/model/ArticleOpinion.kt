/*
 * UI model for a viewpoint that can be liked, with count and liking left mutable so they can be
 * updated in place.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.ViewpointItem

data class ArticleOpinion(
    val id: Int,
    var count: Int = 0,
    var liking: Boolean = false,
    val content: String = ""
) {
    companion object {
        /**
         * A missing id becomes -1, a missing like count becomes 0 and a missing liking flag
         * becomes false. The item's name is used as the content.
         */
        fun fromApi(item: ViewpointItem) = ArticleOpinion(
            id = item.id ?: -1,
            count = item.likeCount ?: 0,
            liking = item.liking ?: false,
            content = item.name ?: ""
        )
    }
}
