/*
 * Callbacks for an article being read and its images being clicked.
 */
package app.model

interface ArticleListener {
    fun onArticleRead(article: Article)

    fun onImageClicked(imageUrl: String)
}
