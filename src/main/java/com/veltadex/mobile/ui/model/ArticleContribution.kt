/*
 * Holds a contribution's name and url, copied from an API item with null fields replaced by empty
 * strings.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.ArticleOriginItem

data class ArticleContribution(
        val name: String = "",
        val url: String = ""
) {

    /**
     * True only when both name and url contain non-whitespace text.
     */
    fun isValid() = name.isNotBlank() && url.isNotBlank()

    companion object {
        fun fromApi(item: ArticleOriginItem): ArticleContribution {
            return ArticleContribution(item.nickname ?: "", item.url ?: "")
        }
    }
}
