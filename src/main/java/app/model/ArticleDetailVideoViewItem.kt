/*
 * Pairs a video article with its tag list as one detail-view entry.
 */
package app.model

data class ArticleDetailVideoViewItem(
    val article: Article,
    val tagList: List<ArticleTag>
) : DetailViewItem
