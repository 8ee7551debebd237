/*
 * Turns a search recommendation response into one list item with an R18 flag and a map of named
 * word lists.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.SearchRecommendationResponse
import com.veltadex.mobile.ui.base.RecyclerViewItem

data class SearchRecommendations(
    val isR18: Boolean = false,
    val recommendations: Map<String, List<String>> = mapOf()
) : RecyclerViewItem {

    /**
     * Type and id are constants, so every instance matches every other in a list.
     */
    override fun type() = 9

    override fun uniqueId() = -9

    companion object {
        fun fromApi(item: SearchRecommendationResponse): SearchRecommendations {
            val recommendations = mutableMapOf<String, List<String>>()
            item.recommendations?.forEach { next ->
                if (!next.name.isNullOrBlank()) {
                    // Missing words become an empty list.
                    recommendations[next.name] = next.words ?: emptyList()
                }
            }
            return SearchRecommendations(
                isR18 = item.isEighteenForbidden ?: false,
                recommendations = recommendations,
            )
        }
    }
}
