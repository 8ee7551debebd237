/*
 * Builds search keyword settings from the API response. It keeps the first default word, or an
 * empty string when that list is empty, and passes the recommendation list through as given.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.SearchWordsResponse

data class KeywordConfig(
    val default: String,
    val recommend: List<String>
) {
    companion object {
        fun fromApi(item: SearchWordsResponse): KeywordConfig {
            return KeywordConfig(
                default = item.defaultWord.firstOrNull() ?: "",
                recommend = item.recommendation,
            )
        }
    }
}
