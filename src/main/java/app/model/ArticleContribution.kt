/*
 * Maps an Origin into a name and url pair, with empty text standing in for any missing value.
 */
package app.model

import app.model2.Origin

data class ArticleContribution(
    val name: String = "",
    val url: String = "") {

    /**
     * True only when both the name and the url contain non-whitespace text.
     */
    val isComplete: Boolean
        get() = name.isNotBlank() && url.isNotBlank()

    companion object Factory {

        fun fromItem(item: Origin): ArticleContribution {
            return ArticleContribution(
                name = item.nickname ?: "",
                url = item.url ?: "")
        }
    }
}
