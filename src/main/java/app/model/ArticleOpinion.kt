/*
 * Holds one opinion on an article, with a mutable count and liking state.
 */
package app.model

/**
 * 文章的观点
 *
 */
data class ArticleOpinion(
    val id: Int,
    var count: Int,
    var liking: Boolean,
    val content: String
) {

    companion object
}
