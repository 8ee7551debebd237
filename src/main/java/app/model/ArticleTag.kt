/*
 * Builds list-displayable tag records from two account payload shapes. Each null is replaced with
 * -1, an empty string, zero or false, so the record itself holds no nulls. Search results are
 * handled separately so that a highlighted name can take the place of the plain one.
 */
package app.model

import app.model2.AccountDetail
import app.model2.AccountSummary
import com.veltadex.mobile.ui.base.ListItem

data class ArticleTag(
        override val id: Int,
        val name: String,
        val introduction: String,
        val image: String,
        val count: Int,
        val videoCount: Int,
        val normalCount: Int,
        val hasSearchRecommendation: Boolean
) : ListItem {

    /**
     * Fixed view-type code returned through ListItem; Group2 returns 15 for its own rows.
     */
    override fun type() = 5

    companion object {
        fun fromItem(item: AccountSummary) = ArticleTag(
                id = item.id ?: -1,
                name = item.name ?: "",
                image = item.avatar ?: "",
                introduction = item.introduction ?: "",
                count = item.articleCount ?: 0,
                videoCount = item.videoArticleCount ?: 0,
                normalCount = item.newsArticleCount ?: 0,
                hasSearchRecommendation = item.isWithRecommendations() ?: false
        )

        /**
         * The name falls back in order: last highlighted name, then plain name, then empty text;
         * for example, highlight names [a, b] give b.
         */
        fun fromSearchItem(item: AccountDetail) = ArticleTag(
                id = item.id ?: -1,
                name = item.highlight?.names?.lastOrNull() ?: item.name ?: "",
                image = item.avatar ?: "",
                introduction = item.introduction ?: "",
                count = item.articleCount ?: 0,
                videoCount = item.videoArticleCount ?: 0,
                normalCount = item.newsArticleCount ?: 0,
                hasSearchRecommendation = item.isWithRecommendations() ?: false
        )
    }

}
