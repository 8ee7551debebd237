/*
 * Search keyword settings, one default word plus a list of recommended words, built from
 * SearchWords.
 */
package app.model

import app.model2.SearchWords

class KeywordConfig(
    val default: String,
    val recommend: List<String>
) {
    companion object Factory {
        /**
         * Only the first default word is kept; an empty list gives an empty default, and
         * recommendations pass through unfiltered.
         */
        fun create(item: SearchWords): KeywordConfig = KeywordConfig(
            default = item.defaultWord.firstOrNull() ?: "",
            recommend = item.recommendation
        )
    }

    /**
     * recommend is compared element by element through List.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordConfig) return false

        if (default != other.default) return false
        if (recommend != other.recommend) return false

        return true
    }

    override fun hashCode(): Int {
        var result = default.hashCode()
        result = 31 * result + recommend.hashCode()
        return result
    }

    override fun toString(): String {
        return "KeywordConfig(default=$default, recommend=$recommend)"
    }


}
