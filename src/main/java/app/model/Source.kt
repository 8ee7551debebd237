/*
 * Article source model that also serves as a list item, built by four factories from different
 * response types. Being a data class, its equals and hashCode cover all nine constructor fields,
 * while toString is overridden. fromDetail and fromSummary require a non-null id, fromProfile
 * substitutes -1, and fromSimpleAuthor always uses -1.
 */
package app.model

import app.model2.AccountInfo
import app.model2.ArticleSource
import app.model2.AuthorProfile
import app.model2.SourceChannel
import com.veltadex.mobile.ui.base.ListItem

/**
 * 文章的来源。
 */
data class Source(
    val sourceId: Int,
    val name: String = "",
    val avatar: String = "",
    val introduction: String = "",
    val count: Int = 0,
    val isThirdParty: Boolean = false,
    val isSubscribed: Boolean = false,
    val hasSearchRecommendation: Boolean = false,
    val externalLink: String = ""
) : ListItem {
    /**
     * The list-item id is the source id, so every source made by fromSimpleAuthor shares id -1.
     */
    override val id get() = sourceId

    override fun type(): Int = 4

    companion object Factory {
        /**
         * Throws NullPointerException when the account has no id; the name prefers the first
         * highlighted name, then the plain name, then an empty string.
         */
        fun fromDetail(item: AccountInfo): Source = Source(
            sourceId = item.id!!,
            name = (item.highlight?.names?.firstOrNull() ?: item.name) ?: "",
            avatar = item.avatar ?: "",
            introduction = item.introduction ?: "",
            count = item.articleCount ?: 0,
            isSubscribed = item.isSubscribed ?: false,
            isThirdParty = item.isThirdParty ?: false,
            hasSearchRecommendation = item.isWithRecommendations ?: false,
            externalLink = item.jumpLink ?: ""
        )

        /**
         * Carries only name and avatar; all other fields keep their defaults, so the count is 0
         * and every flag false.
         */
        fun fromSimpleAuthor(item: ArticleSource): Source = Source(
            sourceId = -1,
            name = item.name ?: "",
            avatar = item.avatar ?: ""
        )

        /**
         * Like fromDetail but without highlight handling, reading withRecommendations instead of
         * isWithRecommendations; it also throws when id is null.
         */
        fun fromSummary(item: AuthorProfile): Source = Source(
            sourceId = item.id!!,
            name = item.name ?: "",
            avatar = item.avatar ?: "",
            isSubscribed = item.isSubscribed ?: false,
            isThirdParty = item.isThirdParty ?: false,
            introduction = item.introduction ?: "",
            count = item.articleCount ?: 0,
            hasSearchRecommendation = item.withRecommendations ?: false,
            externalLink = item.jumpLink ?: ""
        )

        fun fromProfile(item: SourceChannel): Source = Source(
            sourceId = item.sourceId ?: -1,
            name = item.name ?: "",
            avatar = item.avatar ?: "",
            isSubscribed = item.isSubscribed ?: false,
            isThirdParty = item.isThirdParty ?: false,
            introduction = item.introduction ?: "",
            count = item.articleCount ?: 0,
            hasSearchRecommendation = item.isWithRecommendations ?: false,
            externalLink = item.jumpLink ?: ""
        )
    }

    override fun toString(): String {
        return "Source(id=$sourceId, name=$name, avatar=$avatar, introduction=$introduction, count=$count, isThirdParty=$isThirdParty, isSubscribed=$isSubscribed, hasSearchRecommendation=$hasSearchRecommendation, externalLink=$externalLink)"
    }

}
