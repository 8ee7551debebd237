/*
 * Builds a search list item from a RecommendationList, with recommended words grouped by name and
 * a flag taken from isEighteenForbidden.
 */
package app.model

import app.model2.RecommendationList
import com.veltadex.mobile.ui.base.ListItem

data class SearchRecommendations(
    val isR18: Boolean = false,
    val recommendations: Map<String, List<String>> = mapOf()
) : ListItem {

    /**
     * Every instance shares the fixed id -9 and type 9.
     */
    override val id: Int
        get() = -9

    override fun type(): Int {
        return 9
    }

    companion object {

        fun fromResponse(item: RecommendationList): SearchRecommendations {
            val map: MutableMap<String, List<String>> = mutableMapOf()
            item.recommendations?.forEach {
                // Blank or null names are skipped, and a repeated name overwrites the earlier one.
                if (!it.name.isNullOrBlank()) {
                    map[it.name] = it.words ?: listOf()
                }
            }
            return SearchRecommendations(item.isEighteenForbidden() ?: false, map)
        }
    }
}
